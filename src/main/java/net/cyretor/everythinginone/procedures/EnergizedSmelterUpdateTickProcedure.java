/*
 * Runs a fuelled smelter with six fixed recipes and keeps its state in the block entity's
 * persistent data as doubles: recipe index, tick timer, fuel, maxFuel and a fuel percentage. Each
 * call re-picks the recipe, crafts once the timer reaches 20, refuels when fuel hits zero, then
 * burns one fuel tick and advances the timer. Afterwards the block entity is marked changed and,
 * on the server, a block update is sent so clients see the new data.
 */
package net.cyretor.everythinginone.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public final class EnergizedSmelterUpdateTickProcedure {
	private static final int INPUT_SLOT = 0;
	private static final int FUEL_SLOT = 1;
	private static final int OUTPUT_SLOT = 2;
	/**
	 * outputCount is the number of items one craft adds to the output slot.
	 */
	private static final SmeltingRecipe[] RECIPES = {
			new SmeltingRecipe(Blocks.DIAMOND_ORE.asItem(), Items.DIAMOND, 2),
			new SmeltingRecipe(Items.DIAMOND_SWORD, Items.TRIDENT, 1),
			new SmeltingRecipe(Items.RAW_IRON, Items.IRON_INGOT, 2),
			new SmeltingRecipe(Blocks.SAND.asItem(), Blocks.GLASS.asItem(), 1),
			new SmeltingRecipe(Blocks.COBBLESTONE.asItem(), Blocks.STONE.asItem(), 1),
			new SmeltingRecipe(Items.RAW_COPPER, Items.COPPER_INGOT, 1)
	};

	private EnergizedSmelterUpdateTickProcedure() {
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.containing(x, y, z);
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity == null || !(world instanceof ILevelExtension levelExtension))
			return;

		if (!(levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null) instanceof IItemHandlerModifiable inventory))
			return;

		CompoundTag data = blockEntity.getPersistentData();
		// A missing key reads as 0, which is the first recipe's index.
		int previousRecipe = (int) data.getDouble("recipe");
		int recipeIndex = findRecipe(inventory);
		data.putDouble("recipe", recipeIndex);
		if (previousRecipe != recipeIndex)
			data.putDouble("timer", 0.0D);

		if (recipeIndex >= 0) {
			// With one timer tick per fuelled call, the first craft happens on call 21 and then
			// every 20 calls. The timer reaches 20 at the end of call 20, the craft runs on call
			// 21, and the timer restarts at 1.
			if (data.getDouble("timer") >= 20.0D) {
				craft(inventory, RECIPES[recipeIndex]);
				data.putDouble("timer", 0.0D);
			}

			if (data.getDouble("fuel") == 0.0D) {
				// A recipe match needs a non-empty input, so the input is empty here only after
				// the craft above used its last item. In that case the timer is cleared instead of
				// buying more fuel.
				if (!inventory.getStackInSlot(INPUT_SLOT).isEmpty()) {
					loadFuel(levelExtension, pos, inventory, data);
				} else {
					data.putDouble("timer", 0.0D);
				}
			}
		}

		// Fuel burns even when no recipe matches, but the timer advances only with a recipe.
		if (data.getDouble("fuel") > 0.0D) {
			data.putDouble("fuel", data.getDouble("fuel") - 1.0D);
			if (recipeIndex >= 0)
				data.putDouble("timer", data.getDouble("timer") + 1.0D);
		}

		data.putDouble("fuelRemaining", data.getDouble("fuel") / data.getDouble("maxFuel") * 100.0D);
		blockEntity.setChanged();
		if (!world.isClientSide() && world instanceof Level level)
			level.sendBlockUpdated(pos, level.getBlockState(pos), level.getBlockState(pos), Block.UPDATE_ALL);
	}

	/**
	 * The first matching recipe wins. The output fits when it is empty or holds the same item with
	 * room for outputCount more within its stack size; for example, 62 diamonds plus 2 reaches 64.
	 * Returns -1 when nothing matches.
	 */
	private static int findRecipe(IItemHandlerModifiable inventory) {
		ItemStack input = inventory.getStackInSlot(INPUT_SLOT);
		ItemStack output = inventory.getStackInSlot(OUTPUT_SLOT);
		for (int index = 0; index < RECIPES.length; index++) {
			SmeltingRecipe recipe = RECIPES[index];
			if (input.is(recipe.input())
					&& (output.isEmpty() || (output.is(recipe.output()) && output.getCount() <= output.getMaxStackSize() - recipe.outputCount()))) {
				return index;
			}
		}
		return -1;
	}

	/**
	 * Relies on findRecipe having confirmed the fit. The new output count is the old count plus
	 * outputCount, so an empty slot gets exactly outputCount.
	 */
	private static void craft(IItemHandlerModifiable inventory, SmeltingRecipe recipe) {
		ItemStack input = inventory.getStackInSlot(INPUT_SLOT).copy();
		input.shrink(1);
		inventory.setStackInSlot(INPUT_SLOT, input);

		ItemStack currentOutput = inventory.getStackInSlot(OUTPUT_SLOT);
		ItemStack output = new ItemStack(recipe.output());
		output.setCount(currentOutput.getCount() + recipe.outputCount());
		inventory.setStackInSlot(OUTPUT_SLOT, output);
	}

	/**
	 * Items in the fuel slot take priority over energy. A coal block gives 200 fuel ticks and
	 * blaze powder gives 10; otherwise 500 energy buys 100. With none of these, fuel stays 0 and
	 * the next call tries again.
	 */
	private static void loadFuel(ILevelExtension levelExtension, BlockPos pos, IItemHandlerModifiable inventory, CompoundTag data) {
		ItemStack fuelStack = inventory.getStackInSlot(FUEL_SLOT);
		if (fuelStack.is(Blocks.COAL_BLOCK.asItem())) {
			consumeOne(inventory, FUEL_SLOT);
			setFuel(data, 200);
		} else if (fuelStack.is(Items.BLAZE_POWDER)) {
			consumeOne(inventory, FUEL_SLOT);
			setFuel(data, 10);
		} else {
			IEnergyStorage energy = levelExtension.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null);
			if (energy != null && energy.getEnergyStored() >= 500) {
				energy.extractEnergy(500, false);
				setFuel(data, 100);
			}
		}
	}

	private static void consumeOne(IItemHandlerModifiable inventory, int slot) {
		ItemStack stack = inventory.getStackInSlot(slot).copy();
		stack.shrink(1);
		inventory.setStackInSlot(slot, stack);
	}

	private static void setFuel(CompoundTag data, int amount) {
		data.putDouble("fuel", amount);
		data.putDouble("maxFuel", amount);
	}

	private record SmeltingRecipe(Item input, Item output, int outputCount) {
	}
}
