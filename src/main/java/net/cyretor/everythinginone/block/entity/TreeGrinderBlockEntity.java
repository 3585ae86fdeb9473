/*
 * Block entity of the TREE_GRINDER type with one item slot, an energy store and no tank, which
 * opens TreeGrinderGuiMenu when clicked.
 */
package net.cyretor.everythinginone.block.entity;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.cyretor.everythinginone.world.inventory.TreeGrinderGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TreeGrinderBlockEntity extends MachineBlockEntity {
	public TreeGrinderBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.TREE_GRINDER.get(), pos, state, 1, true, false, TreeGrinderGuiMenu::new);
	}
}
