/*
 * Gives ThreeWayOvenMenu the generic MachineScreen look, with the size and labels taken from the
 * menu's slot layout.
 */
package net.cyretor.everythinginone.client.gui;

import net.cyretor.everythinginone.world.inventory.ThreeWayOvenMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ThreeWayOvenScreen extends MachineScreen<ThreeWayOvenMenu> {
	public ThreeWayOvenScreen(ThreeWayOvenMenu menu, Inventory inv, Component title) {
		super(menu, inv, title);
	}
}
