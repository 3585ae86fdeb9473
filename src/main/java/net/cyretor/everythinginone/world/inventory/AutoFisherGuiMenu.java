/*
 * Auto fisher menu: one machine slot at (80, 35), above the standard player inventory.
 */
package net.cyretor.everythinginone.world.inventory;

import net.cyretor.everythinginone.init.EverythinginoneModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class AutoFisherGuiMenu extends MachineMenu {
	public AutoFisherGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EverythinginoneModMenus.AUTO_FISHER_GUI.get(), id, inv, extraData, 80, 35);
	}
}
