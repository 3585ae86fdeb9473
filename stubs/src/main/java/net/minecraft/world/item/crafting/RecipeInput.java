// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public interface RecipeInput {
	ItemStack getItem(int index);

	int size();
}
