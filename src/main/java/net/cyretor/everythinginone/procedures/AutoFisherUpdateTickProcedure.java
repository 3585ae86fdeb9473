/*
 * Runs an energy-fed fishing machine on each tick call. When the block below is water or a bubble
 * column and the machine's energy storage holds at least 50000, it takes 50000 and writes one
 * randomly drawn catch into item slot 0, replacing what was there. Capabilities are looked up
 * through the level's NeoForge extension with no side given.
 */
package net.cyretor.everythinginone.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public final class AutoFisherUpdateTickProcedure {
	private static final int ENERGY_PER_CATCH = 50000;
	/**
	 * Catches are drawn with a uniform index over all 21 entries. The fishing rod is listed twice,
	 * so it comes up with chance 2/21, against 1/21 for each other item.
	 */
	private static final Item[] CATCHES = {
			Items.COD,
			Items.SALMON,
			Items.TROPICAL_FISH,
			Items.PUFFERFISH,
			Items.BOW,
			Items.FISHING_ROD,
			Items.NAME_TAG,
			Items.NAUTILUS_SHELL,
			Items.SADDLE,
			Blocks.LILY_PAD.asItem(),
			Items.BOWL,
			Items.FISHING_ROD,
			Items.LEATHER,
			Items.LEATHER_BOOTS,
			Items.ROTTEN_FLESH,
			Items.STICK,
			Items.STRING,
			Items.GLASS_BOTTLE,
			Items.BONE,
			Items.INK_SAC,
			Blocks.TRIPWIRE_HOOK.asItem()
	};

	private AutoFisherUpdateTickProcedure() {
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.containing(x, y, z);
		// Either fluid block below counts; any other block ends the tick before energy is touched.
		if (!world.getBlockState(pos.below()).is(Blocks.WATER) && !world.getBlockState(pos.below()).is(Blocks.BUBBLE_COLUMN))
			return;

		if (world instanceof ILevelExtension levelExtension) {
			IEnergyStorage energy = levelExtension.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null);
			if (energy == null || energy.getEnergyStored() < ENERGY_PER_CATCH)
				return;

			energy.extractEnergy(ENERGY_PER_CATCH, false);
			if (levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null) instanceof IItemHandlerModifiable inventory) {
				inventory.setStackInSlot(0, new ItemStack(CATCHES[world.getRandom().nextInt(CATCHES.length)]));
			}
		}
	}
}
