/*
 * Declares the netherite furnace's menu as a MachineMenu of the NETHERITE_FURNACE_GUI type,
 * passing its id, inventory, buffer and two number pairs.
 */
package net.cyretor.everythinginone.world.inventory;

import net.cyretor.everythinginone.init.EverythinginoneModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class NetheriteFurnaceGUIMenu extends MachineMenu {
	public NetheriteFurnaceGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EverythinginoneModMenus.NETHERITE_FURNACE_GUI.get(), id, inv, extraData, 56, 35, 116, 35);
	}
}
