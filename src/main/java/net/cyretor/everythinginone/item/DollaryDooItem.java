/*
 * Plain item; the dollary armor material uses it as its repair ingredient.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;

public class DollaryDooItem extends Item {
	public DollaryDooItem() {
		super(new Item.Properties());
	}
}
