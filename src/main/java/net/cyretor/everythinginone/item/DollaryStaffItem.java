/*
 * Item with default properties and no overridden behavior.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;

public class DollaryStaffItem extends Item {
	public DollaryStaffItem() {
		super(new Item.Properties());
	}
}
