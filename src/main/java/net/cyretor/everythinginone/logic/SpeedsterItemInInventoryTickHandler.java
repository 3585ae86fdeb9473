/*
 * Passes a non-null entity to EffectRefreshSupport.ensure with Speed (MOVEMENT_SPEED) and the
 * values 1000 and 0.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;

public class SpeedsterItemInInventoryTickHandler {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		EffectRefreshSupport.ensure(entity, MobEffects.MOVEMENT_SPEED, 1000, 0);
	}
}
