// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;

public interface LevelAccessor extends LevelReader {
	RandomSource getRandom();

	void scheduleTick(BlockPos pos, Block block, int delay);
}
