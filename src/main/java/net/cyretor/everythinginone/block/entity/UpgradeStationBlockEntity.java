/*
 * Block entity of the UPGRADE_STATION type with three item slots, no energy store and no tank,
 * which opens UpgradingStationMenu when clicked.
 */
package net.cyretor.everythinginone.block.entity;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.cyretor.everythinginone.world.inventory.UpgradingStationMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class UpgradeStationBlockEntity extends MachineBlockEntity {
	public UpgradeStationBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.UPGRADE_STATION.get(), pos, state, 3, false, false, UpgradingStationMenu::new);
	}
}
