/*
 * Amethyst-tier axe; createAttributes adds the tier's damage bonus to 6 and applies a -3.1
 * modifier to the base attack speed.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;

public class AmethystAxeItem extends AxeItem {
	public AmethystAxeItem() {
		super(ModTiers.AMETHYST, new Item.Properties().attributes(AxeItem.createAttributes(ModTiers.AMETHYST, 6.0F, -3.1F)));
	}
}
