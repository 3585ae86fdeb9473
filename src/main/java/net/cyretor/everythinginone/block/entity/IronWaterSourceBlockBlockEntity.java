/*
 * Block entity of the IRON_WATER_SOURCE_BLOCK type with no slots, no energy and a water tank; with
 * no menu, clicking it passes.
 */
package net.cyretor.everythinginone.block.entity;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class IronWaterSourceBlockBlockEntity extends MachineBlockEntity {
	public IronWaterSourceBlockBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.IRON_WATER_SOURCE_BLOCK.get(), pos, state, 0, false, true, null);
	}
}
