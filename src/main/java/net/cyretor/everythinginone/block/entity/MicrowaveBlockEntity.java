/*
 * Block entity of the MICROWAVE type with two item slots, no energy store and no tank, which opens
 * MicrowaveGuiMenu when clicked.
 */
package net.cyretor.everythinginone.block.entity;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.cyretor.everythinginone.world.inventory.MicrowaveGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MicrowaveBlockEntity extends MachineBlockEntity {
	public MicrowaveBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.MICROWAVE.get(), pos, state, 2, false, false, MicrowaveGuiMenu::new);
	}
}
