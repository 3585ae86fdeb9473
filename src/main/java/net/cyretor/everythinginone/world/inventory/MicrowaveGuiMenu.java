/*
 * Declares the microwave's menu as a MachineMenu of the MICROWAVE_GUI type, passing its id,
 * inventory, buffer and two number pairs.
 */
package net.cyretor.everythinginone.world.inventory;

import net.cyretor.everythinginone.init.EverythinginoneModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MicrowaveGuiMenu extends MachineMenu {
	public MicrowaveGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EverythinginoneModMenus.MICROWAVE_GUI.get(), id, inv, extraData, 56, 35, 116, 35);
	}
}
