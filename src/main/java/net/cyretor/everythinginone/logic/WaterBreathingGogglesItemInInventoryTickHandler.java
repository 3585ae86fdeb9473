/*
 * Passes the holding entity to EffectRefreshSupport.ensure with Water Breathing, 1000 ticks and
 * amplifier 5, ignoring null.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;

public class WaterBreathingGogglesItemInInventoryTickHandler {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		EffectRefreshSupport.ensure(entity, MobEffects.WATER_BREATHING, 1000, 5);
	}

}
