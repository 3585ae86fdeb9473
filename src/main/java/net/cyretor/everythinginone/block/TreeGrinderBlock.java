/*
 * Machine block that builds a TreeGrinderBlockEntity and runs TreeGrinderUpdateTickHandler.execute
 * every tick.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.TreeGrinderBlockEntity;
import net.cyretor.everythinginone.logic.TreeGrinderUpdateTickHandler;

public class TreeGrinderBlock extends MachineBlock {
	public TreeGrinderBlock() {
		super(TreeGrinderBlockEntity::new, TreeGrinderUpdateTickHandler::execute);
	}
}
