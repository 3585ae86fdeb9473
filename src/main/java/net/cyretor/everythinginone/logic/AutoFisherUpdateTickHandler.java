/*
 * Turns water below the block into a stream of random catches, paid for in energy. Each call first
 * checks that the block underneath is water or a bubble column. It then looks up the energy
 * storage at this position through the level's capability lookup and needs at least 50,000 stored.
 * It spends that amount and writes one random item from the catch table into slot 0 of the block's
 * modifiable inventory.
 */
package net.cyretor.everythinginone.logic;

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

public final class AutoFisherUpdateTickHandler {

	private AutoFisherUpdateTickHandler() {
	}

	/**
	 * Whole amount required and removed on each catch; less stored means nothing happens this
	 * call.
	 */
	private static final int ENERGY_PER_CATCH = 50_000;
	/**
	 * Picked by a uniform index, so each of the 21 entries has a 1 in 21 chance; an item listed
	 * twice comes up twice as often.
	 */
	private static final Item[] CATCHES = new Item[] {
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

	public static void execute(LevelAccessor world, BlockPos pos) {
		if (!world.getBlockState(pos.below()).is(Blocks.WATER) && !world.getBlockState(pos.below()).is(Blocks.BUBBLE_COLUMN))
			return;
		if (world instanceof ILevelExtension extension) {
			// Queried with a null side, meaning the block's unsided storage.
			IEnergyStorage energy = extension.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null);
			if (energy == null || energy.getEnergyStored() < ENERGY_PER_CATCH)
				return;
			energy.extractEnergy(ENERGY_PER_CATCH, false);
			// Slot 0 is overwritten, not added to, so an uncollected catch is replaced by the next
			// one.
			if (extension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null) instanceof IItemHandlerModifiable inventory)
				inventory.setStackInSlot(0, new ItemStack(CATCHES[world.getRandom().nextInt(CATCHES.length)]));
		}
	}
}
