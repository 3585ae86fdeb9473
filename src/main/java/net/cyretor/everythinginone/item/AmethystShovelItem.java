/*
 * Amethyst-tier shovel with 1.5 attack damage added to the tier bonus and a -3.0 attack speed
 * modifier.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;

public class AmethystShovelItem extends ShovelItem {
	public AmethystShovelItem() {
		super(ModTiers.AMETHYST, new Item.Properties().attributes(ShovelItem.createAttributes(ModTiers.AMETHYST, 1.5F, -3.0F)));
	}
}
