/*
 * Block entity of the STOVE type with two item slots, an energy store and no tank, which opens
 * StoveGuiMenu when clicked.
 */
package net.cyretor.everythinginone.block.entity;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.cyretor.everythinginone.world.inventory.StoveGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class StoveBlockEntity extends MachineBlockEntity {
	public StoveBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.STOVE.get(), pos, state, 2, true, false, StoveGuiMenu::new);
	}
}
