/*
 * Plain item with default properties and no special behavior.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;

public class FriesBoxItem extends Item {
	public FriesBoxItem() {
		super(new Item.Properties());
	}
}
