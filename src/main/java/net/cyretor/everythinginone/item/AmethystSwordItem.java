/*
 * Amethyst-tier sword with 3 attack damage plus the tier bonus and a -2.4 attack speed modifier.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public class AmethystSwordItem extends SwordItem {
	public AmethystSwordItem() {
		super(ModTiers.AMETHYST, new Item.Properties().attributes(SwordItem.createAttributes(ModTiers.AMETHYST, 3, -2.4F)));
	}
}
