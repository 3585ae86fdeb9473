/*
 * Machine block that builds a DiamondWaterSourceBlockBlockEntity and runs
 * DiamondWaterSourceBlockOnTickHandler.execute every tick.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.DiamondWaterSourceBlockBlockEntity;
import net.cyretor.everythinginone.logic.DiamondWaterSourceBlockOnTickHandler;

public class DiamondWaterSourceBlockBlock extends MachineBlock {
	public DiamondWaterSourceBlockBlock() {
		super(DiamondWaterSourceBlockBlockEntity::new, DiamondWaterSourceBlockOnTickHandler::execute);
	}
}
