// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public record ItemCost(ItemStack itemStack) {
	public ItemCost(ItemLike item) {
		this(new ItemStack(item));
	}
}
