/*
 * Pushes energy from the storage at this position into neighbouring storages on five sides, every
 * side except up. For each neighbour that can receive, it first simulates the extract and the
 * receive. Only then does it move the agreed amount for real, so no energy is taken that the
 * neighbour would refuse.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.energy.IEnergyStorage;

public final class BatteryUpdateTickHandler {

	private BatteryUpdateTickHandler() {
	}

	private static final int TRANSFER_LIMIT = 10_000;
	/**
	 * The order sets who is served first while the source is low on energy.
	 */
	private static final Direction[] OUTPUT_DIRECTIONS = new Direction[] {
			Direction.DOWN,
			Direction.WEST,
			Direction.EAST,
			Direction.SOUTH,
			Direction.NORTH
	};

	public static void execute(LevelAccessor world, BlockPos sourcePos) {
		if (world instanceof ILevelExtension extension) {
			IEnergyStorage source = extension.getCapability(Capabilities.EnergyStorage.BLOCK, sourcePos, null);
			if (source == null)
				return;
			for (Direction direction : OUTPUT_DIRECTIONS) {
				// The neighbour is asked through the face that touches this block, hence the
				// opposite direction.
				IEnergyStorage target = extension.getCapability(Capabilities.EnergyStorage.BLOCK, sourcePos.relative(direction), direction.getOpposite());
				if (target == null || !target.canReceive())
					continue;
				// Up to 10,000 per neighbour per call, so at most 50,000 in total when all five
				// accept that much.
				int available = source.extractEnergy(TRANSFER_LIMIT, true);
				int accepted = target.receiveEnergy(available, true);
				if (accepted > 0) {
					source.extractEnergy(accepted, false);
					target.receiveEnergy(accepted, false);
				}
			}
		}
	}
}
