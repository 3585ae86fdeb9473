/*
 * Shared helpers for the machine tick handlers. They look up block capabilities through the
 * level's capability lookup and return null when the level does not support them. Other helpers
 * take one item from a slot, play a sound on the right side, turn items above a campfire into
 * another item, and route generated water. Callers must handle a null from any of the lookups.
 */
package net.cyretor.everythinginone.logic;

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

final class MachineLogicSupport {

	private MachineLogicSupport() {
	}

	/**
	 * Returns null when the handler exists but is not modifiable, just as when it is missing.
	 */
	static IItemHandlerModifiable itemHandler(LevelAccessor world, BlockPos pos) {
		if (world instanceof ILevelExtension extension && extension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null) instanceof IItemHandlerModifiable handler)
			return handler;
		return null;
	}

	static IEnergyStorage energy(LevelAccessor world, BlockPos pos) {
		// The null side asks for the block's unsided storage.
		return energy(world, pos, null);
	}

	static IEnergyStorage energy(LevelAccessor world, BlockPos pos, Direction side) {
		return world instanceof ILevelExtension extension ? extension.getCapability(Capabilities.EnergyStorage.BLOCK, pos, side) : null;
	}

	static IFluidHandler fluid(LevelAccessor world, BlockPos pos) {
		return world instanceof ILevelExtension extension ? extension.getCapability(Capabilities.FluidHandler.BLOCK, pos, null) : null;
	}

	/**
	 * Takes one item from the slot by shrinking a copy and writing it back.
	 */
	static void consumeOne(IItemHandlerModifiable inventory, int slot) {
		ItemStack stack = inventory.getStackInSlot(slot).copy();
		stack.shrink(1);
		inventory.setStackInSlot(slot, stack);
	}

	static void playSound(LevelAccessor world, BlockPos pos, SoundEvent sound) {
		if (world instanceof Level level) {
			// The client plays the sound only for itself; the server passes a null player, so no
			// nearby player is left out.
			if (level.isClientSide())
				level.playLocalSound(pos.getX(), pos.getY(), pos.getZ(), sound, SoundSource.NEUTRAL, 1, 1, false);
			else
				level.playSound(null, pos, sound, SoundSource.NEUTRAL, 1, 1);
		}
	}

	static void convertAboveCampfire(LevelAccessor world, BlockPos pos, Item inputItem, Item outputItem, SoundEvent sound) {
		// Only a campfire or soul campfire directly below enables conversion.
		if (!(world.getBlockState(pos.below()).is(Blocks.CAMPFIRE) || world.getBlockState(pos.below()).is(Blocks.SOUL_CAMPFIRE)))
			return;
		IItemHandlerModifiable inventory = itemHandler(world, pos);
		if (inventory == null)
			return;
		ItemStack input = inventory.getStackInSlot(0);
		ItemStack output = inventory.getStackInSlot(1);
		// Proceeds only when slot 0 holds the input item and slot 1 is empty, or holds the output
		// item with at most 63, so the result never passes 64.
		if (!input.is(inputItem) || output.getCount() >= 64 || !output.isEmpty() && (!output.is(outputItem) || output.getCount() > 63))
			return;
		consumeOne(inventory, 0);
		ItemStack result = new ItemStack(outputItem);
		// One input makes one output; for example, 63 in the output becomes 64.
		result.setCount(output.getCount() + 1);
		inventory.setStackInSlot(1, result);
		playSound(world, pos, sound);
	}

	// Sends water into the tank below when the block below accepts energy, otherwise fills this block's own tank
	static void transferGeneratedWater(LevelAccessor world, BlockPos pos, int amount) {
		IEnergyStorage belowEnergy = energy(world, pos.below());
		IFluidHandler sourceTank = fluid(world, pos);
		if (belowEnergy != null && belowEnergy.canReceive()) {
			// The drained result is not used, so the block below receives the full amount whatever
			// this tank held.
			if (sourceTank != null)
				sourceTank.drain(amount, IFluidHandler.FluidAction.EXECUTE);
			IFluidHandler belowTank = fluid(world, pos.below());
			if (belowTank != null)
				belowTank.fill(new FluidStack(Fluids.WATER, amount), IFluidHandler.FluidAction.EXECUTE);
		} else if (sourceTank != null) {
			// Fill returns how much was accepted, so water beyond the tank's capacity is simply
			// not added.
			sourceTank.fill(new FluidStack(Fluids.WATER, amount), IFluidHandler.FluidAction.EXECUTE);
		}
	}
}
