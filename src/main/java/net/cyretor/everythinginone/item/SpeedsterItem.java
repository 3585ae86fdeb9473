/*
 * Runs SpeedsterItemInInventoryTickHandler with the holding entity on each inventory tick.
 */
package net.cyretor.everythinginone.item;

import net.cyretor.everythinginone.logic.SpeedsterItemInInventoryTickHandler;

public class SpeedsterItem extends InventoryTickItem {
	public SpeedsterItem() {
		super(SpeedsterItemInInventoryTickHandler::execute);
	}
}
