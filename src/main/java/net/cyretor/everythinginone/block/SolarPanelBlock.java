/*
 * Machine block that builds a SolarPanelBlockEntity and runs SolarPanelUpdateTickHandler.execute
 * every tick.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.SolarPanelBlockEntity;
import net.cyretor.everythinginone.logic.SolarPanelUpdateTickHandler;

public class SolarPanelBlock extends MachineBlock {
	public SolarPanelBlock() {
		super(SolarPanelBlockEntity::new, SolarPanelUpdateTickHandler::execute);
	}
}
