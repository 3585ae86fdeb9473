// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record SingleRecipeInput(ItemStack item) implements RecipeInput {
	@Override
	public ItemStack getItem(int index) {
		return item;
	}

	@Override
	public int size() {
		return 1;
	}
}
