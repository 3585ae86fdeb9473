/*
 * Runs WaterBreathingGogglesItemInInventoryTickHandler with the holding entity on each inventory
 * tick, whatever its slot.
 */
package net.cyretor.everythinginone.item;

import net.cyretor.everythinginone.logic.WaterBreathingGogglesItemInInventoryTickHandler;

public class WaterBreathingGogglesItem extends InventoryTickItem {
	public WaterBreathingGogglesItem() {
		super(WaterBreathingGogglesItemInInventoryTickHandler::execute);
	}
}
