/*
 * Block entity of the NETHERITE_FURNACE type with two item slots, no energy store and no tank,
 * which opens NetheriteFurnaceGUIMenu when clicked.
 */
package net.cyretor.everythinginone.block.entity;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.cyretor.everythinginone.world.inventory.NetheriteFurnaceGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class NetheriteFurnaceBlockEntity extends MachineBlockEntity {
	public NetheriteFurnaceBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.NETHERITE_FURNACE.get(), pos, state, 2, false, false, NetheriteFurnaceGUIMenu::new);
	}
}
