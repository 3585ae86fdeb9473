package net.cyretor.everythinginone.pipes;

import static net.cyretor.everythinginone.world.inventory.ServoMenu.BUTTON_ACTIVE;
import static net.cyretor.everythinginone.world.inventory.ServoMenu.BUTTON_DISABLED;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.cyretor.everythinginone.init.EverythinginoneModBlocks;
import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

/**
 * Where a servo's stacks go: a source fridge A west of pipe P1, whose servo sends along pipes running east.
 */
class ItemPipeRoutingTest {
	static final BlockPos A = new BlockPos(0, 1, 0), P1 = A.east(), P2 = P1.east(), P3 = P2.east();

	static PipeWorld world(List<BlockPos> fridges, List<BlockPos> pipes) {
		PipeWorld w = new PipeWorld();
		for (BlockPos pos : fridges)
			put(w, pos, EverythinginoneModBlocks.FRIDGE.get());
		for (BlockPos pos : pipes)
			put(w, pos, EverythinginoneModBlocks.ITEM_PIPE.get());
		w.tick(1);
		w.use(EverythinginoneModItems.SERVO.get(), P1, Direction.WEST);
		return w;
	}

	static void put(PipeWorld w, BlockPos pos, Block block) {
		w.level.setBlockAndUpdate(pos, block.defaultBlockState());
	}

	@Test
	void theNearestTargetsWinTakeTurnsAndNeverIncludeTheSource() {
		// Two fridges 2 pipes away beside P3, one 3 away after P4, and the source's top face 2 away.
		BlockPos near = P3.south(), otherNear = P3.north(), far = P3.east().east();
		PipeWorld w = world(List.of(A, near, otherNear, far), List.of(P1, P2, P3, P3.east(), P1.above(), A.above()));
		w.fill(A, new ItemStack(Items.COBBLESTONE, 12));
		w.press(P1, Direction.WEST, BUTTON_ACTIVE);
		w.tick(40);
		assertEquals(List.of(0, 0), List.of(w.count(A, Items.COBBLESTONE), w.count(far, Items.COBBLESTONE)));
		assertEquals(List.of(4, 8), Stream.of(near, otherNear).map(pos -> w.count(pos, Items.COBBLESTONE)).sorted().toList());
	}

	/**
	 * Target B beside P2 fills while a stack of 4 is on its way; so does the source. Fridge C after
	 * P3 is the only other target, when there is one.
	 */
	static PipeWorld bounce(boolean withC) {
		BlockPos b = P2.south();
		PipeWorld w = world(withC ? List.of(A, b, P3.east()) : List.of(A, b), List.of(P1, P2, P3));
		w.fill(A, new ItemStack(Items.COBBLESTONE, 4), new ItemStack(Items.STONE, 26 * 64));
		w.press(P1, Direction.WEST, BUTTON_ACTIVE);
		w.tick(1);
		w.press(P1, Direction.WEST, BUTTON_DISABLED);
		w.fill(A, new ItemStack(Items.STONE, 64));
		w.fill(b, new ItemStack(Items.STONE, 27 * 64));
		return w;
	}

	@Test
	void aStackThatCannotGoInTurnsBackThenIsReroutedOrDropped() {
		PipeWorld w = bounce(true);
		// Back at P1 after 2 pipes there and 2 back, then 3 pipes on to C.
		w.tick(29);
		assertEquals(0, w.count(P3.east(), Items.COBBLESTONE));
		w.tick(10);
		assertEquals(4, w.count(P3.east(), Items.COBBLESTONE));

		w = bounce(false);
		w.tick(24);
		assertEquals(List.of(0, 0), List.of(w.count(A, Items.COBBLESTONE), w.count(P2.south(), Items.COBBLESTONE)));
		assertEquals(4, w.drops().stream().filter(stack -> stack.is(Items.COBBLESTONE)).mapToInt(ItemStack::getCount).sum());
	}
}
