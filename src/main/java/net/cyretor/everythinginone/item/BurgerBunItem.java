/*
 * Bare item with only default properties, with no use or food effect.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;

public class BurgerBunItem extends Item {
	public BurgerBunItem() {
		super(new Item.Properties());
	}
}
