/*
 * Duplicator menu: machine slot 0 at (56, 35) and slot 1 at (116, 35), then the player inventory.
 */
package net.cyretor.everythinginone.world.inventory;

import net.cyretor.everythinginone.init.EverythinginoneModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class DuplicatorMachineGuiMenu extends MachineMenu {
	public DuplicatorMachineGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EverythinginoneModMenus.DUPLICATOR_MACHINE_GUI.get(), id, inv, extraData, 56, 35, 116, 35);
	}
}
