// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;

/**
 * The client's view of a server level: its blocks and time, and its own copy of each block
 * entity, filled from its update packet where it has one.
 */
public class ClientLevel extends Level {
	private final ServerLevel server;
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	public ClientLevel(ServerLevel server) {
		super(true, 0);
		this.server = server;
		server.setClientLevel(this);
	}

	public void receiveBlockEntity(BlockPos pos, BlockEntity serverCopy) {
		if (serverCopy == null) {
			blockEntities.remove(pos);
			return;
		}
		BlockEntity copy = blockEntities.get(pos);
		if (copy == null || copy.getType() != serverCopy.getType()) {
			copy = serverCopy.getType().create(pos, serverCopy.getBlockState());
			copy.setLevel(this);
			blockEntities.put(pos, copy);
		}
		copy.setBlockState(serverCopy.getBlockState());
		ClientboundBlockEntityDataPacket packet = serverCopy.getUpdatePacket();
		if (packet != null)
			copy.loadWithComponents(packet.getTag(), registryAccess());
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		// Block states are read straight from the server level, and setBlock below changes
		// nothing; the game's client level keeps its own chunks.
		return server.getBlockState(pos);
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public long getGameTime() {
		return server.getGameTime();
	}

	@Override
	public long getDayTime() {
		return server.getDayTime();
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		return false;
	}

	@Override
	public void removeBlockEntity(BlockPos pos) {
		blockEntities.remove(pos);
	}

	@Override
	public void blockEntityChanged(BlockPos pos) {
	}

	@Override
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		return false;
	}

	@Override
	protected Iterable<Entity> entities() {
		// No entities are listed here, and addFreshEntity rejects every one.
		return List.of();
	}
}
