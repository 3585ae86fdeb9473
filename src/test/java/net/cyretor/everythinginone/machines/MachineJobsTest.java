/*
 * Runs each machine of the mod for a few ticks in a fresh level and checks its slots and stored
 * energy against exact numbers. Every test uses the helpers of MachineTest. place puts the machine
 * at AT on a ground block and returns its item handler. fill and setStackInSlot load the slots,
 * energy and tank read the block's capabilities, and tick advances the level. MachineRulesTest
 * imports assertStack statically.
 */
package net.cyretor.everythinginone.machines;

import static net.cyretor.everythinginone.init.EverythinginoneModBlocks.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import standin.Host;

/**
 * Each machine placed in a world, fed through its item handler or menu, and ticked.
 */
class MachineJobsTest extends MachineTest {
	/**
	 * Checks both the item and the count, and passes the stack itself as the failure message so
	 * that a wrong item also shows its count.
	 */
	static void assertStack(Item item, int count, ItemStack stack) {
		assertTrue(stack.is(item), stack + " is not " + item);
		assertEquals(count, stack.getCount(), stack.toString());
	}

	@Test
	void solarPanelChargesByDayOnly() {
		place(SOLAR_PANEL.get());
		tick(5);
		assertEquals(50, energy(AT).getEnergyStored());
		// Five daytime ticks stored 50. The time then moves to 13000, and five more ticks must
		// leave the 50 unchanged.
		level.setDayTime(13000);
		tick(5);
		assertEquals(50, energy(AT).getEnergyStored());
	}

	@Test
	void batteryFeedsItsNeighboursButNotTheBlockAbove() {
		place(BATTERY.get());
		level.setBlockAndUpdate(AT.east(), ENERGIZED_SMELTER.get().defaultBlockState());
		level.setBlockAndUpdate(AT.above(), TREE_GRINDER.get().defaultBlockState());
		// Of the 30000 loaded, one tick moves 10000 into the smelter to the east and none into the
		// grinder above, which leaves 20000 in the battery.
		energy(AT).receiveEnergy(30000, false);
		tick(1);
		assertEquals(10000, energy(AT.east()).getEnergyStored());
		assertEquals(0, energy(AT.above()).getEnergyStored());
		assertEquals(20000, energy(AT).getEnergyStored());
	}

	@Test
	void energizedSmelterBurnsACoalBlock() {
		IItemHandlerModifiable smelter = place(ENERGIZED_SMELTER.get());
		// Slot 0 takes the input, slot 1 the fuel and slot 2 the output.
		fill(smelter, new ItemStack(Items.RAW_IRON, 3), new ItemStack(Blocks.COAL_BLOCK));
		// Twenty ticks leave the output empty and the twenty-first finishes the job. One of the
		// three raw iron is used, two ingots come out, the coal block is consumed and
		// fuelRemaining holds 89.5.
		tick(20);
		assertTrue(smelter.getStackInSlot(2).isEmpty());
		tick(1);
		assertStack(Items.IRON_INGOT, 2, smelter.getStackInSlot(2));
		assertStack(Items.RAW_IRON, 2, smelter.getStackInSlot(0));
		assertTrue(smelter.getStackInSlot(1).isEmpty());
		assertEquals(89.5, level.getBlockEntity(AT).getPersistentData().getDouble("fuelRemaining"));
	}

	@Test
	void energizedSmelterRunsOnStoredEnergy() {
		IItemHandlerModifiable smelter = place(ENERGIZED_SMELTER.get());
		smelter.setStackInSlot(0, new ItemStack(Items.RAW_IRON, 3));
		// With no fuel item, the 21-tick smelt draws 500 of the 1000 stored.
		energy(AT).receiveEnergy(1000, false);
		tick(21);
		assertStack(Items.IRON_INGOT, 2, smelter.getStackInSlot(2));
		assertEquals(500, energy(AT).getEnergyStored());
	}

	@Test
	void autoFisherCatchesOverWater() {
		IItemHandlerModifiable fisher = place(AUTO_FISHER.get(), Blocks.WATER);
		// One catch uses 50000 of the 60000, which leaves 10000.
		energy(AT).receiveEnergy(60000, false);
		tick(1);
		assertTrue(!fisher.getStackInSlot(0).isEmpty());
		assertEquals(10000, energy(AT).getEnergyStored());
	}

	@Test
	void treeGrinderGrindsASapling() {
		// The grinder stands on a birch sapling, yet its output is checked only against the four
		// oak items. One tick costs 25000 of the 30000.
		IItemHandlerModifiable grinder = place(TREE_GRINDER.get(), Blocks.BIRCH_SAPLING);
		energy(AT).receiveEnergy(30000, false);
		tick(1);
		ItemStack out = grinder.getStackInSlot(0);
		assertTrue(List.of(Items.OAK_LOG, Items.OAK_SAPLING, Items.OAK_LEAVES, Items.APPLE).contains(out.getItem()), out.toString());
		assertEquals(5000, energy(AT).getEnergyStored());
	}

	@Test
	void superStorageAndFridgeKeepWhatThePlayerPutsIn() {
		// The player stands at z 2.5, south of AT, so a click on the south face reaches the
		// machine and opens its menu.
		ServerPlayer player = Host.newPlayer(level, 0.5, 1, 2.5);
		for (var block : List.of(SUPER_STORAGE.get(), FRIDGE.get())) {
			IItemHandlerModifiable storage = place(block);
			Host.click(player, AT, Direction.SOUTH);
			player.containerMenu.setCarried(new ItemStack(Items.DIAMOND, 5));
			// A PICKUP click on menu slot 1 with five diamonds carried puts them in storage slot
			// 1. The empty inventory after closing shows that nothing was handed back to the
			// player.
			player.containerMenu.clicked(1, 0, ClickType.PICKUP, player);
			player.closeContainer();
			assertStack(Items.DIAMOND, 5, storage.getStackInSlot(1));
			assertTrue(player.getInventory().items.stream().allMatch(ItemStack::isEmpty), block.toString());
		}
	}

	@Test
	void ovenMakesCheeseFromMilkAndHandsBackTheBuckets() {
		IItemHandlerModifiable oven = place(OVEN.get(), Blocks.CAMPFIRE);
		// With a campfire below, one tick turns the three milk buckets in slots 0 to 2 into three
		// empty buckets and three cheese in slot 3.
		fill(oven, new ItemStack(Items.MILK_BUCKET), new ItemStack(Items.MILK_BUCKET), new ItemStack(Items.MILK_BUCKET));
		tick(1);
		for (int slot = 0; slot < 3; slot++)
			assertStack(Items.BUCKET, 1, oven.getStackInSlot(slot));
		assertStack(EverythinginoneModItems.CHEESE.get(), 3, oven.getStackInSlot(3));
	}

	@Test
	void stoveCooksSteak() {
		IItemHandlerModifiable stove = place(STOVE.get(), Blocks.CAMPFIRE);
		stove.setStackInSlot(0, new ItemStack(EverythinginoneModItems.STEAK.get(), 3));
		// Two ticks cook two of the three steaks, one per tick.
		tick(2);
		assertStack(EverythinginoneModItems.STEAK.get(), 1, stove.getStackInSlot(0));
		assertStack(EverythinginoneModItems.COOKED_STEAK.get(), 2, stove.getStackInSlot(1));
	}

	@Test
	void microwaveMakesFryChips() {
		IItemHandlerModifiable microwave = place(MICROWAVE.get(), Blocks.CAMPFIRE);
		microwave.setStackInSlot(0, new ItemStack(Items.BAKED_POTATO, 2));
		tick(1);
		assertStack(Items.BAKED_POTATO, 1, microwave.getStackInSlot(0));
		assertStack(EverythinginoneModItems.FRY_CHIPS.get(), 1, microwave.getStackInSlot(1));
	}

	@Test
	void duplicatorTurnsOneItemIntoAStackAsBigAsTheItemStacks() {
		IItemHandlerModifiable duplicator = place(DUPLICATOR_MACHINE.get());
		// Two diamonds lose one, and the output gets 64, a full stack. An iron sword stacks to
		// one, so it gives a single sword.
		duplicator.setStackInSlot(0, new ItemStack(Items.DIAMOND, 2));
		tick(1);
		assertStack(Items.DIAMOND, 1, duplicator.getStackInSlot(0));
		assertStack(Items.DIAMOND, 64, duplicator.getStackInSlot(1));
		duplicator.setStackInSlot(0, new ItemStack(Items.IRON_SWORD));
		duplicator.setStackInSlot(1, ItemStack.EMPTY);
		tick(1);
		assertStack(Items.IRON_SWORD, 1, duplicator.getStackInSlot(1));
	}

	@Test
	void nuclearPowerPlantBurnsUraniumIntoEnergy() {
		IItemHandlerModifiable plant = place(NUCLEAR_POWER_PLANT.get());
		plant.setStackInSlot(0, new ItemStack(EverythinginoneModItems.URANIUM.get(), 3));
		// Two ticks burn two of the three uranium and store 20000, which is 10000 per uranium.
		tick(2);
		assertStack(EverythinginoneModItems.URANIUM.get(), 1, plant.getStackInSlot(0));
		assertEquals(20000, energy(AT).getEnergyStored());
	}

	@Test
	void uraniumMinerMinesAUraniumBlock() {
		IItemHandlerModifiable miner = place(URANIUM_MINER.get(), URANIUM_BLOCK.get());
		// Three ticks on a uranium block give three uranium, one per tick.
		tick(3);
		assertStack(EverythinginoneModItems.URANIUM.get(), 3, miner.getStackInSlot(0));
	}

	@Test
	void waterSourcesFillTheirTanks() {
		int x = 0;
		// x is raised before each use, so the four sources stand at x offsets 2, 4, 6 and 8. The
		// checks below revisit them in the same order.
		for (var source : List.of(WATER_SOURCE_BLOCK.get(), IRON_WATER_SOURCE_BLOCK.get(), DIAMOND_WATER_SOURCE_BLOCK.get(), NETHERITE_WATER_SOURCE_BLOCK.get()))
			place(AT.offset(x += 2, 0, 0), source, Blocks.STONE);
		tick(3);
		x = 0;
		// After three ticks the tanks hold 3, 30, 300 and 3000. That is 1, 10, 100 and 1000 a
		// tick, so each tier fills ten times faster than the one before it.
		for (int amount : new int[] {3, 30, 300, 3000})
			assertEquals(amount, tank(AT.offset(x += 2, 0, 0)).getFluidInTank(0).getAmount());
	}

	@Test
	void netheriteFurnaceSmeltsByTheRecipes() {
		IItemHandlerModifiable furnace = place(NETHERITE_FURNACE.get());
		furnace.setStackInSlot(0, new ItemStack(Items.RAW_IRON, 3));
		// Two ticks smelt two of the three raw iron into two ingots.
		tick(2);
		assertStack(Items.RAW_IRON, 1, furnace.getStackInSlot(0));
		assertStack(Items.IRON_INGOT, 2, furnace.getStackInSlot(1));
	}

	@Test
	void upgradeStationUpgradesAMagnetTwice() {
		IItemHandlerModifiable station = place(UPGRADE_STATION.get());
		// The magnet in slot 0 and the diamond in slot 1 are both used up in one tick, and the
		// result lands in slot 2.
		fill(station, new ItemStack(EverythinginoneModItems.MAGNET.get()), new ItemStack(Items.DIAMOND));
		tick(1);
		assertTrue(station.getStackInSlot(0).isEmpty() && station.getStackInSlot(1).isEmpty());
		// The slot-2 result is read before fill sets any slot. It moves to slot 0 with ancient
		// debris in slot 1, and slot 2 is cleared for the second upgrade.
		fill(station, station.getStackInSlot(2), new ItemStack(Blocks.ANCIENT_DEBRIS), ItemStack.EMPTY);
		tick(1);
		assertStack(EverythinginoneModItems.NETHERITE_MAGNET.get(), 1, station.getStackInSlot(2));
		assertTrue(station.getStackInSlot(0).isEmpty() && station.getStackInSlot(1).isEmpty());
	}

	@Test
	void oreExtractorExtractsTheOreBelow() {
		IItemHandlerModifiable extractor = place(ORE_EXTRACTOR.get(), Blocks.IRON_ORE);
		// Three ticks give two ores at 25000 each, which leaves 10000 of the 60000. The ore block
		// below stays in place.
		energy(AT).receiveEnergy(60000, false);
		tick(3);
		assertStack(Items.IRON_ORE, 2, extractor.getStackInSlot(0));
		assertEquals(10000, energy(AT).getEnergyStored());
		assertTrue(level.getBlockState(AT.below()).is(Blocks.IRON_ORE));
		// A full stack in slot 0 stops it before it draws energy.
		extractor.setStackInSlot(0, new ItemStack(Items.IRON_ORE, 64));
		// Adding 15000 brings the store to 25000, exactly one extraction's cost, so only the full
		// slot can keep the extractor from running.
		energy(AT).receiveEnergy(15000, false);
		tick(1);
		assertEquals(25000, energy(AT).getEnergyStored());
	}
}
