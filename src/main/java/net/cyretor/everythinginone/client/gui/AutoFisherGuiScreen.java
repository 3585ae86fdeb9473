/*
 * Screen for AutoFisherGuiMenu that adds nothing to MachineScreen and passes the menu, player
 * inventory and title straight through.
 */
package net.cyretor.everythinginone.client.gui;

import net.cyretor.everythinginone.world.inventory.AutoFisherGuiMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class AutoFisherGuiScreen extends MachineScreen<AutoFisherGuiMenu> {
	public AutoFisherGuiScreen(AutoFisherGuiMenu menu, Inventory inv, Component title) {
		super(menu, inv, title);
	}
}
