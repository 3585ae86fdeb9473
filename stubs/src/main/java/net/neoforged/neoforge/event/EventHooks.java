// Stand-in for the NeoForge class of this name: only what this mod calls.
package net.neoforged.neoforge.event;

import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityTeleportEvent;

public final class EventHooks {
	private EventHooks() {
	}

	public static EntityTeleportEvent.TeleportCommand onEntityTeleportCommand(Entity entity, double targetX, double targetY, double targetZ) {
		return NeoForge.EVENT_BUS.post(new EntityTeleportEvent.TeleportCommand(entity, targetX, targetY, targetZ));
	}
}
