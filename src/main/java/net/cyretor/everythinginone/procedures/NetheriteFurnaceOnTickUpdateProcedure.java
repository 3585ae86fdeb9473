/*
 * Smelts with the game's own smelting recipes and uses no fuel. Each call looks up a recipe for
 * the item in slot 0 and, when slot 1 can take the result, adds one result item and removes one
 * input. It works only on a full Level, since the recipe manager is reached through it.
 */
package net.cyretor.everythinginone.procedures;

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

public final class NetheriteFurnaceOnTickUpdateProcedure {
	private NetheriteFurnaceOnTickUpdateProcedure() {
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!(world instanceof Level level))
			return;

		IItemHandlerModifiable inventory = MachineProcedureSupport.itemHandler(world, BlockPos.containing(x, y, z));
		if (inventory == null)
			return;

		ItemStack input = inventory.getStackInSlot(0);
		Optional<RecipeHolder<SmeltingRecipe>> recipe = level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, new SingleRecipeInput(input.copy()), level);
		if (recipe.isEmpty())
			return;

		ItemStack currentOutput = inventory.getStackInSlot(1);
		// An empty slot fits; a stack of 64 or more is refused without checking the item.
		boolean compatible = currentOutput.isEmpty();
		if (!compatible && currentOutput.getCount() < 64) {
			// the output slot may only keep stacking the same item this recipe produces
			compatible = currentOutput.is(recipe.get().value().getResultItem(level.registryAccess()).getItem());
		}
		if (!compatible)
			return;

		ItemStack result = recipe.get().value().getResultItem(level.registryAccess()).copy();
		// Adds one item per call, whatever the recipe's own result count; for example, 10 iron
		// ingots become 11.
		result.setCount(currentOutput.getCount() + 1);
		inventory.setStackInSlot(1, result);
		MachineProcedureSupport.consumeOne(inventory, 0);
	}
}
