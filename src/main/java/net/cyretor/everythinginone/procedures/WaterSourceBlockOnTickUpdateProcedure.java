/*
 * Passes the block position, with coordinates floored by BlockPos.containing, and an amount of 1
 * to MachineProcedureSupport.transferGeneratedWater on each call.
 */
package net.cyretor.everythinginone.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public final class WaterSourceBlockOnTickUpdateProcedure {
	private WaterSourceBlockOnTickUpdateProcedure() {
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		MachineProcedureSupport.transferGeneratedWater(world, BlockPos.containing(x, y, z), 1);
	}
}
