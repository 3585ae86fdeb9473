/*
 * Block entity of the OVEN type with four item slots, an energy store and no tank, which opens
 * ThreeWayOvenMenu when clicked.
 */
package net.cyretor.everythinginone.block.entity;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.cyretor.everythinginone.world.inventory.ThreeWayOvenMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class OvenBlockEntity extends MachineBlockEntity {
	public OvenBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.OVEN.get(), pos, state, 4, true, false, ThreeWayOvenMenu::new);
	}
}
