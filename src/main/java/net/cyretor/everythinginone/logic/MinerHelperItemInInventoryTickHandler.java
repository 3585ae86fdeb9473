/*
 * Passes a non-null entity to EffectRefreshSupport.ensure with Haste (DIG_SPEED) and the values
 * 1000 and 1.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;

public class MinerHelperItemInInventoryTickHandler {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		EffectRefreshSupport.ensure(entity, MobEffects.DIG_SPEED, 1000, 1);
	}
}
