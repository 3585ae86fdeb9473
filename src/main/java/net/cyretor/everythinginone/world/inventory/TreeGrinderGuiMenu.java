/*
 * Declares the tree grinder's menu as a MachineMenu of the TREE_GRINDER_GUI type, passing its id,
 * inventory, buffer and a single number pair.
 */
package net.cyretor.everythinginone.world.inventory;

import net.cyretor.everythinginone.init.EverythinginoneModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class TreeGrinderGuiMenu extends MachineMenu {
	public TreeGrinderGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EverythinginoneModMenus.TREE_GRINDER_GUI.get(), id, inv, extraData, 80, 35);
	}
}
