/*
 * Machine block that builds an UpgradeStationBlockEntity and runs
 * UpgradeStationOnTickUpdateHandler.execute every tick.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.UpgradeStationBlockEntity;
import net.cyretor.everythinginone.logic.UpgradeStationOnTickUpdateHandler;

public class UpgradeStationBlock extends MachineBlock {
	public UpgradeStationBlock() {
		super(UpgradeStationBlockEntity::new, UpgradeStationOnTickUpdateHandler::execute);
	}
}
