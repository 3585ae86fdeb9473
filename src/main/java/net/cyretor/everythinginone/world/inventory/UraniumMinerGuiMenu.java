/*
 * Declares the uranium miner's menu as a MachineMenu of the URANIUM_MINER_GUI type, passing its
 * id, inventory, buffer and a single number pair.
 */
package net.cyretor.everythinginone.world.inventory;

import net.cyretor.everythinginone.init.EverythinginoneModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class UraniumMinerGuiMenu extends MachineMenu {
	public UraniumMinerGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EverythinginoneModMenus.URANIUM_MINER_GUI.get(), id, inv, extraData, 80, 35);
	}
}
