/*
 * Adds one uranium to slot 0 of the machine inventory at the given position on each call, then
 * plays a sound. This happens only if the block below is a uranium block and the slot holds fewer
 * than 64.
 */
package net.cyretor.everythinginone.procedures;

import net.cyretor.everythinginone.init.EverythinginoneModBlocks;
import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public final class UraniumMinerUpdateTickProcedure {
	private UraniumMinerUpdateTickProcedure() {
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.containing(x, y, z);
		if (!world.getBlockState(pos.below()).is(EverythinginoneModBlocks.URANIUM_BLOCK.get()))
			return;

		IItemHandlerModifiable inventory = MachineProcedureSupport.itemHandler(world, pos);
		if (inventory == null || inventory.getStackInSlot(0).getCount() > 63)
			return;

		ItemStack output = new ItemStack(EverythinginoneModItems.URANIUM.get());
		// The slot is rebuilt as a uranium stack one larger than the old count, whatever item was
		// there, so 63 becomes 64.
		output.setCount(inventory.getStackInSlot(0).getCount() + 1);
		inventory.setStackInSlot(0, output);
		MachineProcedureSupport.playSound(world, pos, SoundEvents.BASALT_BREAK);
	}
}
