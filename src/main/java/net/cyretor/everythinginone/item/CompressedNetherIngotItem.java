/*
 * Item with default properties only; it overrides no methods.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;

public class CompressedNetherIngotItem extends Item {
	public CompressedNetherIngotItem() {
		super(new Item.Properties());
	}
}
