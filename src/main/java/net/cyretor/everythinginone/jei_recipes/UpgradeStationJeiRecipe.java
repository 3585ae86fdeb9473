/*
 * A two-ingredient upgrade station recipe: base goes in input slot 0, material in slot 1, and both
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

/**
 * The base is the item being upgraded, the material what upgrades it.
 */
public record UpgradeStationJeiRecipe(Ingredient base, Ingredient material, ItemStack result) implements MachineRecipe {
	@Override
	public NonNullList<Ingredient> getIngredients() {
		// This order sets both the slot order in matches and the JEI layout, base on the left and
		// material beside it.
		return NonNullList.of(Ingredient.EMPTY, base, material);
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return Serializer.INSTANCE;
	}

	@Override
	public RecipeType<?> getType() {
		return Type.INSTANCE;
	}

	public static class Type implements RecipeType<UpgradeStationJeiRecipe> {
		public static final Type INSTANCE = new Type();
	}

	/**
	 * Builds its own codecs, since the one-ingredient MachineSerializer form would keep only the
	 * base.
	 */
	public static class Serializer extends MachineRecipe.MachineSerializer<UpgradeStationJeiRecipe> {
		public static final Serializer INSTANCE = new Serializer();

		private Serializer() {
			// Data files use the keys base, material and result, and both ingredients must be
			// non-empty. The stream codec writes base, material and result in that order and reads
			// them back the same way into the constructor.
			super(RecordCodecBuilder.mapCodec(instance -> instance.group(Ingredient.CODEC_NONEMPTY.fieldOf("base").forGetter(UpgradeStationJeiRecipe::base), Ingredient.CODEC_NONEMPTY.fieldOf("material").forGetter(UpgradeStationJeiRecipe::material),
					ItemStack.CODEC.fieldOf("result").forGetter(UpgradeStationJeiRecipe::result)).apply(instance, UpgradeStationJeiRecipe::new)),
					StreamCodec.composite(Ingredient.CONTENTS_STREAM_CODEC, UpgradeStationJeiRecipe::base, Ingredient.CONTENTS_STREAM_CODEC, UpgradeStationJeiRecipe::material, ItemStack.STREAM_CODEC, UpgradeStationJeiRecipe::result, UpgradeStationJeiRecipe::new));
		}
	}
}
