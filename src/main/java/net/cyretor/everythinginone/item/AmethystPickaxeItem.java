/*
 * Amethyst-tier pickaxe using 1 attack damage plus the tier bonus and a -2.8 attack speed
 * modifier.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;

public class AmethystPickaxeItem extends PickaxeItem {
	public AmethystPickaxeItem() {
		super(ModTiers.AMETHYST, new Item.Properties().attributes(PickaxeItem.createAttributes(ModTiers.AMETHYST, 1.0F, -2.8F)));
	}
}
