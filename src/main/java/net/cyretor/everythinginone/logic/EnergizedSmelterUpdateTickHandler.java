/*
 * Runs one tick of a three-slot smelter whose progress lives in the block entity's persistent data
 * as doubles. Each call picks the first recipe that fits the input and output, and resets the
 * timer when that choice changes. It crafts once the timer reaches 20, then reloads fuel when it
 * is empty and burns one fuel unit, advancing the timer. The block entity is marked changed only
 * if one of the five stored values differs afterwards.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public final class EnergizedSmelterUpdateTickHandler {

	private EnergizedSmelterUpdateTickHandler() {
	}

	private static final int INPUT_SLOT = 0;
	private static final int FUEL_SLOT = 1;
	private static final int OUTPUT_SLOT = 2;
	/**
	 * Order matters because findRecipe returns the first match.
	 */
	private static final SmeltingRecipe[] RECIPES = new SmeltingRecipe[] {
			new SmeltingRecipe(Blocks.DIAMOND_ORE.asItem(), Items.DIAMOND, 2),
			new SmeltingRecipe(Items.DIAMOND_SWORD, Items.TRIDENT, 1),
			new SmeltingRecipe(Items.RAW_IRON, Items.IRON_INGOT, 2),
			new SmeltingRecipe(Blocks.SAND.asItem(), Blocks.GLASS.asItem(), 1),
			new SmeltingRecipe(Blocks.COBBLESTONE.asItem(), Blocks.STONE.asItem(), 1),
			new SmeltingRecipe(Items.RAW_COPPER, Items.COPPER_INGOT, 1)
	};

	public static void execute(LevelAccessor world, BlockPos pos) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity == null || !(world instanceof ILevelExtension extension))
			return;
		if (!(extension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null) instanceof IItemHandlerModifiable inventory))
			return;
		CompoundTag data = blockEntity.getPersistentData();
		// Captured before any write so the dirty check at the end can compare old and new values.
		double oldRecipe = data.getDouble("recipe");
		double oldTimer = data.getDouble("timer");
		double oldFuel = data.getDouble("fuel");
		double oldMaxFuel = data.getDouble("maxFuel");
		double oldFuelRemaining = data.getDouble("fuelRemaining");
		int previousRecipe = (int) data.getDouble("recipe");
		int recipeIndex = findRecipe(inventory);
		// Stored as -1 when nothing matches, so moving from a recipe to none also resets the
		// timer.
		data.putDouble("recipe", recipeIndex);
		if (previousRecipe != recipeIndex)
			data.putDouble("timer", 0);
		if (recipeIndex >= 0) {
			// The craft check runs before the timer advances, so with steady fuel the first item
			// appears on the 21st burning call and one more about every 20 calls after that.
			if (data.getDouble("timer") >= 20) {
				craft(inventory, RECIPES[recipeIndex]);
				data.putDouble("timer", 0);
			}
			// Fuel is only reloaded while a recipe matches; with an empty input the timer is
			// cleared instead.
			if (data.getDouble("fuel") == 0) {
				if (!inventory.getStackInSlot(INPUT_SLOT).isEmpty())
					loadFuel(extension, pos, inventory, data);
				else
					data.putDouble("timer", 0);
			}
		}
		// Fuel burns every call once loaded, even after the recipe stops matching, but progress
		// only counts while one matches.
		if (data.getDouble("fuel") > 0) {
			data.putDouble("fuel", data.getDouble("fuel") - 1);
			if (recipeIndex >= 0)
				data.putDouble("timer", data.getDouble("timer") + 1);
		}
		// Percentage for display; for example, 150 left of a 200 coal load stores 75.
		data.putDouble("fuelRemaining", data.getDouble("fuel") / data.getDouble("maxFuel") * 100);
		// Only mark the block entity dirty when any stored value actually changed
		if (changed(oldRecipe, data.getDouble("recipe")) || changed(oldTimer, data.getDouble("timer")) || changed(oldFuel, data.getDouble("fuel"))
				|| changed(oldMaxFuel, data.getDouble("maxFuel")) || changed(oldFuelRemaining, data.getDouble("fuelRemaining")))
			blockEntity.setChanged();
	}

	/**
	 * Comparing raw bits treats two NaN values as equal, where == would count every NaN as a
	 * change.
	 */
	private static boolean changed(double before, double after) {
		return Double.doubleToLongBits(before) != Double.doubleToLongBits(after);
	}

	/**
	 * The first match wins. The output must be empty, or the same item with room below its stack
	 * size; for example, at most 62 diamonds for a recipe yielding 2. && binds tighter than ||.
	 */
	private static int findRecipe(IItemHandlerModifiable inventory) {
		ItemStack input = inventory.getStackInSlot(INPUT_SLOT);
		ItemStack output = inventory.getStackInSlot(OUTPUT_SLOT);
		for (int index = 0; index < RECIPES.length; index++) {
			SmeltingRecipe recipe = RECIPES[index];
			if (input.is(recipe.input()) && (output.isEmpty() || output.is(recipe.output()) && output.getCount() <= output.getMaxStackSize() - recipe.outputCount()))
				return index;
		}
		return -1;
	}

	private static void craft(IItemHandlerModifiable inventory, SmeltingRecipe recipe) {
		ItemStack input = inventory.getStackInSlot(INPUT_SLOT).copy();
		input.shrink(1);
		inventory.setStackInSlot(INPUT_SLOT, input);
		ItemStack currentOutput = inventory.getStackInSlot(OUTPUT_SLOT);
		ItemStack output = new ItemStack(recipe.output());
		// The new stack's count is built from the old output count, which findRecipe has already
		// checked; for example, 62 diamonds plus 2 gives 64.
		output.setCount(currentOutput.getCount() + recipe.outputCount());
		inventory.setStackInSlot(OUTPUT_SLOT, output);
	}

	/**
	 * Tried in order: a coal block gives 200 burn ticks, about ten crafts; blaze powder gives 10;
	 * otherwise 500 stored energy buys 100 ticks. With none of these, fuel stays at 0.
	 */
	private static void loadFuel(ILevelExtension extension, BlockPos pos, IItemHandlerModifiable inventory, CompoundTag data) {
		ItemStack fuelStack = inventory.getStackInSlot(FUEL_SLOT);
		if (fuelStack.is(Blocks.COAL_BLOCK.asItem())) {
			consumeOne(inventory, FUEL_SLOT);
			setFuel(data, 200);
		} else if (fuelStack.is(Items.BLAZE_POWDER)) {
			consumeOne(inventory, FUEL_SLOT);
			setFuel(data, 10);
		} else {
			// Falls back to stored energy when no fuel item is present
			IEnergyStorage energy = extension.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null);
			if (energy != null && energy.getEnergyStored() >= 500) {
				energy.extractEnergy(500, false);
				setFuel(data, 100);
			}
		}
	}

	/**
	 * Works on a copy and writes it back through setStackInSlot so the handler records the change.
	 */
	private static void consumeOne(IItemHandlerModifiable inventory, int slot) {
		ItemStack stack = inventory.getStackInSlot(slot).copy();
		stack.shrink(1);
		inventory.setStackInSlot(slot, stack);
	}

	/**
	 * Setting both values makes a fresh load show as 100 percent.
	 */
	private static void setFuel(CompoundTag data, int amount) {
		data.putDouble("fuel", amount);
		data.putDouble("maxFuel", amount);
	}

	/**
	 * outputCount items of output are produced per single input item.
	 */
	private record SmeltingRecipe(Item input, Item output, int outputCount) {
	}
}
