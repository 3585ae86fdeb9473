/*
 * Basic item with default properties; it overrides nothing.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;

public class BowlItem extends Item {
	public BowlItem() {
		super(new Item.Properties());
	}
}
