/*
 * Checks in one test that item properties come through when used in a level. A player with food
 * level 10 eats cheese and gains food. The AIOT mines both stone and logs at its tier's speed. The
 * drops collected from mining show which tool and tier combinations yield loot, and an amethyst
 * chestplate adds armour.
 */
package net.cyretor.everythinginone.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.cyretor.everythinginone.init.EverythinginoneModBlocks;
import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import standin.Host;

class PropertyItemsTest {
	@Test
	void foodFeedsAiotMinesAtItsTierSpeedAndLevelAndArmourDefends() {
		ServerLevel level = Host.newLevel();
		ServerPlayer player = Host.newPlayer(level, 0.5, 64, 0.5);
		player.getFoodData().setFoodLevel(10);
		player.getInventory().items.set(0, new ItemStack(EverythinginoneModItems.CHEESE.get(), 2));
		player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND);
		// Forty ticks are enough for the eating to finish, which raises the food level from 10 to
		// 13 and uses up one of the two cheeses.
		for (int i = 0; i < 40; i++)
			level.tick();
		assertEquals(13, player.getFoodData().getFoodLevel());
		assertEquals(1, player.getMainHandItem().getCount());

		ItemStack aiot = new ItemStack(EverythinginoneModItems.IRON_AIOT.get());
		// The same iron tier speed on stone and on an oak log shows that one tool covers both
		// pickaxe and axe blocks.
		assertEquals(Tiers.IRON.getSpeed(), aiot.getDestroySpeed(Blocks.STONE.defaultBlockState()));
		assertEquals(Tiers.IRON.getSpeed(), aiot.getDestroySpeed(Blocks.OAK_LOG.defaultBlockState()));
		// Blocks drop what their loot tables list; a wooden tier is too low for diamond ore, a hand for the mod's ores.
		player.getInventory().items.set(0, new ItemStack(EverythinginoneModItems.WOODEN_AIOT.get()));
		mine(level, player, Blocks.DIAMOND_ORE);
		player.getInventory().items.set(0, ItemStack.EMPTY);
		mine(level, player, EverythinginoneModBlocks.URANIUM_ORE.get());
		player.getInventory().items.set(0, new ItemStack(EverythinginoneModItems.EMERALD_TOOLS_PICKAXE.get()));
		mine(level, player, EverythinginoneModBlocks.URANIUM_ORE.get());
		player.getInventory().items.set(0, aiot);
		mine(level, player, Blocks.STONE);
		mine(level, player, Blocks.DIAMOND_ORE);
		// Only three drops remain: the uranium ore from the emerald pickaxe, plus cobblestone and
		// a diamond from the iron AIOT. The wooden AIOT on diamond ore and the bare hand on
		// uranium ore left nothing.
		assertEquals(List.of("1 everythinginone:uranium_ore", "1 minecraft:cobblestone", "1 minecraft:diamond"),
				level.getEntitiesOfClass(ItemEntity.class, player.getBoundingBox().inflate(3), item -> true).stream().map(item -> item.getItem().toString()).toList());

		player.getInventory().armor.set(2, new ItemStack(EverythinginoneModItems.AMETHYST_ARMOR_CHESTPLATE.get()));
		// The chestplate goes into armour index 2 and alone gives the player 6 armour points.
		assertEquals(6, player.getArmorValue());
	}

	/**
	 * Puts the block at (0, 63, 0), just under the player, and breaks it through the player's game
	 * mode so the held tool and the loot rules apply.
	 */
	private static void mine(ServerLevel level, ServerPlayer player, Block block) {
		level.setBlockAndUpdate(new BlockPos(0, 63, 0), block.defaultBlockState());
		player.gameMode.destroyBlock(new BlockPos(0, 63, 0));
	}
}
