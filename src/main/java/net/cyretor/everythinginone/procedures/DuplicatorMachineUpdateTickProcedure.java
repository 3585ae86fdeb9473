/*
 * Duplicates the item in slot 0. When slot 0 holds something and slot 1 is empty, it fills slot 1
 * with a copy set to 64, removes one item from slot 0 and plays an explosion sound. A filled slot
 * 1 blocks further copies until it is emptied.
 */
package net.cyretor.everythinginone.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public final class DuplicatorMachineUpdateTickProcedure {
	private DuplicatorMachineUpdateTickProcedure() {
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.containing(x, y, z);
		IItemHandlerModifiable inventory = MachineProcedureSupport.itemHandler(world, pos);
		if (inventory == null)
			return;

		if (inventory.getStackInSlot(0).isEmpty() || !inventory.getStackInSlot(1).isEmpty())
			return;

		ItemStack duplicated = inventory.getStackInSlot(0).copy();
		duplicated.setCount(64);
		inventory.setStackInSlot(1, duplicated);
		MachineProcedureSupport.consumeOne(inventory, 0);
		MachineProcedureSupport.playSound(world, pos, SoundEvents.GENERIC_EXPLODE.value());
	}
}
