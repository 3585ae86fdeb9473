/*
 * Displays NetheriteFurnaceGUIMenu using MachineScreen without changes, so the screen draws frames
 * for the slots the menu defines and nothing more.
 */
package net.cyretor.everythinginone.client.gui;

import net.cyretor.everythinginone.world.inventory.NetheriteFurnaceGUIMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class NetheriteFurnaceGUIScreen extends MachineScreen<NetheriteFurnaceGUIMenu> {
	public NetheriteFurnaceGUIScreen(NetheriteFurnaceGUIMenu menu, Inventory inv, Component title) {
		super(menu, inv, title);
	}
}
