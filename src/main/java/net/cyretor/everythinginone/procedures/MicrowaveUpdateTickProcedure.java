/*
 * Turns one baked potato from slot 0 into one fry chips item in slot 1 on each call while a
 * campfire or soul campfire sits below, playing a furnace crackle sound.
 */
package net.cyretor.everythinginone.procedures;

import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public final class MicrowaveUpdateTickProcedure {
	private MicrowaveUpdateTickProcedure() {
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		MachineProcedureSupport.convertAboveCampfire(
				world,
				BlockPos.containing(x, y, z),
				Items.BAKED_POTATO,
				EverythinginoneModItems.FRY_CHIPS.get(),
				SoundEvents.FURNACE_FIRE_CRACKLE);
	}
}
