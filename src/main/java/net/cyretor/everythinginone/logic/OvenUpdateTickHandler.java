/*
 * Runs a three-input oven that works only above a campfire or soul campfire. Slots 0 to 2 of the
 * block's item handler are inputs and slot 3 is the output. Each call walks a fixed recipe table
 * in order and crafts once with the first entry whose inputs and output room match, then plays a
 * crackle sound. A craft takes one item from each input slot, hands back empty buckets where the
 * recipe's mask says so, and adds the recipe's yield to slot 3.
 */
package net.cyretor.everythinginone.logic;

import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public final class OvenUpdateTickHandler {
	/**
	 * Bit flags, one per input slot; bit n set means slot n receives an empty bucket after
	 * crafting, matching the 1 << slot test in craft.
	 */
	private static final int RETURN_BUCKET_SLOT_0 = 1 << 0;
	private static final int RETURN_BUCKET_SLOT_1 = 1 << 1;
	private static final int RETURN_BUCKET_SLOT_2 = 1 << 2;

	private OvenUpdateTickHandler() {
	}

	public static void execute(LevelAccessor world, BlockPos pos) {
		if (!(world.getBlockState(pos.below()).is(Blocks.CAMPFIRE) || world.getBlockState(pos.below()).is(Blocks.SOUL_CAMPFIRE)))
			return;
		if (!(world instanceof ILevelExtension extension))
			return;
		// Crafting writes slots directly, so only a modifiable handler from the block capability
		// queried with a null side is accepted.
		if (!(extension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null) instanceof IItemHandlerModifiable inventory))
			return;
		for (OvenRecipe recipe : recipes()) {
			if (!recipe.matches(inventory))
				continue;
			craft(inventory, recipe);
			playCraftSound(world, pos);
			// At most one recipe crafts per call, and an earlier table entry wins when several
			// could match.
			break;
		}
	}

	private static OvenRecipe[] recipes() {
		return RecipeHolder.RECIPES;
	}

	private static void craft(IItemHandlerModifiable inventory, OvenRecipe recipe) {
		for (int slot = 0; slot < 3; slot++) {
			// The copy is shrunk and written back with setStackInSlot rather than shrinking the
			// handler's own stack.
			ItemStack input = inventory.getStackInSlot(slot).copy();
			input.shrink(1);
			// A flagged slot is then overwritten with a single empty bucket, whatever the shrunk
			// stack held.
			inventory.setStackInSlot(slot, input);
			// input slots flagged in the mask get an empty bucket back
			if ((recipe.returnBucketMask() & (1 << slot)) != 0)
				inventory.setStackInSlot(slot, new ItemStack(Items.BUCKET));
		}

		ItemStack currentOutput = inventory.getStackInSlot(3);
		ItemStack output = new ItemStack(recipe.output());
		// For example, 3 cheese in slot 3 plus a yield of 3 gives 6; matches has already ensured
		// the slot is empty or holds this output item.
		output.setCount(currentOutput.getCount() + recipe.outputCount());
		inventory.setStackInSlot(3, output);
	}

	private static void playCraftSound(LevelAccessor world, BlockPos pos) {
		if (!(world instanceof Level level))
			return;
		// The client side plays the sound only locally, while the server plays it with a null
		// player so no one is excluded.
		if (level.isClientSide())
			level.playLocalSound(pos.getX(), pos.getY(), pos.getZ(), SoundEvents.FURNACE_FIRE_CRACKLE, SoundSource.NEUTRAL, 1.0F, 1.0F, false);
		else
			level.playSound(null, pos, SoundEvents.FURNACE_FIRE_CRACKLE, SoundSource.NEUTRAL, 1.0F, 1.0F);
	}

	/**
	 * A table entry holds the items required in slots 0, 1 and 2, the product with its count per
	 * craft, and the bucket-return bit mask.
	 */
	private record OvenRecipe(Item first, Item second, Item third, Item output, int outputCount, int returnBucketMask) {
		private boolean matches(IItemHandlerModifiable inventory) {
			ItemStack outputStack = inventory.getStackInSlot(3);
			if (outputStack.getCount() >= 64)
				return false;
			// The output must be empty or already hold this recipe's item with room for the yield.
			if (!(outputStack.isEmpty() || (outputStack.is(output) && outputStack.getCount() <= 64 - outputCount)))
				return false;
			// Inputs are matched by item type only and in fixed slot order, so any stack of one or
			// more satisfies a slot.
			return inventory.getStackInSlot(0).is(first) && inventory.getStackInSlot(1).is(second) && inventory.getStackInSlot(2).is(third);
		}
	}

	/**
	 * Nested holder class: the table, which calls get() on the mod item suppliers, is built when
	 * recipes() first reads it, not when the outer class loads.
	 */
	private static final class RecipeHolder {
		/**
		 * Table order is the match order; three milk buckets yield 3 cheese and return all three
		 * buckets, while the pasta entry returns a bucket only to slot 0.
		 */
		private static final OvenRecipe[] RECIPES = {new OvenRecipe(Items.BREAD, EverythinginoneModItems.CHEESE.get(), EverythinginoneModItems.TOMATO_SAUCE.get(), EverythinginoneModItems.PIZZA_SLICE.get(), 1, 0), new OvenRecipe(Items.MILK_BUCKET, Items.MILK_BUCKET, Items.MILK_BUCKET, EverythinginoneModItems.CHEESE.get(), 3, RETURN_BUCKET_SLOT_0 | RETURN_BUCKET_SLOT_1 | RETURN_BUCKET_SLOT_2),
				new OvenRecipe(Items.WATER_BUCKET, Items.EGG, Items.WHEAT, EverythinginoneModItems.PASTA.get(), 1, RETURN_BUCKET_SLOT_0), new OvenRecipe(EverythinginoneModItems.BURGER_BUN.get(), EverythinginoneModItems.COOKED_STEAK.get(), EverythinginoneModItems.BURGER_BUN.get(), EverythinginoneModItems.BURGER.get(), 1, 0),
				new OvenRecipe(Items.WHEAT, Items.SUGAR, Items.WHEAT, EverythinginoneModItems.DOUGH.get(), 1, 0), new OvenRecipe(EverythinginoneModItems.DOUGH.get(), Items.SUGAR, EverythinginoneModItems.DOUGH.get(), EverythinginoneModItems.DONUT.get(), 1, 0),
				new OvenRecipe(Items.EGG, Items.SUGAR, Items.WHEAT, EverythinginoneModItems.CUPCAKE_BASE.get(), 1, 0)};
	}
}
