/*
 * Block entity of the AUTO_FISHER type with one item slot, an energy store and no tank, which
 * opens AutoFisherGuiMenu when clicked.
 */
package net.cyretor.everythinginone.block.entity;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.cyretor.everythinginone.world.inventory.AutoFisherGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class AutoFisherBlockEntity extends MachineBlockEntity {
	public AutoFisherBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.AUTO_FISHER.get(), pos, state, 1, true, false, AutoFisherGuiMenu::new);
	}
}
