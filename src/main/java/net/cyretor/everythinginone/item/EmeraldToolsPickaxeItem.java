/*
 * Emerald-tier pickaxe with 1 attack damage added to the tier bonus and a -2.8 attack speed
 * modifier.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;

public class EmeraldToolsPickaxeItem extends PickaxeItem {
	public EmeraldToolsPickaxeItem() {
		super(ModTiers.EMERALD, new Item.Properties().attributes(PickaxeItem.createAttributes(ModTiers.EMERALD, 1.0F, -2.8F)));
	}
}
