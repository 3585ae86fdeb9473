/*
 * Exercises the mod's items inside a live server level, with one player standing at (0.5, 64,
 * 0.5). Each test puts stacks straight into inventory, armour or off-hand slots. It then drives
 * them by ticking the level, calling useItem through the player's game mode, or clicking a block
 * with Host.click. Results are read back from effects, entity positions, chat messages shown to
 * the player, and item components. The small helpers keep the tick counts, villager spawning,
 * main-hand use and message lookup the same in every test.
 */
package net.cyretor.everythinginone.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.Test;

import net.cyretor.everythinginone.entity.GunProjectileEntity;
import net.cyretor.everythinginone.init.EverythinginoneModBlocks;
import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.cyretor.everythinginone.world.inventory.BackpackGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import standin.Host;

class ItemJobsTest {
	/**
	 * JUnit Jupiter makes a new instance for each test method by default, so every test gets a
	 * fresh level and player from these initializers.
	 */
	private final ServerLevel level = Host.newLevel();
	private final ServerPlayer player = Host.newPlayer(level, 0.5, 64, 0.5);

	/**
	 * Each level.tick() is one game tick, and the tick counts asserted below rely on this
	 * one-to-one step.
	 */
	private void tick(int times) {
		for (int i = 0; i < times; i++)
			level.tick();
	}

	/**
	 * The villager is added with addFreshEntity, so the level ticks it and entity queries and
	 * projectile hits can find it.
	 */
	private Villager villager(double x, double y, double z) {
		Villager villager = new Villager(EntityType.VILLAGER, level);
		villager.setPos(x, y, z);
		level.addFreshEntity(villager);
		return villager;
	}

	/**
	 * Uses whatever stack is in the selected hotbar slot, through the same game-mode path a
	 * right-click in air takes.
	 */
	private InteractionResult use() {
		return player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND);
	}

	/**
	 * Reads the newest shown message; with none shown, size() - 1 is -1 and get throws.
	 */
	private String lastMessage() {
		return player.shownMessages.get(player.shownMessages.size() - 1).getString();
	}

	@Test
	void effectItemsKeepTheirEffectToppedUpWhileCarried() {
		Map<Item, Holder<MobEffect>> effects = Map.of(EverythinginoneModItems.NIGHT_VISION_GOGGLES.get(), MobEffects.NIGHT_VISION,
				EverythinginoneModItems.WATER_BREATHING_GOGGLES.get(), MobEffects.WATER_BREATHING, EverythinginoneModItems.MINER_HELPER.get(), MobEffects.DIG_SPEED,
				EverythinginoneModItems.MUSCLE_MAN.get(), MobEffects.DAMAGE_BOOST, EverythinginoneModItems.SPEEDSTER.get(), MobEffects.MOVEMENT_SPEED,
				EverythinginoneModItems.FALLEN_SURVIVOR.get(), MobEffects.SLOW_FALLING, EverythinginoneModItems.THE_PROTECTOR.get(), MobEffects.DAMAGE_RESISTANCE);
		// Slots 9 and up are the main inventory above the hotbar, so the seven items fill 9 to 15
		// and none of them is held in hand.
		int slot = 9;
		for (Item item : effects.keySet())
			player.getInventory().items.set(slot++, new ItemStack(item));
		// Past the 1000 ticks each effect lasts: only refreshing keeps it on.
		tick(1100);
		// A duration above 980 of the 1000 means each effect was applied again less than 20 ticks
		// ago.
		effects.forEach((item, effect) -> assertTrue(player.getEffect(effect).getDuration() > 980, item.toString()));
	}

	@Test
	void uraniumPoisonsAfterFiftyTicksOfExposure() {
		player.getInventory().items.set(9, new ItemStack(EverythinginoneModItems.URANIUM.get()));
		// Poison must be absent after 50 ticks and present on the 51st, which pins the exposure
		// threshold to that exact tick.
		tick(50);
		assertFalse(player.hasEffect(MobEffects.POISON));
		tick(1);
		assertTrue(player.hasEffect(MobEffects.POISON));
	}

	@Test
	void flippersWorkWornButNotCarried() {
		player.getInventory().items.set(9, new ItemStack(EverythinginoneModItems.FLIPPERS_BOOTS.get()));
		tick(1);
		assertFalse(player.hasEffect(MobEffects.DOLPHINS_GRACE));
		// items.set returns the stack it replaced, so this one call empties slot 9 and puts the
		// boots in armour slot 0, the feet.
		player.getInventory().armor.set(0, player.getInventory().items.set(9, ItemStack.EMPTY));
		tick(1);
		assertTrue(player.hasEffect(MobEffects.DOLPHINS_GRACE));
	}

	@Test
	void magnetInMainHandPullsItemsInItsRadiusOnly() {
		// Three blocks east of the player along x, well inside the radius of 4.
		ItemEntity near = new ItemEntity(level, 3.5, 64, 0.5, new ItemStack(Items.DIAMOND));
		// Inside the search cube, outside the radius of 4.
		ItemEntity far = new ItemEntity(level, 3.5, 64, 3.5, new ItemStack(Items.DIAMOND));
		level.addFreshEntity(near);
		level.addFreshEntity(far);
		// In the off hand it does nothing, though its slot index is the selected one.
		player.getInventory().offhand.set(0, new ItemStack(EverythinginoneModItems.MAGNET.get()));
		tick(1);
		// An unchanged x shows that the off-hand magnet pulled nothing.
		assertEquals(3.5, near.getX());
		// Moves the magnet from the off hand into hotbar slot 0, the selected one, and clears the
		// off hand in the same step.
		player.getInventory().items.set(0, player.getInventory().offhand.set(0, ItemStack.EMPTY));
		tick(1);
		// A squared distance of exactly 0 means the item was moved onto the player's own position,
		// not just nudged toward it.
		assertEquals(0.0, near.distanceToSqr(player));
		// The far item's z stays at 3.5, so it was left where it was.
		assertEquals(3.5, far.getZ());
	}

	@Test
	void homeTeleporterStoresHomeOnSneakUseAndTeleportsThereOnUse() {
		// Places stone under the player's feet so there is a top face to click.
		level.setBlockAndUpdate(new BlockPos(0, 63, 0), Blocks.STONE.defaultBlockState());
		player.getInventory().items.set(0, new ItemStack(EverythinginoneModItems.HOME_TELEPORTER.get()));
		player.setShiftKeyDown(true);
		Host.click(player, new BlockPos(0, 63, 0), Direction.UP);
		// The player's y is unchanged, so the sneaking click only stored the home and did not
		// teleport.
		assertEquals(64, player.getY());
		// Not sneaking, the click on a block passes on to use, which teleports.
		player.setShiftKeyDown(false);
		// Moves the player well away from the stored home, over a new block to click on.
		player.setPos(100, 70, -40);
		level.setBlockAndUpdate(new BlockPos(100, 69, -40), Blocks.STONE.defaultBlockState());
		Host.click(player, new BlockPos(100, 69, -40), Direction.UP);
		// The player lands at (0, 64, 0), which is both where they stood when the home was stored
		// and the block above the first click.
		assertEquals(new BlockPos(0, 64, 0), player.blockPosition());
	}

	@Test
	void villageLocatorNamesNearestVillagerOrNone() {
		player.getInventory().items.set(0, new ItemStack(EverythinginoneModItems.VILLAGE_LOCATOR.get()));
		use();
		// Before any villager exists, the locator reports that none was found.
		assertEquals("No villagers found within range", lastMessage());
		// This one is far away, and the nearer one below must be the one reported.
		villager(300, 70, 300);
		villager(-40.4, 64, 20.6);
		use();
		// The reported -40 and 21 come from -40.4 and 20.6, which shows rounding to the nearest
		// block; flooring would give -41 and 20.
		assertEquals("The nearest village is at -40, 64, 21", lastMessage());
	}

	@Test
	void finalItemGivesShulkerBoxWithItsThreeItems() {
		level.setBlockAndUpdate(new BlockPos(0, 63, 0), Blocks.STONE.defaultBlockState());
		player.getInventory().items.set(0, new ItemStack(EverythinginoneModItems.THE_FINAL_ITEM.get()));
		Host.click(player, new BlockPos(0, 63, 0), Direction.UP);
		// Slot 0 is read again because the final item's stack has been replaced there by the box.
		ItemStack box = player.getInventory().items.get(0);
		assertTrue(box.is(Items.SHULKER_BOX));
		ItemContainerContents contents = box.get(DataComponents.CONTAINER);
		assertEquals(3, contents.getSlots());
		assertTrue(contents.getStackInSlot(0).is(Items.VILLAGER_SPAWN_EGG));
		assertTrue(contents.getStackInSlot(1).is(Items.IRON_SWORD));
		// The third stored item itself holds a container component with 27 slots.
		assertEquals(27, contents.getStackInSlot(2).get(DataComponents.CONTAINER).getSlots());
		// Saving fails if the egg's entity data names no entity type.
		box.saveOptional(level.registryAccess());
	}

	@Test
	void backpackKeepsItsContentsWhenOpenedAgain() {
		player.getInventory().items.set(0, new ItemStack(EverythinginoneModItems.BACKPACK.get()));
		// Five diamonds go into slot 9, which the backpack menu shows as slot 54.
		player.getInventory().items.set(9, new ItemStack(Items.DIAMOND, 5));
		use();
		// Backpack slots are menu slots 0 to 53, then main inventory slots 9 to 35 as menu 54 to
		// 80, then hotbar slots 0 to 8 as menu 81 to 89.
		BackpackGuiMenu menu = assertInstanceOf(BackpackGuiMenu.class, player.containerMenu);
		// Picked up from inventory slot 9 (menu slot 54) and put in the backpack's last slot.
		menu.clicked(54, 0, ClickType.PICKUP, player);
		menu.clicked(53, 0, ClickType.PICKUP, player);
		player.closeContainer();
		// Slot 9 stays empty after closing, so the diamonds stayed in the backpack rather than
		// returning to the player.
		assertTrue(player.getInventory().items.get(9).isEmpty());
		// Opened again from the off hand, which binds the menu to that stack.
		player.getInventory().offhand.set(0, player.getInventory().items.set(0, ItemStack.EMPTY));
		player.gameMode.useItem(player, level, player.getOffhandItem(), InteractionHand.OFF_HAND);
		// The backpack's last slot still holds all 5 diamonds, so its contents live with the stack
		// and not with the menu that was closed.
		ItemStack inBackpack = player.containerMenu.getSlot(53).getItem();
		assertTrue(inBackpack.is(Items.DIAMOND));
		assertEquals(5, inBackpack.getCount());
	}

	@Test
	void backpackShiftClicksKeepExactCounts() {
		player.getInventory().items.set(0, new ItemStack(EverythinginoneModItems.BACKPACK.get()));
		// Slot 1 has room for 4 more cobblestone, while slots 2 to 35 are filled with dirt, so
		// slot 1 is the player's only free space.
		player.getInventory().items.set(1, new ItemStack(Items.COBBLESTONE, 60));
		for (int slot = 2; slot < 36; slot++)
			player.getInventory().items.set(slot, new ItemStack(Items.DIRT, 64));
		use();
		BackpackGuiMenu menu = (BackpackGuiMenu) player.containerMenu;
		// Fills backpack slot 0 directly, without a click.
		menu.getSlot(0).set(new ItemStack(Items.COBBLESTONE, 64));
		// Out of the backpack with room for 4 (hotbar slot 1 is menu slot 82).
		menu.clicked(0, 0, ClickType.QUICK_MOVE, player);
		// Only the 4 that fit in slot 1 leave; the other 60 stay in the backpack.
		assertEquals(60, menu.getSlot(0).getItem().getCount());
		assertEquals(64, player.getInventory().items.get(1).getCount());
		// Back in, onto the 60 already there: 4 fill it, 60 go to the next slot.
		menu.clicked(82, 0, ClickType.QUICK_MOVE, player);
		// Back in the backpack, slot 0 tops up from 60 to 64, and the remaining 60 of the 64 start
		// slot 1, with none lost or duplicated.
		assertEquals(64, menu.getSlot(0).getItem().getCount());
		assertEquals(60, menu.getSlot(1).getItem().getCount());
		assertTrue(player.getInventory().items.get(1).isEmpty());
	}

	@Test
	void gunUsesBulletAndHurtsWhatItHitsAndDoesNothingWithoutOne() {
		// The target stands 6 blocks straight along z from the player.
		Villager target = villager(0.5, 64, 6.5);
		player.getInventory().items.set(0, new ItemStack(EverythinginoneModItems.GUN.get()));
		// With no bullet anywhere in the inventory, use fails outright.
		assertEquals(InteractionResult.FAIL, use());
		player.getInventory().items.set(9, new ItemStack(EverythinginoneModItems.BULLET.get(), 2));
		use();
		// One of the two bullets is taken for the shot.
		assertEquals(1, player.getInventory().items.get(9).getCount());
		GunProjectileEntity shot = (GunProjectileEntity) StreamSupport.stream(level.getAllEntities().spliterator(), false)
				.filter(GunProjectileEntity.class::isInstance).findFirst().orElseThrow();
		assertTrue(shot.getItem().is(EverythinginoneModItems.BULLET.get()));
		tick(5);
		// A villager starts at 20 health, so 12 left means the hit dealt 8.
		assertEquals(12.0F, target.getHealth());
		assertTrue(shot.isRemoved());
		// With instabuild set, a further shot takes no bullet and the count stays at 1.
		player.getAbilities().instabuild = true;
		use();
		assertEquals(1, player.getInventory().items.get(9).getCount());
	}

	@Test
	void slingShotHurtsWhatItHits() {
		// The target stands 5 blocks away along z.
		Villager target = villager(0.5, 64, 5.5);
		player.getInventory().items.set(0, new ItemStack(EverythinginoneModItems.SLING_SHOT.get()));
		use();
		ThrowableItemProjectile pebble = (ThrowableItemProjectile) StreamSupport.stream(level.getAllEntities().spliterator(), false)
				.filter(ThrowableItemProjectile.class::isInstance).findFirst().orElseThrow();
		assertTrue(pebble.getItem().is(Items.COBBLESTONE));
		tick(10);
		// From 20 health down to 18, so the pebble dealt 2.
		assertEquals(18.0F, target.getHealth());
		assertTrue(pebble.isRemoved());
	}

	@Test
	void swordHitsWithBaseDamagePlusItsOwnAndItsTierBonus() {
		Villager target = villager(0.5, 64, 1.5);
		// An empty hand takes the villager from 20 to 19.
		player.attack(target);
		assertEquals(19.0F, target.getHealth());
		player.getInventory().items.set(0, new ItemStack(EverythinginoneModItems.AMETHYST_SWORD.get()));
		player.attack(target);
		// Holding the sword, the second hit takes it down by a further 6.5.
		assertEquals(12.5F, target.getHealth());
	}

	@Test
	void energyMeterReportsBatteryEnergy() {
		BlockPos battery = new BlockPos(0, 63, 0);
		level.setBlockAndUpdate(battery, EverythinginoneModBlocks.BATTERY.get().defaultBlockState());
		// Stores 1234 FE directly through the battery's energy capability before the meter reads
		// it.
		level.getCapability(Capabilities.EnergyStorage.BLOCK, battery, null).receiveEnergy(1234, false);
		// Plain stone five blocks away serves as a block without energy storage.
		level.setBlockAndUpdate(new BlockPos(5, 63, 0), Blocks.STONE.defaultBlockState());
		player.getInventory().items.set(0, new ItemStack(EverythinginoneModItems.ENERGY_METER.get()));
		Host.click(player, battery, Direction.UP);
		// The message shows both the stored amount and the battery's capacity.
		assertEquals("Energy: 1234 / 400000 FE", lastMessage());
		Host.click(player, new BlockPos(5, 63, 0), Direction.UP);
		assertEquals("This block stores no energy", lastMessage());
	}
}
