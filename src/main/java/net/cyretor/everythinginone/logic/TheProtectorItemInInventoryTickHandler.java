/*
 * Passes the holding entity to EffectRefreshSupport.ensure with Resistance, 1000 ticks and
 * amplifier 0, ignoring null.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;

public class TheProtectorItemInInventoryTickHandler {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		EffectRefreshSupport.ensure(entity, MobEffects.DAMAGE_RESISTANCE, 1000, 0);
	}

}
