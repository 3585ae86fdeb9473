/*
 * Gold-tier AIOTItem; the tier sets its speed, durability and which blocks it can harvest.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Tiers;

public class GoldAIOTItem extends AIOTItem {
	public GoldAIOTItem() {
		super(Tiers.GOLD);
	}
}
