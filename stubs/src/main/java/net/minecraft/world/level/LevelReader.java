// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
	boolean isClientSide();

	boolean hasChunkAt(BlockPos pos);

	boolean canSeeSkyFromBelowWater(BlockPos pos);
}
