// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;

/**
 * Hands the client's menu clicks to the server player's open menu, as the game's packets do.
 */
public class MultiPlayerGameMode {
	private final ServerPlayer player;

	public MultiPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	private AbstractContainerMenu menu(int containerId) {
		return player.containerMenu != null && player.containerMenu.containerId == containerId ? player.containerMenu : null;
	}

	public void handleInventoryButtonClick(int containerId, int buttonId) {
		AbstractContainerMenu menu = menu(containerId);
		if (menu != null && menu.clickMenuButton(player, buttonId))
			menu.broadcastChanges();
	}

	public void handleInventoryMouseClick(int containerId, int slotId, int mouseButton, ClickType clickType, Player clickingPlayer) {
		AbstractContainerMenu menu = menu(containerId);
		if (menu != null) {
			menu.clicked(slotId, mouseButton, clickType, player);
			menu.broadcastChanges();
		}
	}
}
