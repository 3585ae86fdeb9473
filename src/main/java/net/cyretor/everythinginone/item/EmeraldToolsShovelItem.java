/*
 * Emerald-tier shovel with 1.5 attack damage added to the tier bonus and a -3.0 attack speed
 * modifier.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;

public class EmeraldToolsShovelItem extends ShovelItem {
	public EmeraldToolsShovelItem() {
		super(ModTiers.EMERALD, new Item.Properties().attributes(ShovelItem.createAttributes(ModTiers.EMERALD, 1.5F, -3.0F)));
	}
}
