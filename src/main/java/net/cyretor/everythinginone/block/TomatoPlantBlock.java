/*
 * Plant block that entities pass through, that breaks instantly and sounds like a crop, and that
 * only stays standing on dirt or a grass block. Whenever a neighbour update reaches it, it checks
 * the block below again and turns itself into air if that block no longer qualifies.
 */
package net.cyretor.everythinginone.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TomatoPlantBlock extends Block {
	/**
	 * Outline in sixteenths of a block: 12 wide on x and z (2 to 14) and 13 high from the floor.
	 */
	private static final VoxelShape SHAPE = Block.box(2, 0, 2, 14, 13, 14);

	public TomatoPlantBlock() {
		super(BlockBehaviour.Properties.of().noCollission().instabreak().sound(SoundType.CROP));
	}

	@Override
	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	@Override
	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
		BlockState below = level.getBlockState(pos.below());
		// Only these two exact blocks count, so a plant on farmland or coarse dirt does not
		// survive.
		return below.is(Blocks.DIRT) || below.is(Blocks.GRASS_BLOCK);
	}

	@Override
	protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		// Runs for an update from any direction; for example, dirt below replaced by stone makes
		// this return air, which removes the plant.
		return canSurvive(state, level, pos) ? state : Blocks.AIR.defaultBlockState();
	}
}
