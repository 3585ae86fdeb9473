/*
 * Generates 10 units of water per tick call through the shared helper, filling the tank below or
 * its own tank.
 */
package net.cyretor.everythinginone.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public final class IronWaterSourceBlockOnTickProcedure {
	private IronWaterSourceBlockOnTickProcedure() {
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		MachineProcedureSupport.transferGeneratedWater(world, BlockPos.containing(x, y, z), 10);
	}
}
