/*
 * Emerald-tier hoe with -3 attack damage plus the tier bonus and no change to the base attack
 * speed.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;

public class EmeraldToolsHoeItem extends HoeItem {
	public EmeraldToolsHoeItem() {
		super(ModTiers.EMERALD, new Item.Properties().attributes(HoeItem.createAttributes(ModTiers.EMERALD, -3.0F, 0.0F)));
	}
}
