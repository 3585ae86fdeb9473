/*
 * Block entity of the ENERGIZED_SMELTER type with three item slots, an energy store and no tank,
 * which opens EnergizedSmelterGuiMenu when clicked.
 */
package net.cyretor.everythinginone.block.entity;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.cyretor.everythinginone.world.inventory.EnergizedSmelterGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class EnergizedSmelterBlockEntity extends MachineBlockEntity {
	public EnergizedSmelterBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.ENERGIZED_SMELTER.get(), pos, state, 3, true, false, EnergizedSmelterGuiMenu::new);
	}
}
