/*
 * Passes a non-null entity to EffectRefreshSupport.ensure with Night Vision and the values 1000
 * and 5.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;

public class NightVisionGogglesItemInInventoryTickHandler {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		EffectRefreshSupport.ensure(entity, MobEffects.NIGHT_VISION, 1000, 5);
	}
}
