/*
 * Block entity of the DUPLICATOR_MACHINE type with two item slots, no energy store and no tank,
 * which opens DuplicatorMachineGuiMenu when clicked.
 */
package net.cyretor.everythinginone.block.entity;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.cyretor.everythinginone.world.inventory.DuplicatorMachineGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class DuplicatorMachineBlockEntity extends MachineBlockEntity {
	public DuplicatorMachineBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.DUPLICATOR_MACHINE.get(), pos, state, 2, false, false, DuplicatorMachineGuiMenu::new);
	}
}
