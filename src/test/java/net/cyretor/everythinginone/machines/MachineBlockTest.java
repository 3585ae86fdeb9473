/*
 * Drives the machine blocks through a player on top of the level and helpers from MachineTest. The
 * tests open menus by clicking with an empty hand and shift-click stacks in and out. They break a
 * machine and collect its drops, then save and reload block entities. They render the open screen
 * into a GuiGraphics and read back the strings it drew.
 */
package net.cyretor.everythinginone.machines;

import static net.cyretor.everythinginone.init.EverythinginoneModBlocks.*;
import static net.cyretor.everythinginone.machines.MachineJobsTest.assertStack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.cyretor.everythinginone.block.entity.MachineBlockEntity;
import net.cyretor.everythinginone.client.gui.BackpackGuiScreen;
import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.cyretor.everythinginone.world.inventory.EnergizedSmelterGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import standin.Host;

/**
 * The machine blocks as a player meets them: menus, screens, breaking, and saving.
 */
class MachineBlockTest extends MachineTest {
	/**
	 * Set only by player(); a test that never calls it leaves this null.
	 */
	private ServerPlayer player;

	/**
	 * Creates a new player at (0.5, 1, 2.5) each time it is called, stores it in the field and
	 * returns it.
	 */
	private ServerPlayer player() {
		return player = Host.newPlayer(level, 0.5, 1, 2.5);
	}

	@Test
	void anEmptyHandOpensEachMenuOnItsBlockEntity() {
		player();
		int x = 0;
		for (var block : List.of(ENERGIZED_SMELTER.get(), AUTO_FISHER.get(), TREE_GRINDER.get(), SUPER_STORAGE.get(), OVEN.get(), STOVE.get(), MICROWAVE.get(), FRIDGE.get(),
				DUPLICATOR_MACHINE.get(), NUCLEAR_POWER_PLANT.get(), URANIUM_MINER.get(), NETHERITE_FURNACE.get(), UPGRADE_STATION.get())) {
			// Places the thirteen blocks in a row along x, one per block, starting at AT.
			BlockPos pos = AT.offset(x++, 0, 0);
			IItemHandlerModifiable inventory = place(pos, block, Blocks.STONE);
			// Moves the player along x with each new block, keeping y and z fixed.
			player.setPos(pos.getX() + 0.5, 1, 2.5);
			Host.click(player, pos, Direction.SOUTH);
			AbstractContainerMenu menu = player.containerMenu;
			// The menu must hold each of the machine's slots plus 36 player slots.
			assertEquals(inventory.getSlots() + 36, menu.slots.size(), block.toString());
			inventory.setStackInSlot(inventory.getSlots() - 1, new ItemStack(Items.STICK));
			// The menu slot returns the very stack object the block's handler holds, so the menu
			// reads the block entity's inventory rather than a copy.
			assertSame(inventory.getStackInSlot(inventory.getSlots() - 1), menu.getSlot(inventory.getSlots() - 1).getItem(), block.toString());
			// Reads the screen that was opened along with the menu, whose menu must have the same
			// type.
			var screen = (AbstractContainerScreen<?>) Minecraft.getInstance().screen;
			assertSame(menu.getType(), screen.getMenu().getType());
			// The rendered text must include the block's name.
			assertTrue(render().contains(block.getName().getString()), block.toString());
		}
		// A block without a menu lets the click pass.
		player.closeContainer();
		place(AT.offset(x, 0, 0), BATTERY.get(), Blocks.STONE);
		Host.click(player, AT.offset(x, 0, 0), Direction.SOUTH);
		// After clicking the battery, no container menu is open.
		assertNull(player.containerMenu);
	}

	@Test
	void shiftClickMovesStacksBetweenTheMachineAndThePlayer() {
		player().getInventory().items.set(0, new ItemStack(ENERGIZED_SMELTER.get()));
		level.setBlockAndUpdate(AT.below(), Blocks.STONE.defaultBlockState());
		// Clicking the top of the stone places the held smelter at AT, one block above it.
		Host.click(player, AT.below(), Direction.UP);
		Host.click(player, AT, Direction.SOUTH);
		EnergizedSmelterGuiMenu menu = assertInstanceOf(EnergizedSmelterGuiMenu.class, player.containerMenu);
		// The open menu is bound to the very block entity that was placed at AT.
		assertSame(level.getBlockEntity(AT), menu.getBlockEntity());
		IItemHandlerModifiable smelter = (IItemHandlerModifiable) level.getCapability(Capabilities.ItemHandler.BLOCK, AT, null);
		player.getInventory().items.set(9, new ItemStack(Items.RAW_IRON, 40));
		smelter.setStackInSlot(0, new ItemStack(Items.RAW_IRON, 30));
		// Menu slot 3 is the first slot after the smelter's three and takes the 40 raw iron from
		// inventory slot 9. The first 34 top up slot 0 from 30 to 64, and the other 6 go on into
		// slot 1.
		menu.clicked(3, 0, ClickType.QUICK_MOVE, player);
		assertStack(Items.RAW_IRON, 64, smelter.getStackInSlot(0));
		assertStack(Items.RAW_IRON, 6, smelter.getStackInSlot(1));
		smelter.setStackInSlot(2, new ItemStack(Items.IRON_INGOT, 10));
		menu.clicked(2, 0, ClickType.QUICK_MOVE, player);
		assertTrue(smelter.getStackInSlot(2).isEmpty());
		// The output of 10 ingots lands in hotbar slot 8, the last slot, so the move fills the
		// player's slots from the end.
		assertStack(Items.IRON_INGOT, 10, player.getInventory().items.get(8));
	}

	@Test
	void breakingAMachineDropsWhatItHolds() {
		IItemHandlerModifiable fridge = place(FRIDGE.get());
		fridge.setStackInSlot(0, new ItemStack(Items.BREAD, 64));
		// Slot 26 is the fridge's last slot if it has 27 slots numbered from 0.
		fridge.setStackInSlot(26, new ItemStack(Items.APPLE, 3));
		player().gameMode.destroyBlock(AT);
		assertTrue(level.getBlockState(AT).isAir());
		List<String> drops = new ArrayList<>();
		for (Entity entity : level.getAllEntities())
			if (entity instanceof ItemEntity item)
				drops.add(item.getItem().toString());
		// The contents drop in slot order, followed by the fridge block itself.
		assertEquals(List.of("64 minecraft:bread", "3 minecraft:apple", "1 everythinginone:fridge"), drops);
	}

	@Test
	void savingKeepsItemsEnergyFluidAndDataAndChangesMarkTheBlockEntity() {
		IItemHandlerModifiable smelter = place(ENERGIZED_SMELTER.get());
		place(AT.east(), WATER_SOURCE_BLOCK.get(), Blocks.STONE);
		// Clearing the set first means each remove() below returning true proves that the change
		// just made marked the block entity.
		level.unsavedBlockEntities.clear();
		smelter.setStackInSlot(1, new ItemStack(Blocks.COAL_BLOCK, 7));
		assertTrue(level.unsavedBlockEntities.remove(AT));
		// Offering 400001 stores 400000, so the storage is filled to its full capacity.
		assertEquals(400000, energy(AT).receiveEnergy(400001, false));
		assertTrue(level.unsavedBlockEntities.remove(AT));
		// The simulated extraction reports all 400000 available without removing any of it.
		assertEquals(400000, energy(AT).extractEnergy(400001, true));
		tank(AT.east()).fill(new FluidStack(Fluids.WATER, 1234), IFluidHandler.FluidAction.EXECUTE);
		assertTrue(level.unsavedBlockEntities.remove(AT.east()));
		level.getBlockEntity(AT).getPersistentData().putDouble("timer", 12);

		for (BlockEntity saved : List.of(level.getBlockEntity(AT), level.getBlockEntity(AT.east()))) {
			// Each block entity is written with full metadata and rebuilt through loadStatic, then
			// compared field by field with the original.
			CompoundTag tag = saved.saveWithFullMetadata(level.registryAccess());
			MachineBlockEntity loaded = (MachineBlockEntity) BlockEntity.loadStatic(saved.getBlockPos(), saved.getBlockState(), tag, level.registryAccess());
			MachineBlockEntity original = (MachineBlockEntity) saved;
			for (int slot = 0; slot < original.getContainerSize(); slot++)
				assertTrue(ItemStack.matches(original.getItem(slot), loaded.getItem(slot)));
			assertEquals(original.getPersistentData(), loaded.getPersistentData());
			// Energy and fluid are compared only where the original has a storage or a tank: the
			// smelter and the water source block respectively.
			if (original.getEnergyStorage() != null)
				assertEquals(400000, loaded.getEnergyStorage().getEnergyStored());
			if (original.getFluidTank() != null)
				assertEquals(1234, loaded.getFluidTank().getFluidAmount());
		}
		// Saving must leave the original's own stacks in place.
		assertStack(Items.COAL_BLOCK, 7, ((MachineBlockEntity) level.getBlockEntity(AT)).getItem(1));
	}

	/**
	 * Draws the current client screen into a 480 by 270 GuiGraphics and returns the strings it
	 * drew, in order.
	 */
	private static List<String> render() {
		GuiGraphics graphics = new GuiGraphics(480, 270);
		Minecraft.getInstance().screen.render(graphics, 0, 0, 0);
		return graphics.drawnText;
	}

	@Test
	void screensDrawTheirTitleInventoryLabelAndTheSmelterFuel() {
		fill(place(ENERGIZED_SMELTER.get()), new ItemStack(Items.RAW_IRON, 3), new ItemStack(Blocks.COAL_BLOCK));
		Host.click(player(), AT, Direction.SOUTH);
		// The screen's menu is the client's, over the client's copy of the block entity.
		List<String> text = render();
		// The title, the inventory label and the fuel line are the last three strings drawn, with
		// fuel at 0% before any tick.
		assertEquals(List.of("Energized Smelter", "Inventory", "Fuel: 0%"), text.subList(text.size() - 3, text.size()));
		tick(61);
		// After 61 ticks the fuel line has moved to 69%, which shows the client screen follows the
		// block entity's state.
		assertTrue(render().contains("Fuel: 69%"));

		player.closeContainer();
		player.getInventory().items.set(0, new ItemStack(EverythinginoneModItems.BACKPACK.get()));
		player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND);
		AbstractContainerScreen<?> backpack = assertInstanceOf(BackpackGuiScreen.class, Minecraft.getInstance().screen);
		// The backpack's 54 slots plus the player's 36.
		assertEquals(54 + 36, backpack.getMenu().slots.size());
		text = render();
		assertEquals(List.of("Backpack", "Inventory"), text.subList(text.size() - 2, text.size()));
	}

	@Test
	void aTomatoPlantStandsOnDirtOrGrassOnly() {
		player().getInventory().items.set(0, new ItemStack(EverythinginoneModItems.TOMATO_PLANT.get(), 3));
		level.setBlockAndUpdate(AT.below(), Blocks.STONE.defaultBlockState());
		Host.click(player, AT.below(), Direction.UP);
		// Stone below refuses the plant, so AT stays air.
		assertTrue(level.getBlockState(AT).isAir());
		for (var ground : List.of(Blocks.DIRT, Blocks.GRASS_BLOCK)) {
			level.setBlockAndUpdate(AT.below(), ground.defaultBlockState());
			Host.click(player, AT.below(), Direction.UP);
			assertTrue(level.getBlockState(AT).is(TOMATO_PLANT.get()));
			level.setBlockAndUpdate(AT.below(), Blocks.STONE.defaultBlockState());
			// Turning the ground under the plant to stone makes the plant vanish.
			assertTrue(level.getBlockState(AT).isAir());
		}
	}
}
