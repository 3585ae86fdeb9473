/*
 * Applies poison to living entities that execute keeps reporting without a gap. On the server
 * side, execute records each entity's first and latest game tick in a shared static map keyed by
 * object identity. After every server tick, onServerTick walks that map. It drops entities that
 * are removed, dead or unreported for longer than the delay, and poisons the rest once their
 * streak has lasted the delay.
 */
package net.cyretor.everythinginone.procedures;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "everythinginone")
public final class UraniumItemInInventoryTickProcedure {
	private static final long EXPOSURE_DELAY = 50;
	private static final int POISON_DURATION = 100;
	private static final Map<LivingEntity, Exposure> EXPOSURES = new IdentityHashMap<>();

	private UraniumItemInInventoryTickProcedure() {
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (world.isClientSide())
			return;
		if (!(entity instanceof LivingEntity livingEntity))
			return;

		long now = livingEntity.level().getGameTime();
		Exposure exposure = EXPOSURES.get(livingEntity);
		// A call within 50 ticks of the last one extends the streak: with lastSeen 100, a call at
		// 150 refreshes it, while a call at 151 starts a new streak with firstSeen 151.
		if (exposure != null && now <= exposure.lastSeen + EXPOSURE_DELAY) {
			exposure.lastSeen = now;
		} else {
			EXPOSURES.put(livingEntity, new Exposure(now, now));
		}
	}

	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		Iterator<Map.Entry<LivingEntity, Exposure>> iterator = EXPOSURES.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<LivingEntity, Exposure> entry = iterator.next();
			LivingEntity entity = entry.getKey();
			Exposure exposure = entry.getValue();
			if (entity.isRemoved() || !entity.isAlive()) {
				iterator.remove();
				continue;
			}

			long now = entity.level().getGameTime();
			// Stale entries are removed here, so a later call to execute starts a fresh streak.
			if (now > exposure.lastSeen + EXPOSURE_DELAY) {
				iterator.remove();
				continue;
			}

			// Poison only after the item has been carried without a gap for the full delay
			if (now >= exposure.firstSeen + EXPOSURE_DELAY)
				entity.addEffect(new MobEffectInstance(MobEffects.POISON, POISON_DURATION, 0));
		}
	}

	private static final class Exposure {
		private final long firstSeen;
		private long lastSeen;

		private Exposure(long firstSeen, long lastSeen) {
			this.firstSeen = firstSeen;
			this.lastSeen = lastSeen;
		}
	}
}
