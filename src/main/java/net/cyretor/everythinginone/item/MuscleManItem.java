/*
 * Runs MuscleManItemInInventoryTickHandler with the holding entity on each inventory tick.
 */
package net.cyretor.everythinginone.item;

import net.cyretor.everythinginone.logic.MuscleManItemInInventoryTickHandler;

public class MuscleManItem extends InventoryTickItem {
	public MuscleManItem() {
		super(MuscleManItemInInventoryTickHandler::execute);
	}
}
