// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
	private int containerCounter;

	/**
	 * The game builds players from a server and a profile; the stand-in only needs the level.
	 */
	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	@Override
	public void tick() {
		super.tick();
		if (containerMenu != null) {
			if (containerMenu.stillValid(this))
				containerMenu.broadcastChanges();
			else
				closeContainer();
		}
	}

	public OptionalInt openMenu(MenuProvider provider) {
		return openMenu(provider, buffer -> {
		});
	}

	/**
	 * Builds the server menu, then the client menu from what the writer put in the buffer, in the
	 * client's world with the client's copy of this player's inventory, then the screen registered
	 * for its type.
	 */
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		if (containerMenu != null)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		containerMenu = menu;
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), level().registryAccess());
		extraDataWriter.accept(buffer);
		Inventory clientInventory = Minecraft.getInstance().player.getInventory();
		for (int slot = 0; slot < clientInventory.getContainerSize(); slot++)
			clientInventory.setItem(slot, getInventory().getItem(slot).copy());
		clientInventory.selected = getInventory().selected;
		AbstractContainerMenu clientMenu = menu.getType().create(containerCounter, clientInventory, buffer);
		menu.setRemoteMenu(clientMenu);
		menu.broadcastChanges();
		Minecraft.getInstance().setScreen(MenuScreens.create(menu.getType(), clientMenu, clientInventory, provider.getDisplayName()));
		return OptionalInt.of(containerCounter);
	}

	public void closeContainer() {
		if (containerMenu != null)
			containerMenu.removed(this);
		containerMenu = null;
		Minecraft.getInstance().setScreen(null);
	}

	public boolean hasDisconnected() {
		return false;
	}
}
