/*
 * Teleports the entity to the home point saved in the item's custom data, but only when
 * canTeleport is set and the entity is not sneaking, which leaves sneak-use free for saving. A
 * stack with no custom data reads canTeleport as false and does nothing.
 */
package net.cyretor.everythinginone.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class HomeTeleporterRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("canTeleport") && !entity.isShiftKeyDown()) {
			entity.teleportTo(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("blockX"),
					itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("blockY"),
					itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("blockZ"));
			// Server players also get the position sent through their connection, keeping their
			// current yaw and pitch.
			if (entity instanceof ServerPlayer serverPlayer)
				serverPlayer.connection.teleport(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("blockX"),
						itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("blockY"),
						itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("blockZ"), entity.getYRot(),
						entity.getXRot());
		}
	}
}
