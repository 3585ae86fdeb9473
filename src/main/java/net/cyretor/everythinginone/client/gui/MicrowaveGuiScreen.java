/*
 * Pairs MicrowaveGuiMenu with the shared MachineScreen; the panel size and the inventory label
 * position are computed from its slots.
 */
package net.cyretor.everythinginone.client.gui;

import net.cyretor.everythinginone.world.inventory.MicrowaveGuiMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class MicrowaveGuiScreen extends MachineScreen<MicrowaveGuiMenu> {
	public MicrowaveGuiScreen(MicrowaveGuiMenu menu, Inventory inv, Component title) {
		super(menu, inv, title);
	}
}
