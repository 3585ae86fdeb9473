/*
 * Draws TreeGrinderGuiMenu through MachineScreen as is; all panel geometry and label placement
 * come from the base constructor's slot scan.
 */
package net.cyretor.everythinginone.client.gui;

import net.cyretor.everythinginone.world.inventory.TreeGrinderGuiMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class TreeGrinderGuiScreen extends MachineScreen<TreeGrinderGuiMenu> {
	public TreeGrinderGuiScreen(TreeGrinderGuiMenu menu, Inventory inv, Component title) {
		super(menu, inv, title);
	}
}
