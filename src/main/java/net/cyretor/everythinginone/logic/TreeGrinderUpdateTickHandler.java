/*
 * Turns stored energy into random tree drops for a grinder standing on a sapling. Each call checks
 * the block below against seven saplings, fetches the block's energy storage and item handler,
 * and, if 25000 energy is stored, spends it and writes one output item into slot 0.
 */
package net.cyretor.everythinginone.logic;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public final class TreeGrinderUpdateTickHandler {
	private static final int ENERGY_PER_OPERATION = 25000;
	/**
	 * Only these sapling blocks below the grinder let it run; any other block ends the call.
	 */
	private static final Set<Block> SUPPORTED_SAPLINGS = Set.of(
			Blocks.OAK_SAPLING,
			Blocks.SPRUCE_SAPLING,
			Blocks.BIRCH_SAPLING,
			Blocks.JUNGLE_SAPLING,
			Blocks.ACACIA_SAPLING,
			Blocks.DARK_OAK_SAPLING,
			Blocks.CHERRY_SAPLING);
	private static final Item[] OUTPUTS = {Blocks.OAK_LOG.asItem(), Blocks.OAK_SAPLING.asItem(), Blocks.OAK_LEAVES.asItem(), Items.APPLE};

	private TreeGrinderUpdateTickHandler() {
	}

	public static void execute(LevelAccessor world, BlockPos pos) {
		if (!SUPPORTED_SAPLINGS.contains(world.getBlockState(pos.below()).getBlock())) {
			return;
		}

		IEnergyStorage energy = MachineLogicSupport.energy(world, pos);
		IItemHandlerModifiable inventory = MachineLogicSupport.itemHandler(world, pos);
		// A missing energy store or inventory, or too little energy, ends the call with no change;
		// 24999 stored does nothing, while 30000 leaves 5000.
		if (energy == null || inventory == null || energy.getEnergyStored() < ENERGY_PER_OPERATION) {
			return;
		}

		energy.extractEnergy(ENERGY_PER_OPERATION, false);
		// nextInt(4) picks index 0 to 3 evenly, and the new one-item stack replaces whatever slot
		// 0 held.
		inventory.setStackInSlot(0, new ItemStack(OUTPUTS[world.getRandom().nextInt(OUTPUTS.length)]));
	}
}
