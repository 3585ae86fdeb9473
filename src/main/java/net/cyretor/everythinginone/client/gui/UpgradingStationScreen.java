/*
 * Connects UpgradingStationMenu to MachineScreen with no overrides, so the fill-drawn panel and
 * slot frames follow the menu's slots.
 */
package net.cyretor.everythinginone.client.gui;

import net.cyretor.everythinginone.world.inventory.UpgradingStationMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class UpgradingStationScreen extends MachineScreen<UpgradingStationMenu> {
	public UpgradingStationScreen(UpgradingStationMenu menu, Inventory inv, Component title) {
		super(menu, inv, title);
	}
}
