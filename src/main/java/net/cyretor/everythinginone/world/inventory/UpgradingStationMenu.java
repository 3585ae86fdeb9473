/*
 * Declares the upgrading station's menu as a MachineMenu of the UPGRADING_STATION type, passing
 * its id, inventory, buffer and three number pairs.
 */
package net.cyretor.everythinginone.world.inventory;

import net.cyretor.everythinginone.init.EverythinginoneModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class UpgradingStationMenu extends MachineMenu {
	public UpgradingStationMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EverythinginoneModMenus.UPGRADING_STATION.get(), id, inv, extraData, 38, 35, 62, 35, 116, 35);
	}
}
