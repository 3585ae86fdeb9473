// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(new ItemStack[0]);
	// Only the {"item": id} form, the one this mod's data uses.
	public static final Codec<Ingredient> CODEC_NONEMPTY = json -> of(BuiltInRegistries.ITEM.get(ResourceLocation.parse(json.getAsJsonObject().get("item").getAsString())));
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = new StreamCodec<>() {
		@Override
		public Ingredient decode(RegistryFriendlyByteBuf buffer) {
			ItemStack[] items = new ItemStack[buffer.readVarInt()];
			for (int index = 0; index < items.length; index++)
				items[index] = ItemStack.STREAM_CODEC.decode(buffer);
			return new Ingredient(items);
		}

		@Override
		public void encode(RegistryFriendlyByteBuf buffer, Ingredient ingredient) {
			buffer.writeVarInt(ingredient.items.length);
			for (ItemStack item : ingredient.items)
				ItemStack.STREAM_CODEC.encode(buffer, item);
		}
	};
	private final ItemStack[] items;

	private Ingredient(ItemStack[] items) {
		this.items = items;
	}

	public static Ingredient of(ItemLike... items) {
		return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
	}

	@Override
	public boolean test(ItemStack stack) {
		// An ingredient with no items matches nothing here, where the game's matches only an empty
		// stack; a null stack throws here, where the game returns false.
		for (ItemStack item : items)
			if (stack.is(item.getItem()))
				return true;
		return false;
	}

	public ItemStack[] getItems() {
		return items;
	}
}
