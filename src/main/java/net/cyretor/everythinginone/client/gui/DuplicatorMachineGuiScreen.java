/*
 * Renders DuplicatorMachineGuiMenu with MachineScreen as is; the menu must end with the 36 player
 * slots that the base constructor expects.
 */
package net.cyretor.everythinginone.client.gui;

import net.cyretor.everythinginone.world.inventory.DuplicatorMachineGuiMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class DuplicatorMachineGuiScreen extends MachineScreen<DuplicatorMachineGuiMenu> {
	public DuplicatorMachineGuiScreen(DuplicatorMachineGuiMenu menu, Inventory inv, Component title) {
		super(menu, inv, title);
	}
}
