/*
 * Keeps dolphin's grace at amplifier 0 on the entity by requesting a 1000-tick effect through
 * EffectRefreshSupport on each call.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;

public class FlippersBootsTickEventHandler {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		EffectRefreshSupport.ensure(entity, MobEffects.DOLPHINS_GRACE, 1000, 0);
	}
}
