/*
 * Smelts one item per call, with no fuel or cook time, using the vanilla smelting recipe for slot
 * 0 of the block's item handler. When slot 1 is empty, or holds the recipe's result item below 64,
 * one result is added to slot 1 and MachineLogicSupport.consumeOne is called on slot 0.
 */
package net.cyretor.everythinginone.logic;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public final class NetheriteFurnaceOnTickUpdateHandler {
	private NetheriteFurnaceOnTickUpdateHandler() {
	}

	public static void execute(LevelAccessor world, BlockPos pos) {
		// The recipe manager and registry access come from a full Level, so any other accessor is
		// skipped.
		if (!(world instanceof Level level))
			return;
		IItemHandlerModifiable inventory = MachineLogicSupport.itemHandler(world, pos);
		if (inventory == null)
			return;
		ItemStack input = inventory.getStackInSlot(0);
		Optional<RecipeHolder<SmeltingRecipe>> recipe = level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, new SingleRecipeInput(input.copy()), level);
		if (recipe.isEmpty())
			return;
		ItemStack currentOutput = inventory.getStackInSlot(1);
		boolean compatible = currentOutput.isEmpty();
		// A stack of 64 or more leaves compatible false and stops the craft; below 64, only the
		// item type of the existing output is compared with the recipe result.
		if (!compatible && currentOutput.getCount() < 64) {
			ItemStack resultOfOutput = level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, new SingleRecipeInput(input.copy()), level).map(holder -> holder.value().getResultItem(level.registryAccess()).copy()).orElse(ItemStack.EMPTY);
			compatible = currentOutput.is(resultOfOutput.getItem());
		}
		if (!compatible)
			return;
		ItemStack result = recipe.get().value().getResultItem(level.registryAccess()).copy();
		// The new count is the old output count plus one, whatever the recipe's own result count
		// is; for example, 10 in slot 1 becomes 11, and an empty slot (count 0) becomes 1.
		result.setCount(currentOutput.getCount() + 1);
		inventory.setStackInSlot(1, result);
		MachineLogicSupport.consumeOne(inventory, 0);
	}
}
