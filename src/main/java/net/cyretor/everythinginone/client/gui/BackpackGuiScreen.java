/*
 * Screen for BackpackGuiMenu that adds nothing to MachineScreen and passes the menu, player
 * inventory and title straight through.
 */
package net.cyretor.everythinginone.client.gui;

import net.cyretor.everythinginone.world.inventory.BackpackGuiMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class BackpackGuiScreen extends MachineScreen<BackpackGuiMenu> {
	public BackpackGuiScreen(BackpackGuiMenu menu, Inventory inv, Component title) {
		super(menu, inv, title);
	}
}
