/*
 * Shows UraniumMinerGuiMenu via MachineScreen unchanged; the menu's last 36 slots are taken as the
 * player inventory for the label.
 */
package net.cyretor.everythinginone.client.gui;

import net.cyretor.everythinginone.world.inventory.UraniumMinerGuiMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class UraniumMinerGuiScreen extends MachineScreen<UraniumMinerGuiMenu> {
	public UraniumMinerGuiScreen(UraniumMinerGuiMenu menu, Inventory inv, Component title) {
		super(menu, inv, title);
	}
}
