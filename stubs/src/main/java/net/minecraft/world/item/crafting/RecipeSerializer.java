// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public interface RecipeSerializer<T extends Recipe<?>> {
	RecipeSerializer<SmeltingRecipe> SMELTING_RECIPE = Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, ResourceLocation.withDefaultNamespace("smelting"), new RecipeSerializer<SmeltingRecipe>() {
		// Group, category, experience and cooking time are optional in the data and unused here.
		private final MapCodec<SmeltingRecipe> codec = RecordCodecBuilder.mapCodec(instance -> instance.group(Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter(SmeltingRecipe::ingredient), ItemStack.CODEC.fieldOf("result").forGetter(SmeltingRecipe::result)).apply(instance, SmeltingRecipe::new));
		// The network form carries only ingredient and result, where the game's also sends group,
		// category, experience and cooking time.
		private final StreamCodec<RegistryFriendlyByteBuf, SmeltingRecipe> streamCodec = StreamCodec.composite(Ingredient.CONTENTS_STREAM_CODEC, SmeltingRecipe::ingredient, ItemStack.STREAM_CODEC, SmeltingRecipe::result, SmeltingRecipe::new);

		@Override
		public MapCodec<SmeltingRecipe> codec() {
			return codec;
		}

		@Override
		public StreamCodec<RegistryFriendlyByteBuf, SmeltingRecipe> streamCodec() {
			return streamCodec;
		}
	});

	MapCodec<T> codec();

	StreamCodec<RegistryFriendlyByteBuf, T> streamCodec();
}
