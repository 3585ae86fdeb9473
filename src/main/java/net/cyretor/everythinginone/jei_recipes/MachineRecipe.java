/*
 * Shared recipe logic for the machines: a recipe matches when the input has exactly as many slots
 * as ingredients and each slot passes its ingredient, and crafting yields a copy of the fixed
 * result. MachineSerializer pairs a map codec for data files with a stream codec for the network;
 * its second constructor builds both for records made of one ingredient and a result.
 */
package net.cyretor.everythinginone.jei_recipes;

import java.util.function.BiFunction;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/**
 * What the machines' recipes share: ingredient n goes in input slot n, and the result is fixed.
 */
public interface MachineRecipe extends Recipe<RecipeInput> {
	/**
	 * The fixed output; the record implementations supply it as a component.
	 */
	ItemStack result();

	@Override
	default boolean matches(RecipeInput input, Level level) {
		NonNullList<Ingredient> ingredients = getIngredients();
		// A size mismatch fails at once: a one-ingredient recipe never matches a two-slot input,
		// even if the extra slot is empty.
		if (input.size() != ingredients.size())
			return false;
		// Slot n is tested against ingredient n, so ingredient order is slot order.
		for (int slot = 0; slot < ingredients.size(); slot++)
			if (!ingredients.get(slot).test(input.getItem(slot)))
				return false;
		return true;
	}

	@Override
	default ItemStack assemble(RecipeInput input, HolderLookup.Provider registries) {
		// A copy, so the crafted stack can be changed or handed out without altering the recipe.
		return result().copy();
	}

	@Override
	default boolean canCraftInDimensions(int width, int height) {
		// Grid size plays no part; matching goes by slot count instead.
		return true;
	}

	@Override
	default ItemStack getResultItem(HolderLookup.Provider registries) {
		// Returned without copying, so callers must not change this stack.
		return result();
	}

	class MachineSerializer<R extends MachineRecipe> implements RecipeSerializer<R> {
		private final MapCodec<R> codec;
		private final StreamCodec<RegistryFriendlyByteBuf, R> streamCodec;

		MachineSerializer(MapCodec<R> codec, StreamCodec<RegistryFriendlyByteBuf, R> streamCodec) {
			this.codec = codec;
			this.streamCodec = streamCodec;
		}

		// For recipes of one "ingredient" and a "result".
		MachineSerializer(BiFunction<Ingredient, ItemStack, R> factory) {
			// The ingredient field is read back through getIngredients().get(0), so this form only
			// fits recipes whose single ingredient comes first; CODEC_NONEMPTY rejects an empty
			// ingredient in data files.
			this(RecordCodecBuilder.mapCodec(instance -> instance.group(Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter(recipe -> recipe.getIngredients().get(0)), ItemStack.CODEC.fieldOf("result").forGetter(MachineRecipe::result)).apply(instance, factory)),
					StreamCodec.composite(Ingredient.CONTENTS_STREAM_CODEC, recipe -> recipe.getIngredients().get(0), ItemStack.STREAM_CODEC, MachineRecipe::result, factory));
		}

		@Override
		public MapCodec<R> codec() {
			return codec;
		}

		@Override
		public StreamCodec<RegistryFriendlyByteBuf, R> streamCodec() {
			return streamCodec;
		}
	}
}
