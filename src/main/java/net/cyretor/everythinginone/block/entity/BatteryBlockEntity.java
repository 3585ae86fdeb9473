/*
 * Block entity of the BATTERY type with no slots, an energy store and no tank; with no menu,
 * clicking it passes.
 */
package net.cyretor.everythinginone.block.entity;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BatteryBlockEntity extends MachineBlockEntity {
	public BatteryBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.BATTERY.get(), pos, state, 0, true, false, null);
	}
}
