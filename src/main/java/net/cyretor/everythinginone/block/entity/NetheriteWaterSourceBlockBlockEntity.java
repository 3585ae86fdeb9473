/*
 * Block entity of the NETHERITE_WATER_SOURCE_BLOCK type with no slots, no energy and a water tank;
 * with no menu, clicking it passes.
 */
package net.cyretor.everythinginone.block.entity;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class NetheriteWaterSourceBlockBlockEntity extends MachineBlockEntity {
	public NetheriteWaterSourceBlockBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.NETHERITE_WATER_SOURCE_BLOCK.get(), pos, state, 0, false, true, null);
	}
}
