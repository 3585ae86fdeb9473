/*
 * Gives a living entity a status effect on the server side only, skipping the reapply while a
 * matching effect still has enough time left.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

final class EffectRefreshSupport {

	private static final int REFRESH_MARGIN_TICKS = 20;

	private EffectRefreshSupport() {
	}

	static void ensure(Entity entity, Holder<MobEffect> effect, int duration, int amplifier) {
		if (entity instanceof LivingEntity livingEntity && !entity.level().isClientSide()) {
			MobEffectInstance current = livingEntity.getEffect(effect);
			// Only reapply once the remaining time drops into the final margin
			int refreshAt = Math.max(0, duration - Math.min(REFRESH_MARGIN_TICKS, duration));
			// Example: duration 1000 gives refreshAt 980, so an effect with the same amplifier is
			// left alone while more than 980 ticks remain; a different amplifier or an infinite
			// effect decides at once.
			if (current != null && current.getAmplifier() == amplifier && (current.isInfiniteDuration() || current.getDuration() > refreshAt))
				return;
			livingEntity.addEffect(new MobEffectInstance(effect, duration, amplifier));
		}
	}
}
