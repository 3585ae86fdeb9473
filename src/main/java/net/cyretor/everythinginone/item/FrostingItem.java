/*
 * Item with default properties and nothing overridden.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;

public class FrostingItem extends Item {
	public FrostingItem() {
		super(new Item.Properties());
	}
}
