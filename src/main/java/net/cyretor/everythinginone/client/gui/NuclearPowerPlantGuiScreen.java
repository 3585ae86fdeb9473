/*
 * Uses MachineScreen unchanged for NuclearPowerPlantGuiMenu; like the other plain machine screens,
 * it relies on the menu ending with 36 player slots.
 */
package net.cyretor.everythinginone.client.gui;

import net.cyretor.everythinginone.world.inventory.NuclearPowerPlantGuiMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class NuclearPowerPlantGuiScreen extends MachineScreen<NuclearPowerPlantGuiMenu> {
	public NuclearPowerPlantGuiScreen(NuclearPowerPlantGuiMenu menu, Inventory inv, Component title) {
		super(menu, inv, title);
	}
}
