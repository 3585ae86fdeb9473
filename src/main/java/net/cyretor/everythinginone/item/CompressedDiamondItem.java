/*
 * Plain crafting item with default properties and no behavior of its own.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;

public class CompressedDiamondItem extends Item {
	public CompressedDiamondItem() {
		super(new Item.Properties());
	}
}
