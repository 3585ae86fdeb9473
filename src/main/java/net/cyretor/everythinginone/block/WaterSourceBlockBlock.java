/*
 * Machine block that builds a WaterSourceBlockBlockEntity and runs
 * WaterSourceBlockOnTickUpdateHandler.execute every tick.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.WaterSourceBlockBlockEntity;
import net.cyretor.everythinginone.logic.WaterSourceBlockOnTickUpdateHandler;

public class WaterSourceBlockBlock extends MachineBlock {
	public WaterSourceBlockBlock() {
		super(WaterSourceBlockBlockEntity::new, WaterSourceBlockOnTickUpdateHandler::execute);
	}
}
