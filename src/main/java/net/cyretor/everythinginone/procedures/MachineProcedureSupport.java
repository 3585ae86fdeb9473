/*
 * Holds the helpers shared by the machine procedures. The capability lookups return null when the
 * level lacks the NeoForge extension or the block exposes no handler. Beyond these come a one-item
 * slot shrink, side-aware sound playback, a campfire-powered one-for-one item conversion, and a
 * water generator that routes its output by whether the block below accepts energy.
 */
package net.cyretor.everythinginone.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

final class MachineProcedureSupport {
	private MachineProcedureSupport() {
	}

	static IItemHandlerModifiable itemHandler(LevelAccessor world, BlockPos pos) {
		// A handler that cannot be modified counts as none, since callers write slots with
		// setStackInSlot.
		return world instanceof ILevelExtension levelExtension
				&& levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null) instanceof IItemHandlerModifiable inventory ? inventory : null;
	}

	static IEnergyStorage energy(LevelAccessor world, BlockPos pos) {
		return energy(world, pos, null);
	}

	static IEnergyStorage energy(LevelAccessor world, BlockPos pos, Direction side) {
		return world instanceof ILevelExtension levelExtension ? levelExtension.getCapability(Capabilities.EnergyStorage.BLOCK, pos, side) : null;
	}

	static IFluidHandler fluid(LevelAccessor world, BlockPos pos) {
		return world instanceof ILevelExtension levelExtension ? levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, pos, null) : null;
	}

	/**
	 * Shrinks a copy and writes it back through setStackInSlot, so the handler sees the change.
	 */
	static void consumeOne(IItemHandlerModifiable inventory, int slot) {
		ItemStack stack = inventory.getStackInSlot(slot).copy();
		stack.shrink(1);
		inventory.setStackInSlot(slot, stack);
	}

	static void playSound(LevelAccessor world, BlockPos pos, SoundEvent sound) {
		if (!(world instanceof Level level))
			return;
		// The client plays the sound only locally, while the server passes a null player so nearby
		// players hear it.
		if (level.isClientSide()) {
			level.playLocalSound(pos.getX(), pos.getY(), pos.getZ(), sound, SoundSource.NEUTRAL, 1.0F, 1.0F, false);
		} else {
			level.playSound(null, pos, sound, SoundSource.NEUTRAL, 1.0F, 1.0F);
		}
	}

	static void convertAboveCampfire(LevelAccessor world, BlockPos pos, Item inputItem, Item outputItem, SoundEvent sound) {
		if (!world.getBlockState(pos.below()).is(Blocks.CAMPFIRE) && !world.getBlockState(pos.below()).is(Blocks.SOUL_CAMPFIRE))
			return;

		IItemHandlerModifiable inventory = itemHandler(world, pos);
		if (inventory == null)
			return;

		ItemStack input = inventory.getStackInSlot(0);
		ItemStack output = inventory.getStackInSlot(1);
		// Continues only when slot 0 holds the input item and slot 1 is empty or holds the output
		// item with fewer than 64. For example, 63 becomes 64, and 64 stops.
		if (!input.is(inputItem) || output.getCount() >= 64 || !output.isEmpty() && (!output.is(outputItem) || output.getCount() > 63))
			return;

		consumeOne(inventory, 0);
		ItemStack result = new ItemStack(outputItem);
		// The count was read before consumeOne, which touches only slot 0, so an empty output
		// gives 1.
		result.setCount(output.getCount() + 1);
		inventory.setStackInSlot(1, result);
		playSound(world, pos, sound);
	}

	static void transferGeneratedWater(LevelAccessor world, BlockPos pos, int amount) {
		IEnergyStorage belowEnergy = energy(world, pos.below());
		IFluidHandler sourceTank = fluid(world, pos);
		// When the block below can receive energy, water moves downward: this tank is drained by
		// amount, and the tank below is filled with a fresh stack of amount water. Otherwise this
		// block's own tank is filled.
		if (belowEnergy != null && belowEnergy.canReceive()) {
			if (sourceTank != null)
				sourceTank.drain(amount, IFluidHandler.FluidAction.EXECUTE);
			IFluidHandler belowTank = fluid(world, pos.below());
			if (belowTank != null)
				belowTank.fill(new FluidStack(Fluids.WATER, amount), IFluidHandler.FluidAction.EXECUTE);
		} else if (sourceTank != null) {
			sourceTank.fill(new FluidStack(Fluids.WATER, amount), IFluidHandler.FluidAction.EXECUTE);
		}
	}
}
