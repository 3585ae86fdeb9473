/*
 * Uses one uranium from slot 0 per call and offers 10000 energy to the storage below through its
 * up face. When nothing below can receive, it offers the energy to the block's own storage
 * instead, then plays an explosion sound.
 */
package net.cyretor.everythinginone.logic;

import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public final class NuclearPowerPlantUpdateTickHandler {
	private NuclearPowerPlantUpdateTickHandler() {
	}

	public static void execute(LevelAccessor world, BlockPos pos) {
		IItemHandlerModifiable inventory = MachineLogicSupport.itemHandler(world, pos);
		if (inventory == null || !inventory.getStackInSlot(0).is(EverythinginoneModItems.URANIUM.get()))
			return;
		IEnergyStorage below = MachineLogicSupport.energy(world, pos.below(), Direction.UP);
		// The block's own storage is used only when there is no energy handler below facing up, or
		// when that handler reports canReceive as false.
		if (below != null && below.canReceive())
			below.receiveEnergy(10000, false);
		else {
			IEnergyStorage internal = MachineLogicSupport.energy(world, pos);
			if (internal != null)
				internal.receiveEnergy(10000, false);
		}
		MachineLogicSupport.consumeOne(inventory, 0);
		MachineLogicSupport.playSound(world, pos, SoundEvents.GENERIC_EXPLODE.value());
	}
}
