/*
 * Binds AIOTItem to the vanilla iron tier, passed to its constructor.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Tiers;

public class IronAIOTItem extends AIOTItem {
	public IronAIOTItem() {
		super(Tiers.IRON);
	}
}
