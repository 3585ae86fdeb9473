/*
 * Binds CoalStorageGuiMenu to MachineScreen unchanged, so the panel size, slot frames and labels
 * all follow that menu's slot positions.
 */
package net.cyretor.everythinginone.client.gui;

import net.cyretor.everythinginone.world.inventory.CoalStorageGuiMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class CoalStorageGuiScreen extends MachineScreen<CoalStorageGuiMenu> {
	public CoalStorageGuiScreen(CoalStorageGuiMenu menu, Inventory inv, Component title) {
		super(menu, inv, title);
	}
}
