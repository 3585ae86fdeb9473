/*
 * Passes the entity and the fixed value 7.0 to MagnetItemInHandTickHandler.execute on each call.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.world.entity.Entity;

public final class DiamondMagnetItemInHandTickHandler {

	private DiamondMagnetItemInHandTickHandler() {
	}

	public static void execute(Entity entity) {
		MagnetItemInHandTickHandler.execute(entity, 7.0D);
	}
}
