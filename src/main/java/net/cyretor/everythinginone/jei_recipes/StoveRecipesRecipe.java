/*
 * A one-ingredient stove recipe, with its own shared recipe type and a serializer built from
 * MachineSerializer's ingredient-and-result form.
 */
package net.cyretor.everythinginone.jei_recipes;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

public record StoveRecipesRecipe(Ingredient ingredient, ItemStack result) implements MachineRecipe {
	@Override
	public NonNullList<Ingredient> getIngredients() {
		// Ingredient.EMPTY is only the default element; the list carries the single ingredient, so
		// matches needs a one-slot input.
		return NonNullList.of(Ingredient.EMPTY, ingredient);
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return Serializer.INSTANCE;
	}

	@Override
	public RecipeType<?> getType() {
		return Type.INSTANCE;
	}

	/**
	 * Type and Serializer each keep one shared instance, returned by getType and getSerializer.
	 */
	public static class Type implements RecipeType<StoveRecipesRecipe> {
		public static final Type INSTANCE = new Type();
	}

	public static class Serializer extends MachineRecipe.MachineSerializer<StoveRecipesRecipe> {
		public static final Serializer INSTANCE = new Serializer();

		private Serializer() {
			super(StoveRecipesRecipe::new);
		}
	}
}
