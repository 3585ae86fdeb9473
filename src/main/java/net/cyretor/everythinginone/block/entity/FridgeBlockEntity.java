/*
 * Block entity of the FRIDGE type with 27 item slots, no energy store and no tank, which opens
 * FridgeGuiMenu when clicked.
 */
package net.cyretor.everythinginone.block.entity;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.cyretor.everythinginone.world.inventory.FridgeGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FridgeBlockEntity extends MachineBlockEntity {
	public FridgeBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.FRIDGE.get(), pos, state, 27, false, false, FridgeGuiMenu::new);
	}
}
