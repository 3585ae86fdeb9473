/*
 * Declares the three-way oven's menu as a MachineMenu of the THREE_WAY_OVEN type, passing its id,
 * inventory, buffer and four number pairs.
 */
package net.cyretor.everythinginone.world.inventory;

import net.cyretor.everythinginone.init.EverythinginoneModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class ThreeWayOvenMenu extends MachineMenu {
	public ThreeWayOvenMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EverythinginoneModMenus.THREE_WAY_OVEN.get(), id, inv, extraData, 30, 35, 48, 35, 66, 35, 124, 35);
	}
}
