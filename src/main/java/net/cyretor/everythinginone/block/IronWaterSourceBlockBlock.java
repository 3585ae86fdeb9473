/*
 * Machine block that builds an IronWaterSourceBlockBlockEntity and runs
 * IronWaterSourceBlockOnTickHandler.execute every tick.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.IronWaterSourceBlockBlockEntity;
import net.cyretor.everythinginone.logic.IronWaterSourceBlockOnTickHandler;

public class IronWaterSourceBlockBlock extends MachineBlock {
	public IronWaterSourceBlockBlock() {
		super(IronWaterSourceBlockBlockEntity::new, IronWaterSourceBlockOnTickHandler::execute);
	}
}
