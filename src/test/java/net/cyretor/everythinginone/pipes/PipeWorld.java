package net.cyretor.everythinginone.pipes;

import java.util.ArrayList;
import java.util.List;

import net.cyretor.everythinginone.block.entity.ItemPipeBlockEntity;
import net.cyretor.everythinginone.client.gui.ServoScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import standin.Host;

/**
 * A fresh world with a player in it, and the few moves the pipe tests make in it.
 */
final class PipeWorld {
	// Where the screen's buttons (disabled, redstone, active, filter mode) and first filter slot are, from its corner.
	private static final int[][] BUTTONS = { { 10, 22 }, { 65, 22 }, { 120, 22 }, { 50, 72 } };

	final ServerLevel level = Host.newLevel();
	final ServerPlayer player = Host.newPlayer(level, 2.5, 2, 2.5);

	/**
	 * The player places the block item onto a stone floor under the position.
	 */
	void place(ItemLike item, BlockPos pos) {
		level.setBlockAndUpdate(pos.below(), Blocks.STONE.defaultBlockState());
		hold(new ItemStack(item));
		Host.click(player, pos.below(), Direction.UP);
	}

	void hold(ItemStack stack) {
		player.getInventory().items.set(0, stack);
	}

	BlockState state(BlockPos pos) {
		return level.getBlockState(pos);
	}

	ItemPipeBlockEntity pipe(BlockPos pos) {
		return (ItemPipeBlockEntity) level.getBlockEntity(pos);
	}

	IItemHandler items(BlockPos pos) {
		return level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
	}

	void fill(BlockPos pos, ItemStack... stacks) {
		for (ItemStack stack : stacks)
			for (int slot = 0; slot < items(pos).getSlots() && !stack.isEmpty(); slot++)
				stack = items(pos).insertItem(slot, stack, false);
	}

	int count(BlockPos pos, Item item) {
		int count = 0;
		for (int slot = 0; slot < items(pos).getSlots(); slot++)
			if (items(pos).getStackInSlot(slot).is(item))
				count += items(pos).getStackInSlot(slot).getCount();
		return count;
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	/**
	 * Right click on the pipe's side with the item in hand.
	 */
	void use(ItemLike item, BlockPos pipe, Direction side) {
		hold(new ItemStack(item));
		Host.click(player, pipe, side);
	}

	ServoScreen open(BlockPos pipe, Direction side) {
		hold(ItemStack.EMPTY);
		Host.click(player, pipe, side);
		return (ServoScreen) Minecraft.getInstance().screen;
	}

	/**
	 * Clicks a ServoMenu button id on the open screen.
	 */
	void press(ServoScreen screen, int button) {
		click(screen, BUTTONS[button][0], BUTTONS[button][1]);
	}

	void press(BlockPos pipe, Direction side, int button) {
		press(open(pipe, side), button);
	}

	void clickFilter(ServoScreen screen, int slot) {
		click(screen, 45 + slot * 18, 50);
	}

	private void click(ServoScreen screen, int x, int y) {
		screen.mouseClicked((screen.width - 176) / 2 + x, (screen.height - 176) / 2 + y, 0);
	}

	List<ItemStack> drops() {
		List<ItemStack> drops = new ArrayList<>();
		for (Entity entity : level.getAllEntities())
			if (entity instanceof ItemEntity item && !item.isRemoved())
				drops.add(item.getItem());
		return drops;
	}
}
