package net.cyretor.everythinginone.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Blocks;
import standin.Host;

class PropertyItemsTest {
	@Test
	void foodFeedsAiotMinesAtItsTierSpeedAndArmourDefends() {
		ServerLevel level = Host.newLevel();
		ServerPlayer player = Host.newPlayer(level, 0.5, 64, 0.5);
		player.getFoodData().setFoodLevel(10);
		player.getInventory().items.set(0, new ItemStack(EverythinginoneModItems.CHEESE.get(), 2));
		player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND);
		for (int i = 0; i < 40; i++)
			level.tick();
		assertEquals(13, player.getFoodData().getFoodLevel());
		assertEquals(1, player.getMainHandItem().getCount());

		ItemStack aiot = new ItemStack(EverythinginoneModItems.IRON_AIOT.get());
		assertEquals(Tiers.IRON.getSpeed(), aiot.getDestroySpeed(Blocks.STONE.defaultBlockState()));
		assertEquals(Tiers.IRON.getSpeed(), aiot.getDestroySpeed(Blocks.OAK_LOG.defaultBlockState()));
		player.getInventory().items.set(0, aiot);
		level.setBlockAndUpdate(new BlockPos(0, 63, 0), Blocks.STONE.defaultBlockState());
		player.gameMode.destroyBlock(new BlockPos(0, 63, 0));
		assertTrue(level.getEntitiesOfClass(ItemEntity.class, player.getBoundingBox().inflate(3), item -> item.getItem().is(Blocks.STONE.asItem())).size() == 1);

		player.getInventory().armor.set(2, new ItemStack(EverythinginoneModItems.AMETHYST_ARMOR_CHESTPLATE.get()));
		assertEquals(6, player.getArmorValue());
	}
}
