/*
 * Declares the nuclear power plant's menu as a MachineMenu of the NUCLEAR_POWER_PLANT_GUI type,
 * passing its id, inventory, buffer and a single number pair.
 */
package net.cyretor.everythinginone.world.inventory;

import net.cyretor.everythinginone.init.EverythinginoneModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class NuclearPowerPlantGuiMenu extends MachineMenu {
	public NuclearPowerPlantGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EverythinginoneModMenus.NUCLEAR_POWER_PLANT_GUI.get(), id, inv, extraData, 80, 35);
	}
}
