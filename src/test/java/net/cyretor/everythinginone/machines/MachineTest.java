package net.cyretor.everythinginone.machines;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import standin.Host;

/**
 * A fresh world per test, with a machine placed on a chosen block and reached through the
 * capabilities the mod registers.
 */
abstract class MachineTest {
	static final BlockPos AT = new BlockPos(0, 1, 0);
	ServerLevel level;

	@BeforeEach
	void newLevel() {
		level = Host.newLevel();
	}

	/** Places the machine at pos on the given ground and returns its item handler. */
	IItemHandlerModifiable place(BlockPos pos, Block machine, Block ground) {
		level.setBlockAndUpdate(pos.below(), ground.defaultBlockState());
		level.setBlockAndUpdate(pos, machine.defaultBlockState());
		return (IItemHandlerModifiable) level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
	}

	IItemHandlerModifiable place(Block machine, Block ground) {
		return place(AT, machine, ground);
	}

	IItemHandlerModifiable place(Block machine) {
		return place(AT, machine, Blocks.STONE);
	}

	IEnergyStorage energy(BlockPos pos) {
		return level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null);
	}

	IFluidHandler tank(BlockPos pos) {
		return level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	static void fill(IItemHandlerModifiable inventory, ItemStack... stacks) {
		for (int slot = 0; slot < stacks.length; slot++)
			inventory.setStackInSlot(slot, stacks[slot]);
	}
}
