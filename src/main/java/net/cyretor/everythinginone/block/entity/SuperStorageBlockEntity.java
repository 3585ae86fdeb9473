/*
 * Block entity of the SUPER_STORAGE type with 147 item slots, no energy store and no tank, which
 * opens CoalStorageGuiMenu when clicked.
 */
package net.cyretor.everythinginone.block.entity;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.cyretor.everythinginone.world.inventory.CoalStorageGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SuperStorageBlockEntity extends MachineBlockEntity {
	public SuperStorageBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.SUPER_STORAGE.get(), pos, state, 147, false, false, CoalStorageGuiMenu::new);
	}
}
