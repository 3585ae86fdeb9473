/*
 * Passes a non-null entity to EffectRefreshSupport.ensure with Strength (DAMAGE_BOOST) and the
 * values 1000 and 0.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;

public class MuscleManItemInInventoryTickHandler {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		EffectRefreshSupport.ensure(entity, MobEffects.DAMAGE_BOOST, 1000, 0);
	}
}
