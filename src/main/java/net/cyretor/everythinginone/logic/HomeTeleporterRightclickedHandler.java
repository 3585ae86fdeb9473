/*
 * Teleports the entity to the coordinates stored in the item's custom data. This happens only when
 * the stored canTeleport flag is true and the entity is not sneaking, because sneaking is the
 * gesture that saves a position. A server player is also sent the move over its connection,
 * keeping its current yaw and pitch.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class HomeTeleporterRightclickedHandler {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// An item that was never set up has no canTeleport key, which reads as false, so the
		// teleport is skipped.
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("canTeleport") && !entity.isShiftKeyDown()) {
			entity.teleportTo(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("blockX"),
					itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("blockY"),
					itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("blockZ"));
			// Only on a server player is the connection told, so the client's position matches the
			// server's.
			if (entity instanceof ServerPlayer serverPlayer)
				serverPlayer.connection.teleport(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("blockX"),
						itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("blockY"),
						itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("blockZ"), entity.getYRot(),
						entity.getXRot());
		}
	}
}
