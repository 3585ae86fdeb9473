/*
 * Block entity of the ORE_EXTRACTOR type with one item slot, an energy store and no tank; with no
 * menu, clicking it passes.
 */
package net.cyretor.everythinginone.block.entity;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class OreExtractorBlockEntity extends MachineBlockEntity {
	public OreExtractorBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.ORE_EXTRACTOR.get(), pos, state, 1, true, false, null);
	}
}
