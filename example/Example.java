/*
 * Loads the mod, prints how many blocks, items, block entity types and menu types it registered
 * under its own namespace, and prints the size of its creative tab. It then sets a campfire at the
 * origin and uses an oven item on its top face so the oven stands above it. It fills three of the
 * oven's four slots through its item handler, runs one level tick and prints the last slot.
 */
import net.cyretor.everythinginone.EverythinginoneMod;
import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.cyretor.everythinginone.init.EverythinginoneModTabs;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import standin.Host;

/**
 * Loads the mod in the stand-in host, then bakes a pizza slice in an oven standing on a campfire.
 */
public class Example {
	public static void main(String[] args) {
		// Loading has to come first, because the counts and every .get() below read what it
		// registers.
		Host.load();
		System.out.println("blocks: " + count(BuiltInRegistries.BLOCK));
		System.out.println("items: " + count(BuiltInRegistries.ITEM));
		System.out.println("block entity types: " + count(BuiltInRegistries.BLOCK_ENTITY_TYPE));
		System.out.println("menu types: " + count(BuiltInRegistries.MENU));
		System.out.println("creative tab entries: " + EverythinginoneModTabs.DAYS.get().getDisplayItems().size());

		ServerLevel level = Host.newLevel();
		ServerPlayer player = Host.newPlayer(level, 0.5, 1, 2.5);
		BlockPos campfire = new BlockPos(0, 0, 0);
		level.setBlockAndUpdate(campfire, Blocks.CAMPFIRE.defaultBlockState());
		// The oven stack goes in hotbar slot 0 and is used on the campfire's UP face, so it is
		// placed at campfire.above(), where the handler is looked up next.
		player.getInventory().items.set(0, new ItemStack(EverythinginoneModItems.OVEN.get()));
		Host.click(player, campfire, Direction.UP);
		IItemHandler oven = level.getCapability(Capabilities.ItemHandler.BLOCK, campfire.above(), null);
		// Slots 0 to 2 take the inputs and slot 3 is read back after the tick; simulate false
		// makes each insert real.
		oven.insertItem(0, new ItemStack(Items.BREAD), false);
		oven.insertItem(1, new ItemStack(EverythinginoneModItems.CHEESE.get()), false);
		oven.insertItem(2, new ItemStack(EverythinginoneModItems.TOMATO_SAUCE.get()), false);
		// onPlace scheduled the oven's handler one tick ahead, so this tick gives it the chance to
		// run.
		level.tick();
		System.out.println("oven slot 3: " + oven.getStackInSlot(3));
	}

	/**
	 * Counts only ids whose namespace equals MODID; an id in the minecraft namespace is skipped.
	 */
	private static long count(Registry<?> registry) {
		return registry.keySet().stream().filter(id -> id.getNamespace().equals(EverythinginoneMod.MODID)).count();
	}
}
