/*
 * Mines uranium while the miner sits on a uranium block, adding one uranium to slot 0 per call and
 * playing a basalt break sound each time.
 */
package net.cyretor.everythinginone.logic;

import net.cyretor.everythinginone.init.EverythinginoneModBlocks;
import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public final class UraniumMinerUpdateTickHandler {
	private UraniumMinerUpdateTickHandler() {
	}

	public static void execute(LevelAccessor world, BlockPos pos) {
		if (!world.getBlockState(pos.below()).is(EverythinginoneModBlocks.URANIUM_BLOCK.get())) {
			return;
		}

		IItemHandlerModifiable inventory = MachineLogicSupport.itemHandler(world, pos);
		// A count of 64 or more stops the call, so slot 0 grows to at most 64.
		if (inventory == null || inventory.getStackInSlot(0).getCount() > 63) {
			return;
		}

		ItemStack output = new ItemStack(EverythinginoneModItems.URANIUM.get());
		// The new stack is always uranium and one above slot 0's old count (10 becomes 11, empty
		// becomes 1).
		output.setCount(inventory.getStackInSlot(0).getCount() + 1);
		inventory.setStackInSlot(0, output);
		MachineLogicSupport.playSound(world, pos, SoundEvents.BASALT_BREAK);
	}
}
