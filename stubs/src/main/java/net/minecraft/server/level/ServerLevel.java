// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import standin.Host;

/**
 * The stand-in's world: blocks, block entities, entities, scheduled ticks and time. A client copy
 * of it receives block entity updates when one is attached.
 */
public class ServerLevel extends Level {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final PriorityQueue<ScheduledTick> scheduledTicks = new PriorityQueue<>();
	private final Set<ScheduledTick> pendingTicks = new HashSet<>();
	/**
	 * Block entities marked changed since the world was last saved.
	 */
	public final Set<BlockPos> unsavedBlockEntities = new HashSet<>();
	private ClientLevel clientLevel;
	private long gameTime;
	private long dayTime;
	private long tickCount;

	public ServerLevel(long seed) {
		super(false, seed);
	}

	public void setClientLevel(ClientLevel clientLevel) {
		this.clientLevel = clientLevel;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		BlockEntity old = blockEntities.put(blockEntity.getBlockPos(), blockEntity);
		if (old != null && old != blockEntity)
			old.setRemoved();
		blockEntity.setLevel(this);
		blockEntity.clearRemoved();
	}

	@Override
	public void removeBlockEntity(BlockPos pos) {
		BlockEntity removed = blockEntities.remove(pos);
		if (removed != null)
			removed.setRemoved();
	}

	@Override
	public void blockEntityChanged(BlockPos pos) {
		unsavedBlockEntities.add(pos);
	}

	/**
	 * Sets the state as the game does: the old block is removed, the new one placed and given its
	 * block entity, the client told, and the neighbours updated.
	 */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		pos = pos.immutable();
		BlockState old = getBlockState(pos);
		if (old == state || !hasChunkAt(pos))
			return false;
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		old.onRemove(this, pos, state, false);
		state.onPlace(this, pos, old, false);
		if (state.hasBlockEntity()) {
			BlockEntity blockEntity = getBlockEntity(pos);
			if (blockEntity != null && !blockEntity.getType().isValid(state)) {
				removeBlockEntity(pos);
				blockEntity = null;
			}
			if (blockEntity == null) {
				blockEntity = ((EntityBlock) state.getBlock()).newBlockEntity(pos, state);
				if (blockEntity != null)
					setBlockEntity(blockEntity);
			} else {
				blockEntity.setBlockState(state);
			}
		}
		if ((flags & Block.UPDATE_CLIENTS) != 0)
			sendBlockUpdated(pos, old, state, flags);
		if ((flags & Block.UPDATE_NEIGHBORS) != 0)
			updateNeighborsAt(pos, state.getBlock());
		// Neighbour shape updates recurse with no depth limit here, where the game stops after 512
		// levels.
		if ((flags & Block.UPDATE_KNOWN_SHAPE) == 0)
			for (Direction direction : Direction.values()) {
				BlockPos neighborPos = pos.relative(direction);
				BlockState neighbor = getBlockState(neighborPos);
				BlockState updated = neighbor.updateShape(direction.getOpposite(), state, this, neighborPos, pos);
				if (updated != neighbor) {
					if (updated.isAir())
						destroyBlock(neighborPos, true);
					else
						setBlock(neighborPos, updated, flags & ~(Block.UPDATE_NEIGHBORS | 32));
				}
			}
		return true;
	}

	public void updateNeighborsAt(BlockPos pos, Block block) {
		for (Direction direction : Direction.values())
			getBlockState(pos.relative(direction)).handleNeighborChanged(this, pos.relative(direction), block, pos, false);
	}

	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		// isMoving is ignored and the block becomes air; the game adds the moving flag and keeps
		// the block's fluid.
		return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
	}

	/**
	 * A block drops what its loot table lists unless it needs a tool.
	 */
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		BlockState state = getBlockState(pos);
		if (state.isAir())
			return false;
		// The game makes no tool check here, leaving tool conditions to the loot table.
		if (dropBlock && !state.requiresCorrectToolForDrops())
			Host.dropLoot(this, pos, state.getBlock());
		return removeBlock(pos, false);
	}

	@Override
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		// Only the block entity at pos, or null, goes to the attached client; the game instead
		// sends the block change to players tracking the chunk.
		if (clientLevel != null)
			clientLevel.receiveBlockEntity(pos, getBlockEntity(pos));
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
		ScheduledTick tick = new ScheduledTick(pos.immutable(), block, gameTime + delay, tickCount++);
		if (pendingTicks.add(tick))
			scheduledTicks.add(tick);
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		// Always added; the game refuses an entity whose UUID the level already holds.
		return entities.add(entity);
	}

	@Override
	protected Iterable<Entity> entities() {
		return entities;
	}

	public Iterable<Entity> getAllEntities() {
		return entities;
	}

	@Override
	public long getGameTime() {
		return gameTime;
	}

	@Override
	public long getDayTime() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	/**
	 * One game tick: time moves on, the ticks now due run, entities tick and the server tick
	 * event is posted.
	 */
	public void tick() {
		gameTime++;
		// Day time always advances here; the game advances it only while the daylight cycle rule
		// is on.
		dayTime++;
		List<ScheduledTick> due = new ArrayList<>();
		while (!scheduledTicks.isEmpty() && scheduledTicks.peek().due() <= gameTime)
			due.add(scheduledTicks.poll());
		for (ScheduledTick tick : due) {
			pendingTicks.remove(tick);
			BlockState state = getBlockState(tick.pos());
			if (state.is(tick.block()))
				state.tick(this, tick.pos(), random);
		}
		for (Entity entity : List.copyOf(entities))
			if (!entity.isRemoved())
				entity.tick();
		entities.removeIf(Entity::isRemoved);
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
		if (clientLevel != null && Minecraft.getInstance().level == clientLevel)
			Minecraft.getInstance().tick();
	}

	/**
	 * Equal when they are for the same block at the same place, so a block has one pending tick.
	 */
	private record ScheduledTick(BlockPos pos, Block block, long due, long order) implements Comparable<ScheduledTick> {
		@Override
		public boolean equals(Object other) {
			return other instanceof ScheduledTick tick && tick.pos.equals(pos) && tick.block == block;
		}

		@Override
		public int hashCode() {
			return pos.hashCode() * 31 + block.hashCode();
		}

		@Override
		public int compareTo(ScheduledTick other) {
			return due != other.due ? Long.compare(due, other.due) : Long.compare(order, other.order);
		}
	}
}
