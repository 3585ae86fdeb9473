/*
 * Plain item with default properties, stacking to 64, with no overridden behavior.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;

public class BigStickItem extends Item {
	public BigStickItem() {
		super(new Item.Properties());
	}
}
