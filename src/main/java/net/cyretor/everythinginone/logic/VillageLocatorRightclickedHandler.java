/*
 * Reports the nearest villager's position to a player as the village location. On the server only,
 * it scans the level's entities, keeps villagers whose bounding box meets a cube reaching 2500
 * blocks from the given point on each axis, and shows the rounded coordinates of the closest one
 * in the action bar, or a not-found message.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public final class VillageLocatorRightclickedHandler {
	private static final double SEARCH_HALF_SIZE = 2500;

	private VillageLocatorRightclickedHandler() {
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(world instanceof ServerLevel level) || !(entity instanceof Player player)) {
			return;
		}

		AABB searchBox = new AABB(x - SEARCH_HALF_SIZE, y - SEARCH_HALF_SIZE, z - SEARCH_HALF_SIZE, x + SEARCH_HALF_SIZE, y + SEARCH_HALF_SIZE, z + SEARCH_HALF_SIZE);
		Villager nearest = null;
		double nearestDistance = Double.MAX_VALUE;

		for (Entity candidate : level.getAllEntities()) {
			if (candidate instanceof Villager villager && searchBox.intersects(villager.getBoundingBox())) {
				// Squared distance keeps the same order as true distance without a square root;
				// the strict less-than keeps the first villager found on a tie.
				double distance = villager.distanceToSqr(x, y, z);
				if (distance < nearestDistance) {
					nearestDistance = distance;
					nearest = villager;
				}
			}
		}

		if (nearest == null) {
			player.displayClientMessage(Component.literal("No villagers found within range"), true);
			return;
		}

		// Math.round gives whole numbers, so 12.5 shows as 13.
		player.displayClientMessage(Component.literal(
				"The nearest village is at " + Math.round(nearest.getX()) + ", " + Math.round(nearest.getY()) + ", " + Math.round(nearest.getZ())), true);
	}
}
