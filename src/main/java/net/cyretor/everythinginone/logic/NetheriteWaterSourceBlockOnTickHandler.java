/*
 * Passes 1000 to MachineLogicSupport.transferGeneratedWater for the block at pos; that helper
 * decides how the amount is used.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public final class NetheriteWaterSourceBlockOnTickHandler {
	private NetheriteWaterSourceBlockOnTickHandler() {
	}

	public static void execute(LevelAccessor world, BlockPos pos) {
		MachineLogicSupport.transferGeneratedWater(world, pos, 1000);
	}
}
