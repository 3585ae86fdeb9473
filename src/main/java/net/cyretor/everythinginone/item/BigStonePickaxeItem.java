/*
 * Stone-tier pickaxe with 1 attack damage plus the stone tier bonus and a -2.8 attack speed
 * modifier.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;

public class BigStonePickaxeItem extends PickaxeItem {
	public BigStonePickaxeItem() {
		super(Tiers.STONE, new Item.Properties().attributes(PickaxeItem.createAttributes(Tiers.STONE, 1.0F, -2.8F)));
	}
}
