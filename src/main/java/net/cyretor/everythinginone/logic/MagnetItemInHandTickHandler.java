/*
 * Pulls dropped item entities within a radius onto an entity's position on the server side only.
 * Each item is teleported through the NeoForge teleport-command event, so a cancelled event leaves
 * that item where it is. The one-argument overload uses a radius of 4 blocks, and other handlers
 * can pass their own radius.
 */
package net.cyretor.everythinginone.logic;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.event.entity.EntityTeleportEvent;

public final class MagnetItemInHandTickHandler {
	private MagnetItemInHandTickHandler() {
	}

	public static void execute(Entity entity) {
		execute(entity, 4.0D);
	}

	public static void execute(Entity entity, double radius) {
		if (entity == null || !(entity.level() instanceof ServerLevel level))
			return;
		double radiusSquared = radius * radius;
		// The box is a cube of side 2r centred on the entity, and the predicate trims its corners
		// to a sphere; for example, r = 4 gives an 8-block cube that keeps only items within a
		// squared distance of 16.
		AABB searchBox = AABB.ofSize(entity.position(), radius * 2.0D, radius * 2.0D, radius * 2.0D);
		for (ItemEntity item : level.getEntitiesOfClass(ItemEntity.class, searchBox,
				candidate -> candidate.distanceToSqr(entity) <= radiusSquared)) {
			EntityTeleportEvent.TeleportCommand event = EventHooks.onEntityTeleportCommand(item, entity.getX(), entity.getY(), entity.getZ());
			if (!event.isCanceled() && item.teleportTo(level, event.getTargetX(), event.getTargetY(), event.getTargetZ(), EnumSet.noneOf(RelativeMovement.class), Mth.wrapDegrees(entity.getYRot()), Mth.wrapDegrees(entity.getXRot()))) {
				// After a successful teleport, vertical speed is zeroed while horizontal speed is
				// kept, and the item is marked as on the ground.
				item.setDeltaMovement(item.getDeltaMovement().multiply(1.0D, 0.0D, 1.0D));
				item.setOnGround(true);
			}
		}
	}
}
