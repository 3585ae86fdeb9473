/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;

public class TannedLeatherItem extends Item {
	public TannedLeatherItem() {
		super(new Item.Properties());
	}
}
