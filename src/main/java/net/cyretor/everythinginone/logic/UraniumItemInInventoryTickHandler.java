/*
 * Poisons living entities that keep holding uranium. The item's inventory tick calls execute,
 * which only records per-entity exposure times in a static identity map; the server tick hook, run
 * after each server tick, walks that map, drops dead, removed or stale entries, and applies poison
 * once an exposure has lasted EXPOSURE_DELAY ticks. execute returns on the client side, so only
 * server-side entities enter the map.
 */
package net.cyretor.everythinginone.logic;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "everythinginone")
public final class UraniumItemInInventoryTickHandler {
	private static final long EXPOSURE_DELAY = 50L;
	private static final int POISON_DURATION = 100;
	/**
	 * Keyed by identity so each entity object has its own entry; entries are removed only in
	 * onServerTick.
	 */
	private static final Map<LivingEntity, Exposure> EXPOSURES = new IdentityHashMap<>();

	private UraniumItemInInventoryTickHandler() {
	}

	// Records exposure for the holding entity each tick; the server-tick hook applies poison once exposure has lasted EXPOSURE_DELAY ticks.
	public static void execute(LevelAccessor world, Entity entity) {
		if (world.isClientSide() || !(entity instanceof LivingEntity livingEntity)) {
			return;
		}

		long now = livingEntity.level().getGameTime();
		Exposure exposure = EXPOSURES.get(livingEntity);
		// A gap longer than EXPOSURE_DELAY since the last hold starts a new exposure, which
		// restarts the delay.
		if (exposure == null || now > exposure.lastSeen + EXPOSURE_DELAY) {
			EXPOSURES.put(livingEntity, new Exposure(now, now));
		} else {
			exposure.lastSeen = now;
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
			// Example: held from tick 1000 to 1060 gives poison from tick 1050 through 1110, and
			// the entry is dropped at tick 1111.
			if (now > exposure.lastSeen + EXPOSURE_DELAY) {
				iterator.remove();
			} else if (now >= exposure.firstSeen + EXPOSURE_DELAY) {
				EffectRefreshSupport.ensure(entity, MobEffects.POISON, POISON_DURATION, 0);
			}
		}
	}

	/**
	 * firstSeen stays fixed for one exposure while lastSeen moves forward on each hold.
	 */
	private static final class Exposure {
		private final long firstSeen;
		private long lastSeen;

		private Exposure(long firstSeen, long lastSeen) {
			this.firstSeen = firstSeen;
			this.lastSeen = lastSeen;
		}
	}
}
