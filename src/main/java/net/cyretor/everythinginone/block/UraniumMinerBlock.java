/*
 * Machine block that builds an UraniumMinerBlockEntity and runs
 * UraniumMinerUpdateTickHandler.execute every tick.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.UraniumMinerBlockEntity;
import net.cyretor.everythinginone.logic.UraniumMinerUpdateTickHandler;

public class UraniumMinerBlock extends MachineBlock {
	public UraniumMinerBlock() {
		super(UraniumMinerBlockEntity::new, UraniumMinerUpdateTickHandler::execute);
	}
}
