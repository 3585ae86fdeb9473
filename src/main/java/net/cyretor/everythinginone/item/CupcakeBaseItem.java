/*
 * Simple item with default properties and no custom use.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;

public class CupcakeBaseItem extends Item {
	public CupcakeBaseItem() {
		super(new Item.Properties());
	}
}
