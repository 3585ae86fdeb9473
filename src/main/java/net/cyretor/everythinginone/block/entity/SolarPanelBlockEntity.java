/*
 * Block entity of the SOLAR_PANEL type with no slots, an energy store and no tank; with no menu,
 * clicking it passes.
 */
package net.cyretor.everythinginone.block.entity;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SolarPanelBlockEntity extends MachineBlockEntity {
	public SolarPanelBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.SOLAR_PANEL.get(), pos, state, 0, true, false, null);
	}
}
