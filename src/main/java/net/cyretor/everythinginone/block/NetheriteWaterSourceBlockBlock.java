/*
 * Machine block that builds a NetheriteWaterSourceBlockBlockEntity and runs
 * NetheriteWaterSourceBlockOnTickHandler.execute every tick.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.NetheriteWaterSourceBlockBlockEntity;
import net.cyretor.everythinginone.logic.NetheriteWaterSourceBlockOnTickHandler;

public class NetheriteWaterSourceBlockBlock extends MachineBlock {
	public NetheriteWaterSourceBlockBlock() {
		super(NetheriteWaterSourceBlockBlockEntity::new, NetheriteWaterSourceBlockOnTickHandler::execute);
	}
}
