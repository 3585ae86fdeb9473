/*
 * Binds AIOTItem to the vanilla netherite tier, passed to its constructor.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Tiers;

public class NetheriteAIOTItem extends AIOTItem {
	public NetheriteAIOTItem() {
		super(Tiers.NETHERITE);
	}
}
