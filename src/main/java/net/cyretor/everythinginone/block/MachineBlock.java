/*
 * Base block for every block that owns a MachineBlockEntity. It creates that entity through the
 * supplied factory. When a handler is given, it keeps one scheduled tick alive, so the handler
 * runs on the server once per game tick. An empty-hand click opens the entity's menu, with the
 * position written into the buffer. Breaking the block, or replacing it with a different one,
 * drops the stored items first.
 */
package net.cyretor.everythinginone.block;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.cyretor.everythinginone.block.entity.MachineBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Shared base of the machine and storage blocks. The handler (null for storage) runs on a
 * scheduled tick every game tick.
 */
public class MachineBlock extends Block implements EntityBlock {
	/**
	 * Called with the position and state whenever the level needs a new block entity here;
	 * subclasses pass their entity's constructor.
	 */
	private final BiFunction<BlockPos, BlockState, BlockEntity> blockEntity;
	/**
	 * Runs with the server level and position on each scheduled tick; when null, onPlace never
	 * schedules a tick, so tick() is never reached.
	 */
	private final BiConsumer<LevelAccessor, BlockPos> handler;

	public MachineBlock(BiFunction<BlockPos, BlockState, BlockEntity> blockEntity, BiConsumer<LevelAccessor, BlockPos> handler) {
		super(BlockBehaviour.Properties.of().strength(2f).sound(SoundType.METAL));
		this.blockEntity = blockEntity;
		this.handler = handler;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return blockEntity.apply(pos, state);
	}

	@Override
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		// A state change that keeps this same block leaves oldState as this block, so no second
		// tick chain starts beside the running one.
		if (handler != null && !oldState.is(this))
			level.scheduleTick(pos, this, 1);
	}

	@Override
	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// handler is non-null here, since ticks are only scheduled when it is set.
		handler.accept(level, pos);
		// Rescheduling after the handler keeps the chain going one tick at a time; if the handler
		// throws, this line is not reached and the chain stops.
		level.scheduleTick(pos, this, 1);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
		// With no machine entity or no menu the click passes, so other interaction handling can
		// act.
		if (!(level.getBlockEntity(pos) instanceof MachineBlockEntity machine) || !machine.hasMenu())
			return InteractionResult.PASS;
		// The menu reads the position back to bind to this block entity.
		if (player instanceof ServerPlayer serverPlayer)
			serverPlayer.openMenu(machine, buffer -> buffer.writeBlockPos(pos));
		// SUCCESS is returned on the client as well, though only the server branch above opens the
		// menu.
		return InteractionResult.SUCCESS;
	}

	@Override
	protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		// Must run before super.onRemove, which removes the block entity.
		if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof MachineBlockEntity machine)
			Containers.dropContents(level, pos, machine);
		super.onRemove(state, level, pos, newState, movedByPiston);
	}
}
