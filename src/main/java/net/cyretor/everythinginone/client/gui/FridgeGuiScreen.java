/*
 * Shows FridgeGuiMenu through MachineScreen with no overrides, so its layout comes entirely from
 * the menu's slot coordinates.
 */
package net.cyretor.everythinginone.client.gui;

import net.cyretor.everythinginone.world.inventory.FridgeGuiMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class FridgeGuiScreen extends MachineScreen<FridgeGuiMenu> {
	public FridgeGuiScreen(FridgeGuiMenu menu, Inventory inv, Component title) {
		super(menu, inv, title);
	}
}
