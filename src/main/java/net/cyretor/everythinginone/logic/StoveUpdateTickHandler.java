/*
 * Delegates to MachineLogicSupport.convertAboveCampfire with steak as input, cooked steak as
 * output and the furnace crackle sound.
 */
package net.cyretor.everythinginone.logic;

import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.LevelAccessor;

public final class StoveUpdateTickHandler {
	private StoveUpdateTickHandler() {
	}

	public static void execute(LevelAccessor world, BlockPos pos) {
		MachineLogicSupport.convertAboveCampfire(world, pos, EverythinginoneModItems.STEAK.get(), EverythinginoneModItems.COOKED_STEAK.get(), SoundEvents.FURNACE_FIRE_CRACKLE);
	}
}
