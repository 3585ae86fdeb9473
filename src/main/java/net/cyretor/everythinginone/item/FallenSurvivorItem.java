/*
 * Supplies FallenSurvivorItemInInventoryTickHandler::execute as the handler given to
 * InventoryTickItem's constructor.
 */
package net.cyretor.everythinginone.item;

import net.cyretor.everythinginone.logic.FallenSurvivorItemInInventoryTickHandler;

public class FallenSurvivorItem extends InventoryTickItem {
	public FallenSurvivorItem() {
		super(FallenSurvivorItemInInventoryTickHandler::execute);
	}
}
