/*
 * Emerald-tier axe with 5 attack damage plus the tier bonus and a -3.0 attack speed modifier.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;

public class EmeraldToolsAxeItem extends AxeItem {
	public EmeraldToolsAxeItem() {
		super(ModTiers.EMERALD, new Item.Properties().attributes(AxeItem.createAttributes(ModTiers.EMERALD, 5.0F, -3.0F)));
	}
}
