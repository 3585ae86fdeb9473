/*
 * Iron-tier pickaxe with 1 attack damage plus the iron tier bonus and a -2.8 attack speed
 * modifier.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;

public class BigIronPickaxeItem extends PickaxeItem {
	public BigIronPickaxeItem() {
		super(Tiers.IRON, new Item.Properties().attributes(PickaxeItem.createAttributes(Tiers.IRON, 1.0F, -2.8F)));
	}
}
