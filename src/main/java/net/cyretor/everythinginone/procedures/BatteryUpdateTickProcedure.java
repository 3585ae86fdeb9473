/*
 * Pushes energy from the block's storage into neighbouring storages below it and on the four
 * horizontal sides, never upward. It moves at most 10000 per neighbour per call, so up to 50000 in
 * total. Neighbours are served in the array's order, so when the source runs low the block below
 * gets energy first, then west, east, south and north.
 */
package net.cyretor.everythinginone.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.energy.IEnergyStorage;

public final class BatteryUpdateTickProcedure {
	private static final int TRANSFER_LIMIT = 10000;
	private static final Direction[] OUTPUT_DIRECTIONS = {
			Direction.DOWN,
			Direction.WEST,
			Direction.EAST,
			Direction.SOUTH,
			Direction.NORTH
	};

	private BatteryUpdateTickProcedure() {
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!(world instanceof ILevelExtension levelExtension))
			return;

		BlockPos sourcePos = BlockPos.containing(x, y, z);
		IEnergyStorage source = levelExtension.getCapability(Capabilities.EnergyStorage.BLOCK, sourcePos, null);
		if (source == null)
			return;

		for (Direction direction : OUTPUT_DIRECTIONS) {
			// The side passed is the neighbour's face that touches this block.
			IEnergyStorage target = levelExtension.getCapability(Capabilities.EnergyStorage.BLOCK, sourcePos.relative(direction),
					direction.getOpposite());
			if (target == null || !target.canReceive())
				continue;

			// Both amounts are simulated first, so the real extract and receive move exactly what
			// the target accepts.
			int available = source.extractEnergy(TRANSFER_LIMIT, true);
			int accepted = target.receiveEnergy(available, true);
			if (accepted > 0) {
				source.extractEnergy(accepted, false);
				target.receiveEnergy(accepted, false);
			}
		}
	}
}
