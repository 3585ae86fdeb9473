/*
 * Machine block that builds an OreExtractorBlockEntity and runs
 * OreExtractorOnTickUpdateHandler.execute every tick.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.OreExtractorBlockEntity;
import net.cyretor.everythinginone.logic.OreExtractorOnTickUpdateHandler;

public class OreExtractorBlock extends MachineBlock {
	public OreExtractorBlock() {
		super(OreExtractorBlockEntity::new, OreExtractorOnTickUpdateHandler::execute);
	}
}
