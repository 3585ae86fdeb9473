/*
 * Delegates to MachineLogicSupport.convertAboveCampfire with baked potato as input, fry chips as
 * output and the furnace crackle sound; that helper decides every condition and slot detail.
 */
package net.cyretor.everythinginone.logic;

import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public final class MicrowaveUpdateTickHandler {
	private MicrowaveUpdateTickHandler() {
	}

	public static void execute(LevelAccessor world, BlockPos pos) {
		MachineLogicSupport.convertAboveCampfire(world, pos, Items.BAKED_POTATO, EverythinginoneModItems.FRY_CHIPS.get(), SoundEvents.FURNACE_FIRE_CRACKLE);
	}
}
