/*
 * Copies the ore block beneath the machine into slot 0 of its item handler, one item per call.
 * Each copy costs a fixed amount of stored energy, and the block below must carry one of four ore
 * tags.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public final class OreExtractorOnTickUpdateHandler {
	/**
	 * Energy removed for each item produced; a call does nothing unless at least this much is
	 * stored.
	 */
	private static final int ENERGY_PER_OPERATION = 25000;
	/**
	 * One match among these four block tags is enough for the block below to count as ore.
	 */
	private static final TagKey<Block> COMMON_ORES = tag("c", "ores");
	private static final TagKey<Block> LEGACY_FORGE_ORES = tag("forge", "ores");
	private static final TagKey<Block> OVERWORLD_ORES = tag("minecraft", "overworld_ores");
	private static final TagKey<Block> NETHER_ORES = tag("minecraft", "nether_ores");

	private OreExtractorOnTickUpdateHandler() {
	}

	public static void execute(LevelAccessor world, BlockPos pos) {
		// The ore block itself is never changed, so extraction can repeat for as long as energy
		// and room in slot 0 last.
		BlockState ore = world.getBlockState(pos.below());
		if (!(ore.is(COMMON_ORES) || ore.is(LEGACY_FORGE_ORES) || ore.is(OVERWORLD_ORES) || ore.is(NETHER_ORES)))
			return;
		IEnergyStorage energy = MachineLogicSupport.energy(world, pos);
		IItemHandlerModifiable inventory = MachineLogicSupport.itemHandler(world, pos);
		if (energy == null || inventory == null || energy.getEnergyStored() < ENERGY_PER_OPERATION)
			return;
		// The item is the ore block's own item form, not what the block would drop when mined.
		ItemStack output = new ItemStack(ore.getBlock());
		// Slot 0 must be empty or hold the ore's block item below its stack size.
		ItemStack held = inventory.getStackInSlot(0);
		if (!held.isEmpty() && (!held.is(output.getItem()) || held.getCount() >= held.getMaxStackSize()))
			return;
		// For example, 5 held ores become a stack of 6, and an empty slot (count 0) becomes 1.
		output.setCount(held.getCount() + 1);
		inventory.setStackInSlot(0, output);
		// With simulate set to false, the energy is really removed, and only after the item has
		// been placed.
		energy.extractEnergy(ENERGY_PER_OPERATION, false);
	}

	/**
	 * Builds a block tag key from a namespace and a path.
	 */
	private static TagKey<Block> tag(String namespace, String path) {
		return TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath(namespace, path));
	}
}
