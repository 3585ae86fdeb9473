/*
 * Runs NightVisionGogglesItemInInventoryTickHandler with the holding entity on each inventory
 * tick, whatever its slot.
 */
package net.cyretor.everythinginone.item;

import net.cyretor.everythinginone.logic.NightVisionGogglesItemInInventoryTickHandler;

public class NightVisionGogglesItem extends InventoryTickItem {
	public NightVisionGogglesItem() {
		super(NightVisionGogglesItemInInventoryTickHandler::execute);
	}
}
