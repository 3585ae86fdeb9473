/*
 * Common JEI category for the machines: title and icon come from the machine block, width grows
 * with the number of inputs, and setRecipe places each ingredient left to right with the result at
 * the far right.
 */
package net.cyretor.everythinginone.jei_recipes;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * Shows a machine's inputs in a row and its result on the right, named and drawn after the machine.
 */
public abstract class MachineRecipeCategory<R extends MachineRecipe> implements IRecipeCategory<R> {
	private final RecipeType<R> recipeType;
	private final Component title;
	private final IDrawable icon;
	/**
	 * Input slots the width leaves room for; setRecipe adds one slot per recipe ingredient, so
	 * this count and the recipe's ingredient count need to agree.
	 */
	private final int inputs;

	protected MachineRecipeCategory(IGuiHelper helper, RecipeType<R> recipeType, Block machine, int inputs) {
		this.recipeType = recipeType;
		this.title = machine.getName();
		this.icon = helper.createDrawableItemStack(new ItemStack(machine));
		this.inputs = inputs;
	}

	@Override
	public RecipeType<R> getRecipeType() {
		return recipeType;
	}

	@Override
	public Component getTitle() {
		return title;
	}

	@Override
	public IDrawable getIcon() {
		return icon;
	}

	// An 18-pixel slot per input, 24 pixels of room for an arrow, then the output slot.
	@Override
	public int getWidth() {
		return inputs * 18 + 42;
	}

	@Override
	public int getHeight() {
		// A single row of slots.
		return 18;
	}

	@Override
	public void setRecipe(IRecipeLayoutBuilder builder, R recipe, IFocusGroup focuses) {
		NonNullList<Ingredient> ingredients = recipe.getIngredients();
		for (int slot = 0; slot < ingredients.size(); slot++)
			builder.addSlot(RecipeIngredientRole.INPUT, 1 + slot * 18, 1).addIngredients(ingredients.get(slot));
		// With three inputs the width is 3 * 18 + 42 = 96, so the output sits at x 79, after
		// inputs ending at 54 and the 24-pixel arrow gap.
		builder.addSlot(RecipeIngredientRole.OUTPUT, getWidth() - 17, 1).addItemStack(recipe.result());
	}
}
