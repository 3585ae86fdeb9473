package net.cyretor.everythinginone.world.inventory;

import net.cyretor.everythinginone.init.EverythinginoneModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class EnergizedSmelterGuiMenu extends MachineMenu {
	public EnergizedSmelterGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EverythinginoneModMenus.ENERGIZED_SMELTER_GUI.get(), id, inv, extraData, 56, 17, 56, 53, 116, 35);
	}
}
