/*
 * A three-ingredient oven recipe: the ingredients fill input slots 0 to 2 in order, and all three
 * must match to give the fixed result.
 */
package net.cyretor.everythinginone.jei_recipes;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.NonNullList;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

public record OvenRecipesRecipe(Ingredient first, Ingredient second, Ingredient third, ItemStack result) implements MachineRecipe {
	@Override
	public NonNullList<Ingredient> getIngredients() {
		// This order sets both the slot order in matches and the JEI layout: first goes in slot 0,
		// third in slot 2.
		return NonNullList.of(Ingredient.EMPTY, first, second, third);
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return Serializer.INSTANCE;
	}

	@Override
	public RecipeType<?> getType() {
		return Type.INSTANCE;
	}

	public static class Type implements RecipeType<OvenRecipesRecipe> {
		public static final Type INSTANCE = new Type();
	}

	/**
	 * Builds its own codecs, since the one-ingredient MachineSerializer form would save only the
	 * first ingredient.
	 */
	public static class Serializer extends MachineRecipe.MachineSerializer<OvenRecipesRecipe> {
		public static final Serializer INSTANCE = new Serializer();

		private Serializer() {
			// Data files use the keys first, second, third and result, and each ingredient must be
			// non-empty. The stream codec sends the same four fields in that order, and decoding
			// reads them back in that order into the constructor.
			super(RecordCodecBuilder.mapCodec(instance -> instance.group(Ingredient.CODEC_NONEMPTY.fieldOf("first").forGetter(OvenRecipesRecipe::first), Ingredient.CODEC_NONEMPTY.fieldOf("second").forGetter(OvenRecipesRecipe::second),
					Ingredient.CODEC_NONEMPTY.fieldOf("third").forGetter(OvenRecipesRecipe::third), ItemStack.CODEC.fieldOf("result").forGetter(OvenRecipesRecipe::result)).apply(instance, OvenRecipesRecipe::new)),
					StreamCodec.composite(Ingredient.CONTENTS_STREAM_CODEC, OvenRecipesRecipe::first, Ingredient.CONTENTS_STREAM_CODEC, OvenRecipesRecipe::second, Ingredient.CONTENTS_STREAM_CODEC, OvenRecipesRecipe::third, ItemStack.STREAM_CODEC,
							OvenRecipesRecipe::result, OvenRecipesRecipe::new));
		}
	}
}
