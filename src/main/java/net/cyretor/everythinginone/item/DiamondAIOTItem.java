/*
 * Diamond-tier AIOTItem; the tier sets its speed, durability and harvest level over the combined
 * tag.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Tiers;

public class DiamondAIOTItem extends AIOTItem {
	public DiamondAIOTItem() {
		super(Tiers.DIAMOND);
	}
}
