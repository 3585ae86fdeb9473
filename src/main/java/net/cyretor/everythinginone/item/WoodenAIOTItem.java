/*
 * Binds AIOTItem to the vanilla wooden tier, passed to its constructor.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Tiers;

public class WoodenAIOTItem extends AIOTItem {
	public WoodenAIOTItem() {
		super(Tiers.WOOD);
	}
}
