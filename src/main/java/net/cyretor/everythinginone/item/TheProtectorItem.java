/*
 * Runs TheProtectorItemInInventoryTickHandler with the holding entity on each inventory tick.
 */
package net.cyretor.everythinginone.item;

import net.cyretor.everythinginone.logic.TheProtectorItemInInventoryTickHandler;

public class TheProtectorItem extends InventoryTickItem {
	public TheProtectorItem() {
		super(TheProtectorItemInInventoryTickHandler::execute);
	}
}
