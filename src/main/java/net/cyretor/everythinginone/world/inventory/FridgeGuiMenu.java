/*
 * Fridge menu whose 27 machine slots come from grid(), above the standard player inventory.
 */
package net.cyretor.everythinginone.world.inventory;

import net.cyretor.everythinginone.init.EverythinginoneModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class FridgeGuiMenu extends MachineMenu {
	public FridgeGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EverythinginoneModMenus.FRIDGE_GUI.get(), id, inv, extraData, grid());
	}

	// Three rows of nine, as in a chest.
	private static int[] grid() {
		// Two ints per slot, x then y, so 27 slots fill 54 entries; slot 10 lands at x 8 + 1 * 18
		// = 26, y 18 + 1 * 18 = 36.
		int[] positions = new int[54];
		for (int slot = 0; slot < 27; slot++) {
			positions[slot * 2] = 8 + slot % 9 * 18;
			positions[slot * 2 + 1] = 18 + slot / 9 * 18;
		}
		return positions;
	}
}
