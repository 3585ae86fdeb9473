/*
 * Energized smelter menu with machine slots at (56, 17), (56, 53) and (116, 35), plus one data
 * slot carrying the stored fuel value.
 */
package net.cyretor.everythinginone.world.inventory;

import net.cyretor.everythinginone.init.EverythinginoneModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.DataSlot;

public class EnergizedSmelterGuiMenu extends MachineMenu {
	public EnergizedSmelterGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EverythinginoneModMenus.ENERGIZED_SMELTER_GUI.get(), id, inv, extraData, 56, 17, 56, 53, 116, 35);
		// The fuel percentage the screen shows, sent to the client's copy of the block entity.
		addDataSlot(new DataSlot() {
			@Override
			public int get() {
				// The stored double is cut down to an int for syncing, so 73.9 is sent as 73.
				return (int) getBlockEntity().getPersistentData().getDouble("fuelRemaining");
			}

			@Override
			public void set(int value) {
				// Stores the received int back as a double under the same key that get reads.
				getBlockEntity().getPersistentData().putDouble("fuelRemaining", value);
			}
		});
	}
}
