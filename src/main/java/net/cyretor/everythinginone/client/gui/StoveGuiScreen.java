/*
 * Wraps StoveGuiMenu in MachineScreen with no extra drawing; the panel grows to fit the menu's
 * furthest slot.
 */
package net.cyretor.everythinginone.client.gui;

import net.cyretor.everythinginone.world.inventory.StoveGuiMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class StoveGuiScreen extends MachineScreen<StoveGuiMenu> {
	public StoveGuiScreen(StoveGuiMenu menu, Inventory inv, Component title) {
		super(menu, inv, title);
	}
}
