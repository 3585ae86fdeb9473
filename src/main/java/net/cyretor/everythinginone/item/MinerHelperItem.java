/*
 * Runs MinerHelperItemInInventoryTickHandler with the holding entity on each inventory tick.
 */
package net.cyretor.everythinginone.item;

import net.cyretor.everythinginone.logic.MinerHelperItemInInventoryTickHandler;

public class MinerHelperItem extends InventoryTickItem {
	public MinerHelperItem() {
		super(MinerHelperItemInInventoryTickHandler::execute);
	}
}
