/*
 * Amethyst-tier hoe with -2 attack damage on top of the tier bonus and a -1 attack speed modifier.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;

public class AmethystHoeItem extends HoeItem {
	public AmethystHoeItem() {
		super(ModTiers.AMETHYST, new Item.Properties().attributes(HoeItem.createAttributes(ModTiers.AMETHYST, -2.0F, -1.0F)));
	}
}
