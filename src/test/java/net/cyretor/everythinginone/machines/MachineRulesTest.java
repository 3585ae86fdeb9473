/*
 * Checks when machines stay idle and when they run, using several machines placed side by side in
 * one level. The machine helper puts each new machine on its own column two blocks further east,
 * fills its slots and loads its energy. assertIdle snapshots every slot, ticks, and then requires
 * each slot to match its snapshot. The other tests follow where generated energy goes, how a water
 * source's tank behaves over an energy block, and how the smelter times and fuels a job.
 */
package net.cyretor.everythinginone.machines;

import static net.cyretor.everythinginone.init.EverythinginoneModBlocks.*;
import static net.cyretor.everythinginone.machines.MachineJobsTest.assertStack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * The rules the machine handlers rest on: what stops them, what they need below, where their
 * energy goes and how the smelter counts.
 */
class MachineRulesTest extends MachineTest {
	/**
	 * Column of the last machine placed. machine adds 2 before using it, so the first machine
	 * stands at x 2. JUnit builds a new instance for each test, so x starts at 0 every time.
	 */
	private int x;

	/** Places a machine on its own column, fills its slots and returns its handler. */
	private IItemHandlerModifiable machine(Block block, Block ground, int energy, ItemStack... stacks) {
		// Two blocks of spacing leave an empty column between machines.
		BlockPos pos = AT.offset(x += 2, 0, 0);
		IItemHandlerModifiable inventory = place(pos, block, ground);
		fill(inventory, stacks);
		// An energy of zero loads nothing, for machines that run without energy.
		if (energy > 0)
			energy(pos).receiveEnergy(energy, false);
		return inventory;
	}

	private static ItemStack[] snapshot(IItemHandlerModifiable inventory) {
		ItemStack[] stacks = new ItemStack[inventory.getSlots()];
		for (int slot = 0; slot < stacks.length; slot++)
			stacks[slot] = inventory.getStackInSlot(slot).copy();
		return stacks;
	}

	/** Ticks and checks that none of the machines changed a slot. */
	private void assertIdle(int ticks, List<IItemHandlerModifiable> machines) {
		List<ItemStack[]> before = machines.stream().map(MachineRulesTest::snapshot).toList();
		tick(ticks);
		for (int i = 0; i < machines.size(); i++)
			for (int slot = 0; slot < before.get(i).length; slot++)
				assertTrue(ItemStack.matches(before.get(i)[slot], machines.get(i).getStackInSlot(slot)), "machine " + i + " slot " + slot + ": " + machines.get(i).getStackInSlot(slot));
	}

	private static ItemStack stack(ItemLike item, int count) {
		return new ItemStack(item, count);
	}

	@Test
	void aFullOutputStopsAMachine() {
		// Each row has a usable input but an output it cannot add to. The output is a full stack,
		// a different item, or has too little room, as with 62 cheese when the oven makes 3 at a
		// time. The ore extractor has the 25000 it needs but holds stone in its output.
		assertIdle(2, List.of(
				machine(OVEN.get(), Blocks.CAMPFIRE, 0, stack(Items.MILK_BUCKET, 1), stack(Items.MILK_BUCKET, 1), stack(Items.MILK_BUCKET, 1), stack(EverythinginoneModItems.CHEESE.get(), 64)),
				machine(OVEN.get(), Blocks.CAMPFIRE, 0, stack(Items.MILK_BUCKET, 1), stack(Items.MILK_BUCKET, 1), stack(Items.MILK_BUCKET, 1), stack(Items.BREAD, 1)),
				machine(OVEN.get(), Blocks.CAMPFIRE, 0, stack(Items.MILK_BUCKET, 1), stack(Items.MILK_BUCKET, 1), stack(Items.MILK_BUCKET, 1), stack(EverythinginoneModItems.CHEESE.get(), 62)),
				machine(STOVE.get(), Blocks.CAMPFIRE, 0, stack(EverythinginoneModItems.STEAK.get(), 1), stack(EverythinginoneModItems.COOKED_STEAK.get(), 64)),
				machine(MICROWAVE.get(), Blocks.CAMPFIRE, 0, stack(Items.BAKED_POTATO, 1), stack(Items.BREAD, 1)),
				machine(NETHERITE_FURNACE.get(), Blocks.STONE, 0, stack(Items.RAW_IRON, 1), stack(Items.IRON_INGOT, 64)),
				machine(NETHERITE_FURNACE.get(), Blocks.STONE, 0, stack(Items.RAW_IRON, 1), stack(Items.GOLD_INGOT, 1)),
				machine(UPGRADE_STATION.get(), Blocks.STONE, 0, stack(EverythinginoneModItems.MAGNET.get(), 1), stack(Items.DIAMOND, 1), stack(EverythinginoneModItems.DIAMOND_MAGNET.get(), 64)),
				machine(UPGRADE_STATION.get(), Blocks.STONE, 0, stack(EverythinginoneModItems.DIAMOND_MAGNET.get(), 1), stack(Blocks.ANCIENT_DEBRIS, 1), stack(EverythinginoneModItems.DIAMOND_MAGNET.get(), 1)),
				machine(ORE_EXTRACTOR.get(), Blocks.IRON_ORE, 25000, stack(Items.STONE, 1)),
				machine(URANIUM_MINER.get(), URANIUM_BLOCK.get(), 0, stack(EverythinginoneModItems.URANIUM.get(), 64)),
				machine(DUPLICATOR_MACHINE.get(), Blocks.STONE, 0, stack(Items.DIAMOND, 1), stack(Items.STONE, 1))));
		// The smelter gets 25 ticks because a job finishes on its 21st. 63 ingots leave no room
		// for the two that one raw iron gives, and the second smelter has a trident in its output.
		assertIdle(25, List.of(machine(ENERGIZED_SMELTER.get(), Blocks.STONE, 0, stack(Items.RAW_IRON, 1), stack(Blocks.COAL_BLOCK, 1), stack(Items.IRON_INGOT, 63)),
				machine(ENERGIZED_SMELTER.get(), Blocks.STONE, 0, stack(Items.DIAMOND_SWORD, 1), stack(Blocks.COAL_BLOCK, 1), stack(Items.TRIDENT, 1))));
	}

	@Test
	void energyUnderTheThresholdDoesNothing() {
		// Each energy is one below what a run costs: 50000 for the fisher, 25000 for the grinder
		// and the extractor, and 500 for a smelt.
		assertIdle(25, List.of(
				machine(AUTO_FISHER.get(), Blocks.WATER, 49999),
				machine(TREE_GRINDER.get(), Blocks.OAK_SAPLING, 24999),
				machine(ORE_EXTRACTOR.get(), Blocks.IRON_ORE, 24999),
				machine(ENERGIZED_SMELTER.get(), Blocks.STONE, 499, stack(Items.RAW_IRON, 1))));
		// Resetting x revisits the four columns in placement order, and each stored energy must be
		// untouched.
		x = 0;
		for (int energy : new int[] {49999, 24999, 24999, 499})
			assertEquals(energy, energy(AT.offset(x += 2, 0, 0)).getEnergyStored());
	}

	@Test
	void machinesRunOnlyOnTheirGround() {
		// Each machine sits on ground it does not work on. The fisher, grinder and extractor have
		// enough energy, so only the ground stops them.
		assertIdle(2, List.of(
				machine(OVEN.get(), Blocks.STONE, 0, stack(Items.MILK_BUCKET, 1), stack(Items.MILK_BUCKET, 1), stack(Items.MILK_BUCKET, 1)),
				machine(STOVE.get(), Blocks.DIRT, 0, stack(EverythinginoneModItems.STEAK.get(), 1)),
				machine(MICROWAVE.get(), Blocks.STONE, 0, stack(Items.BAKED_POTATO, 1)),
				machine(URANIUM_MINER.get(), URANIUM_ORE.get(), 0),
				machine(AUTO_FISHER.get(), Blocks.STONE, 50000),
				machine(TREE_GRINDER.get(), Blocks.DIRT, 25000),
				machine(ORE_EXTRACTOR.get(), Blocks.STONE, 25000)));
		// These four show other ground that does work: a soul campfire for the oven and the stove,
		// a bubble column for the fisher and nether quartz ore for the extractor. The oven also
		// makes pasta from a water bucket, an egg and wheat, and hands back the bucket.
		IItemHandlerModifiable oven = machine(OVEN.get(), Blocks.SOUL_CAMPFIRE, 0, stack(Items.WATER_BUCKET, 1), stack(Items.EGG, 1), stack(Items.WHEAT, 1));
		IItemHandlerModifiable stove = machine(STOVE.get(), Blocks.SOUL_CAMPFIRE, 0, stack(EverythinginoneModItems.STEAK.get(), 1));
		IItemHandlerModifiable fisher = machine(AUTO_FISHER.get(), Blocks.BUBBLE_COLUMN, 50000);
		IItemHandlerModifiable extractor = machine(ORE_EXTRACTOR.get(), Blocks.NETHER_QUARTZ_ORE, 25000);
		tick(1);
		assertStack(EverythinginoneModItems.PASTA.get(), 1, oven.getStackInSlot(3));
		assertStack(Items.BUCKET, 1, oven.getStackInSlot(0));
		assertStack(EverythinginoneModItems.COOKED_STEAK.get(), 1, stove.getStackInSlot(1));
		assertTrue(!fisher.getStackInSlot(0).isEmpty());
		assertStack(Items.NETHER_QUARTZ_ORE, 1, extractor.getStackInSlot(0));
	}

	@Test
	void generatorsFeedTheStorageBelowFirst() {
		// panel sits on the battery at AT and plant on the battery at x 2. covered is a panel on
		// stone with stone three blocks above it.
		BlockPos panel = AT.above(), plant = AT.offset(2, 1, 0), covered = AT.offset(4, 0, 0);
		place(BATTERY.get());
		level.setBlockAndUpdate(panel, SOLAR_PANEL.get().defaultBlockState());
		place(AT.offset(2, 0, 0), BATTERY.get(), Blocks.STONE);
		place(plant, NUCLEAR_POWER_PLANT.get(), BATTERY.get()).setStackInSlot(0, new ItemStack(EverythinginoneModItems.URANIUM.get()));
		place(covered, SOLAR_PANEL.get(), Blocks.STONE);
		level.setBlockAndUpdate(covered.offset(0, 3, 0), Blocks.STONE.defaultBlockState());
		tick(1);
		// After one tick no generator holds anything. The panel passed its 10 and the plant its
		// 10000 into the battery below, and the covered panel, with stone above and no battery
		// below, stores nothing.
		assertEquals(0, energy(panel).getEnergyStored());
		assertEquals(0, energy(plant).getEnergyStored());
		assertEquals(0, energy(covered).getEnergyStored());
		// The batteries pass on to nothing, so what they got stays.
		assertEquals(10, energy(AT).getEnergyStored());
		assertEquals(10000, energy(AT.offset(2, 0, 0)).getEnergyStored());
	}

	@Test
	void aWaterSourceOverAnEnergyBlockDrainsItsOwnTank() {
		BlockPos source = AT.above();
		place(BATTERY.get());
		level.setBlockAndUpdate(source, NETHERITE_WATER_SOURCE_BLOCK.get().defaultBlockState());
		IFluidHandler tank = tank(source);
		// The tank gets 2500, and two ticks leave 500, so it loses 1000 a tick.
		tank.fill(new FluidStack(Fluids.WATER, 2500), IFluidHandler.FluidAction.EXECUTE);
		tick(2);
		assertEquals(500, tank.getFluidInTank(0).getAmount());
		// A simulated fill of 20000 accepts 9500 on top of the 500 held, which puts the capacity
		// at 10000.
		assertEquals(10000, tank.fill(new FluidStack(Fluids.WATER, 20000), IFluidHandler.FluidAction.SIMULATE) + 500);
	}

	@Test
	void aChangedRecipeRestartsTheSmelterTimer() {
		IItemHandlerModifiable smelter = machine(ENERGIZED_SMELTER.get(), Blocks.STONE, 0, stack(Items.RAW_IRON, 5), stack(Blocks.COAL_BLOCK, 1));
		// Fifteen ticks into the raw iron job, the input becomes sand. Twenty more ticks give
		// nothing and the twenty-first yields glass, so the earlier fifteen ticks did not count.
		tick(15);
		smelter.setStackInSlot(0, stack(Blocks.SAND, 5));
		tick(20);
		assertTrue(smelter.getStackInSlot(2).isEmpty());
		tick(1);
		assertStack(Items.GLASS, 1, smelter.getStackInSlot(2));
	}

	@Test
	void smelterFuelItemsComeBeforeEnergy() {
		IItemHandlerModifiable blaze = machine(ENERGIZED_SMELTER.get(), Blocks.STONE, 1000, stack(Items.COBBLESTONE, 5), stack(Items.BLAZE_POWDER, 2));
		// x still holds the column that machine just used, so pos is this smelter's position.
		BlockPos pos = AT.offset(x, 0, 0);
		tick(20);
		// By tick 20 both blaze powders are gone while the energy is still 1000. The 500 is drawn
		// only on tick 21, together with the finished stone.
		assertTrue(blaze.getStackInSlot(1).isEmpty());
		assertEquals(1000, energy(pos).getEnergyStored());
		tick(1);
		assertStack(Items.STONE, 1, blaze.getStackInSlot(2));
		assertEquals(500, energy(pos).getEnergyStored());
		// The energy load gives 100 fuel ticks and this tick used one.
		assertEquals(99, level.getBlockEntity(pos).getPersistentData().getDouble("fuelRemaining"));
	}
}
