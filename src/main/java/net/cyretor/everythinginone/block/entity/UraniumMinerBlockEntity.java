/*
 * Block entity of the URANIUM_MINER type with one item slot, no energy store and no tank, which
 * opens UraniumMinerGuiMenu when clicked.
 */
package net.cyretor.everythinginone.block.entity;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.cyretor.everythinginone.world.inventory.UraniumMinerGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class UraniumMinerBlockEntity extends MachineBlockEntity {
	public UraniumMinerBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.URANIUM_MINER.get(), pos, state, 1, false, false, UraniumMinerGuiMenu::new);
	}
}
