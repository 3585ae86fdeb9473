/*
 * Runs the item magnet pull with a 10-block radius instead of the default 4.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.world.entity.Entity;

public final class NetheriteMagnetItemInHandTickHandler {
	private NetheriteMagnetItemInHandTickHandler() {
	}

	public static void execute(Entity entity) {
		MagnetItemInHandTickHandler.execute(entity, 10.0D);
	}
}
