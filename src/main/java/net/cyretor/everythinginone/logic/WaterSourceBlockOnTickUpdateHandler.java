/*
 * Each call hands the block's world and position to MachineLogicSupport.transferGeneratedWater
 * along with the value 1.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public final class WaterSourceBlockOnTickUpdateHandler {
	private WaterSourceBlockOnTickUpdateHandler() {
	}

	public static void execute(LevelAccessor world, BlockPos pos) {
		MachineLogicSupport.transferGeneratedWater(world, pos, 1);
	}
}
