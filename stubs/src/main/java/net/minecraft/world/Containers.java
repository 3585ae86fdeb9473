// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class Containers {
	private Containers() {
	}

	public static void dropContents(Level level, BlockPos pos, Container container) {
		for (int slot = 0; slot < container.getContainerSize(); slot++)
			dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), container.getItem(slot));
	}

	/**
	 * Drops land at exactly this point, in pieces of the largest stack size, with no motion;
	 * Minecraft scatters random small pieces with random offset and speed.
	 */
	public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
		while (!stack.isEmpty())
			level.addFreshEntity(new ItemEntity(level, x, y, z, stack.split(stack.getMaxStackSize())));
	}
}
