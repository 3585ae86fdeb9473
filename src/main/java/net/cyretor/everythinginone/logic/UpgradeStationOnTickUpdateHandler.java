/*
 * Crafts magnet upgrades one item per call from the block's inventory, with slot 0 holding the
 * magnet, slot 1 the material and slot 2 the output. A magnet with a diamond gives a diamond
 * magnet, and a diamond magnet with ancient debris gives a netherite magnet. The output grows by
 * one only when slot 2 is empty or holds the same item, and then both inputs are consumed.
 */
package net.cyretor.everythinginone.logic;

import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public final class UpgradeStationOnTickUpdateHandler {
	private UpgradeStationOnTickUpdateHandler() {
	}

	public static void execute(LevelAccessor world, BlockPos pos) {
		IItemHandlerModifiable inventory = MachineLogicSupport.itemHandler(world, pos);
		// A 64-item output stops the call before any recipe is checked.
		if (inventory == null || inventory.getStackInSlot(2).getCount() >= 64) {
			return;
		}

		Item output = null;
		if (inventory.getStackInSlot(0).is(EverythinginoneModItems.MAGNET.get()) && inventory.getStackInSlot(1).is(Items.DIAMOND)) {
			output = EverythinginoneModItems.DIAMOND_MAGNET.get();
		} else if (inventory.getStackInSlot(0).is(EverythinginoneModItems.DIAMOND_MAGNET.get()) && inventory.getStackInSlot(1).is(Blocks.ANCIENT_DEBRIS.asItem())) {
			output = EverythinginoneModItems.NETHERITE_MAGNET.get();
		}

		// Slot 2 must be empty or already hold the output item.
		if (output != null && (inventory.getStackInSlot(2).isEmpty() || inventory.getStackInSlot(2).is(output))) {
			ItemStack result = new ItemStack(output);
			// The new count is the old slot 2 count plus one (3 becomes 4).
			result.setCount(inventory.getStackInSlot(2).getCount() + 1);
			inventory.setStackInSlot(2, result);
			// Inputs are used up only after slot 2 is written, with one consumeOne call for each
			// input slot.
			MachineLogicSupport.consumeOne(inventory, 0);
			MachineLogicSupport.consumeOne(inventory, 1);
		}
	}
}
