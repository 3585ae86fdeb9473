/*
 * Fills an empty output slot with 64 copies of the item in slot 0, then takes one item from slot 0
 * and plays an explosion sound.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public final class DuplicatorMachineUpdateTickHandler {

	private DuplicatorMachineUpdateTickHandler() {
	}

	public static void execute(LevelAccessor world, BlockPos pos) {
		IItemHandlerModifiable inventory = MachineLogicSupport.itemHandler(world, pos);
		// Runs only when slot 0 holds something and slot 1 is fully empty, so a partly emptied
		// output blocks the next duplication.
		if (inventory == null || inventory.getStackInSlot(0).isEmpty() || !inventory.getStackInSlot(1).isEmpty())
			return;
		ItemStack duplicated = inventory.getStackInSlot(0).copy();
		// The count is set to 64 whatever the item's usual maximum stack size is; the copy keeps
		// the input's components.
		duplicated.setCount(64);
		inventory.setStackInSlot(1, duplicated);
		MachineLogicSupport.consumeOne(inventory, 0);
		MachineLogicSupport.playSound(world, pos, SoundEvents.GENERIC_EXPLODE.value());
	}
}
