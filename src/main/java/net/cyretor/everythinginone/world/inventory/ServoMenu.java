/*
 * Backs the screen that configures one side of an item pipe's servo, holding its filter slots,
 * activation mode and whitelist flag, plus the player's inventory. The server builds it directly
 * from a pipe and direction, while the client builds it from a buffer holding a block position and
 * a direction byte and looks up the pipe in its own level. The mode and whitelist flag reach the
 * client through two data slots that are refreshed after every button press. Clicking a filter
 * slot copies the carried item type into it, and shift-clicking moves nothing.
 */
package net.cyretor.everythinginone.world.inventory;

import net.cyretor.everythinginone.block.entity.ItemPipeBlockEntity;
import net.cyretor.everythinginone.init.EverythinginoneModBlocks;
import net.cyretor.everythinginone.init.EverythinginoneModMenus;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ServoMenu extends AbstractContainerMenu {
	public static final int BUTTON_DISABLED = 0;
	public static final int BUTTON_REDSTONE = 1;
	public static final int BUTTON_ACTIVE = 2;
	public static final int BUTTON_FILTER_MODE = 3;

	private final ItemPipeBlockEntity pipe;
	private final Direction direction;
	/**
	 * Filter stacks shown by the ghost slots; the pipe's own filters change only through setFilter
	 * in clicked.
	 */
	private final SimpleContainer ghostFilters = new SimpleContainer(ItemPipeBlockEntity.FILTER_SLOTS);
	private final ContainerData syncedData;

	public ServoMenu(int containerId, Inventory inventory, FriendlyByteBuf data) {
		this(containerId, inventory, readClientContext(inventory, data));
	}

	private ServoMenu(int containerId, Inventory inventory, ClientContext context) {
		this(containerId, inventory, context.pipe(), context.direction());
	}

	public ServoMenu(int containerId, Inventory inventory, ItemPipeBlockEntity pipe, Direction direction) {
		super(EverythinginoneModMenus.SERVO.get(), containerId);
		this.pipe = pipe;
		this.direction = direction;

		// Index 0 holds the ActivationMode ordinal and index 1 holds 1 for whitelist or 0
		// otherwise; without a pipe they default to DISABLED and whitelist.
		this.syncedData = new SimpleContainerData(2);
		this.syncedData.set(0, pipe == null ? ItemPipeBlockEntity.ActivationMode.DISABLED.ordinal() : pipe.getActivationMode(direction).ordinal());
		this.syncedData.set(1, pipe == null || pipe.isWhitelist(direction) ? 1 : 0);
		this.addDataSlots(this.syncedData);

		// Ghost slots are added first so that menu slot ids 0 to FILTER_SLOTS-1 equal filter
		// indices, which clicked relies on; slot 1, for example, sits at x 62.
		for (int slot = 0; slot < ItemPipeBlockEntity.FILTER_SLOTS; slot++) {
			if (pipe != null) {
				this.ghostFilters.setItem(slot, pipe.getFilter(direction, slot));
			}
			this.addSlot(new GhostSlot(this.ghostFilters, slot, 44 + slot * 18, 49));
		}

		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				// Row 0, column 0 maps to inventory index 9 and row 2, column 8 maps to 35,
				// covering the main inventory above the hotbar.
				this.addSlot(new Slot(inventory, column + (row + 1) * 9, 8 + column * 18, 94 + row * 18));
			}
		}
		for (int column = 0; column < 9; column++) {
			this.addSlot(new Slot(inventory, column, 8 + column * 18, 152));
		}
	}

	private static ClientContext readClientContext(Inventory inventory, FriendlyByteBuf data) {
		var pos = data.readBlockPos();
		var direction = Direction.from3DDataValue(data.readByte());
		// Null if the position holds no item pipe, in which case the menu shows defaults and
		// stillValid returns false.
		var pipe = inventory.player.level().getBlockEntity(pos) instanceof ItemPipeBlockEntity itemPipe ? itemPipe : null;
		return new ClientContext(pipe, direction);
	}

	@Override
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		// Any click on a filter slot, whatever the button or type, stores a new stack of the
		// carried item with its default count of one and leaves the carried stack untouched; an
		// empty hand clears the slot.
		if (slotId >= 0 && slotId < ItemPipeBlockEntity.FILTER_SLOTS) {
			var carried = this.getCarried();
			var filter = carried.isEmpty() ? ItemStack.EMPTY : new ItemStack(carried.getItem());
			this.ghostFilters.setItem(slotId, filter);
			// The client updates only its display copy, and only the server writes to the pipe.
			if (!player.level().isClientSide && this.pipe != null) {
				this.pipe.setFilter(this.direction, slotId, filter);
			}
			this.broadcastChanges();
			return;
		}

		super.clicked(slotId, button, clickType, player);
	}

	@Override
	public boolean clickMenuButton(Player player, int id) {
		// Buttons do nothing unless this side has a servo.
		if (this.pipe == null || !this.pipe.hasServo(this.direction)) {
			return false;
		}

		switch (id) {
			case BUTTON_DISABLED -> this.pipe.setActivationMode(this.direction, ItemPipeBlockEntity.ActivationMode.DISABLED);
			case BUTTON_REDSTONE -> this.pipe.setActivationMode(this.direction, ItemPipeBlockEntity.ActivationMode.REDSTONE);
			case BUTTON_ACTIVE -> this.pipe.setActivationMode(this.direction, ItemPipeBlockEntity.ActivationMode.ACTIVE);
			case BUTTON_FILTER_MODE -> this.pipe.toggleFilterMode(this.direction);
			default -> {
				return false;
			}
		}

		// Values are re-read from the pipe, so a toggle shows the pipe's resulting state.
		this.syncedData.set(0, this.pipe.getActivationMode(this.direction).ordinal());
		this.syncedData.set(1, this.pipe.isWhitelist(this.direction) ? 1 : 0);
		this.broadcastChanges();
		return true;
	}

	public ItemPipeBlockEntity.ActivationMode getActivationMode() {
		return ItemPipeBlockEntity.ActivationMode.byId(this.syncedData.get(0));
	}

	public boolean isWhitelist() {
		return this.syncedData.get(1) != 0;
	}

	@Override
	public boolean stillValid(Player player) {
		// 64 is the squared distance, so the player must stay within 8 blocks of the block's
		// centre.
		return this.pipe != null
				&& this.pipe.hasServo(this.direction)
				&& this.pipe.getBlockState().is(EverythinginoneModBlocks.ITEM_PIPE.get())
				&& player.distanceToSqr(
						this.pipe.getBlockPos().getX() + 0.5,
						this.pipe.getBlockPos().getY() + 0.5,
						this.pipe.getBlockPos().getZ() + 0.5) <= 64;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}

	/**
	 * Holds a display-only filter entry that cannot be taken out and holds at most one item.
	 */
	private static final class GhostSlot extends Slot {
		private GhostSlot(SimpleContainer container, int slot, int x, int y) {
			super(container, slot, x, y);
		}

		@Override
		public boolean mayPickup(Player player) {
			return false;
		}

		@Override
		public int getMaxStackSize() {
			return 1;
		}
	}

	/**
	 * Carries the pipe and direction read from the buffer, because the result of readClientContext
	 * must be passed through a single this(...) call.
	 */
	private record ClientContext(ItemPipeBlockEntity pipe, Direction direction) {
	}
}
