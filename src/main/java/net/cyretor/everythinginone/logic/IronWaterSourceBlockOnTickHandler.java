/*
 * Adds 10 units of water per call through MachineLogicSupport.transferGeneratedWater.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public final class IronWaterSourceBlockOnTickHandler {

	private IronWaterSourceBlockOnTickHandler() {
	}

	public static void execute(LevelAccessor world, BlockPos pos) {
		MachineLogicSupport.transferGeneratedWater(world, pos, 10);
	}
}
