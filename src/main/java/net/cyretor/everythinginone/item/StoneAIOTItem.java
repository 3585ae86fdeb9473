/*
 * Binds AIOTItem to the vanilla stone tier, passed to its constructor.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Tiers;

public class StoneAIOTItem extends AIOTItem {
	public StoneAIOTItem() {
		super(Tiers.STONE);
	}
}
