/*
 * Adds 100 units of water per call through MachineLogicSupport.transferGeneratedWater, ten times
 * the iron variant.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public final class DiamondWaterSourceBlockOnTickHandler {

	private DiamondWaterSourceBlockOnTickHandler() {
	}

	public static void execute(LevelAccessor world, BlockPos pos) {
		MachineLogicSupport.transferGeneratedWater(world, pos, 100);
	}
}
