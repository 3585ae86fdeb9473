/*
 * Drives an item pipe line in a PipeWorld where the player places a super storage at A, pipes P1
 * to P3 and a fridge at B, then checks how a servo on P1's west face moves items toward B. Tests
 * use the world's helpers to fill inventories, use items on faces, press servo menu buttons and
 * tick. They then count items in A and B, or read the pipe's block entity and blockstate. They
 * cover connection states, transit timing, filters, redstone mode, the wrench, saving and loading,
 * the servo screen and renderer, breaking pipes and the cost of attaching servos.
 */
package net.cyretor.everythinginone.pipes;

import static net.cyretor.everythinginone.block.ItemPipeBlock.ConnectionType.INVENTORY;
import static net.cyretor.everythinginone.block.ItemPipeBlock.ConnectionType.NONE;
import static net.cyretor.everythinginone.block.ItemPipeBlock.ConnectionType.PIPE;
import static net.cyretor.everythinginone.block.ItemPipeBlock.ConnectionType.SERVO;
import static net.cyretor.everythinginone.block.ItemPipeBlock.ConnectionType.GOLD_SERVO;
import static net.cyretor.everythinginone.world.inventory.ServoMenu.BUTTON_ACTIVE;
import static net.cyretor.everythinginone.world.inventory.ServoMenu.BUTTON_DISABLED;
import static net.cyretor.everythinginone.world.inventory.ServoMenu.BUTTON_FILTER_MODE;
import static net.cyretor.everythinginone.world.inventory.ServoMenu.BUTTON_REDSTONE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.cyretor.everythinginone.block.ItemPipeBlock;
import net.cyretor.everythinginone.block.entity.ItemPipeBlockEntity;
import net.cyretor.everythinginone.block.entity.ItemPipeBlockEntity.ActivationMode;
import net.cyretor.everythinginone.client.gui.ServoScreen;
import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.cyretor.everythinginone.world.inventory.ServoMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import standin.Host;
import standin.RenderRecorder;

/**
 * A storage block, three pipes and another storage block in a row, placed by the player.
 */
class ItemPipeTest {
	/**
	 * The five positions run east in a row at y 1, so each pipe touches the block before it and
	 * the block after it.
	 */
	static final BlockPos A = new BlockPos(0, 1, 0), P1 = A.east(), P2 = P1.east(), P3 = P2.east(), B = P3.east();
	/**
	 * JUnit creates a new instance for each test, so every test gets its own world, built by the
	 * constructor.
	 */
	final PipeWorld w = new PipeWorld();

	ItemPipeTest() {
		w.place(EverythinginoneModItems.SUPER_STORAGE.get(), A);
		for (BlockPos pipe : List.of(P1, P2, P3))
			w.place(EverythinginoneModItems.ITEM_PIPE.get(), pipe);
		w.place(EverythinginoneModItems.FRIDGE.get(), B);
	}

	/**
	 * Reads the connection property that the pipe block keeps in its blockstate for one face.
	 */
	ItemPipeBlock.ConnectionType side(BlockPos pipe, Direction side) {
		return w.state(pipe).getValue(ItemPipeBlock.connectionProperty(side));
	}

	@Test
	void aServoMovesItemsThroughThreePipesFiveTicksEach() {
		// P1 west and P3 east face the two inventories, the inner faces join pipe to pipe, and
		// P2's top has nothing to join.
		assertEquals(List.of(INVENTORY, PIPE, PIPE, PIPE, PIPE, INVENTORY, NONE), List.of(side(P1, Direction.WEST), side(P1, Direction.EAST),
				side(P2, Direction.WEST), side(P2, Direction.EAST), side(P3, Direction.WEST), side(P3, Direction.EAST), side(P2, Direction.UP)));
		w.fill(A, new ItemStack(Items.COBBLESTONE, 10));
		w.use(EverythinginoneModItems.SERVO.get(), P1, Direction.WEST);
		w.press(P1, Direction.WEST, BUTTON_ACTIVE);
		// 4 taken on the next tick and every 10 ticks after, each in after 3 pipes of 5 ticks.
		w.tick(15);
		// After 15 ticks, two pulls of 4, on ticks 1 and 11, leave 2 in A while the first batch is
		// still on its way.
		assertEquals(List.of(2, 0), List.of(w.count(A, Items.COBBLESTONE), w.count(B, Items.COBBLESTONE)));
		w.tick(1);
		// The first batch arrives on tick 16: one tick to pull plus 15 of transit.
		assertEquals(4, w.count(B, Items.COBBLESTONE));
		w.tick(9);
		// The third pull, on tick 21, takes the last 2, but the second batch is not due until tick
		// 26.
		assertEquals(List.of(0, 4), List.of(w.count(A, Items.COBBLESTONE), w.count(B, Items.COBBLESTONE)));
		w.tick(11);
		// By tick 36 all three batches, 4, 4 and 2, are in B.
		assertEquals(List.of(0, 10), List.of(w.count(A, Items.COBBLESTONE), w.count(B, Items.COBBLESTONE)));
	}

	@Test
	void aWhitelistTakesOnlyTheFilteredItemsAndABlacklistAllOthers() {
		w.fill(A, new ItemStack(Items.COBBLESTONE, 8), new ItemStack(Items.DIRT, 8));
		w.use(EverythinginoneModItems.SERVO.get(), P1, Direction.WEST);
		ServoScreen screen = w.open(P1, Direction.WEST);
		// Dirt carried on the cursor becomes filter 2. The list starts as a whitelist, so only
		// dirt is pulled.
		w.player.containerMenu.setCarried(new ItemStack(Items.DIRT));
		w.clickFilter(screen, 2);
		w.press(screen, BUTTON_ACTIVE);
		// Five ticks allow just one pull of 4 dirt before the switch to a blacklist. After the
		// switch the dirt stays and all 8 cobblestone move.
		w.tick(5);
		w.press(P1, Direction.WEST, BUTTON_FILTER_MODE);
		w.tick(40);
		assertEquals(List.of(4, 8, 4, 0), List.of(w.count(B, Items.DIRT), w.count(B, Items.COBBLESTONE), w.count(A, Items.DIRT), w.count(A, Items.COBBLESTONE)));
	}

	@Test
	void redstoneModeRunsOnlyWhileANeighbourGivesASignal() {
		w.fill(A, new ItemStack(Items.COBBLESTONE, 8));
		w.use(EverythinginoneModItems.SERVO.get(), P1, Direction.WEST);
		w.press(P1, Direction.WEST, BUTTON_REDSTONE);
		// In redstone mode nothing moves for 30 ticks while there is no signal.
		w.tick(30);
		assertEquals(List.of(8, 0), List.of(w.count(A, Items.COBBLESTONE), w.count(B, Items.COBBLESTONE)));
		w.level.setBlockAndUpdate(P1.above(), Blocks.REDSTONE_BLOCK.defaultBlockState());
		// The redstone block above P1 powers it, and 16 ticks are one pull plus 15 of transit.
		w.tick(16);
		assertEquals(4, w.count(B, Items.COBBLESTONE));
	}

	@Test
	void theWrenchCutsAndRejoinsASideAndDropsTheServoOfASideItCuts() {
		w.fill(A, new ItemStack(Items.COBBLESTONE, 8));
		w.use(EverythinginoneModItems.SERVO.get(), P1, Direction.WEST);
		w.press(P1, Direction.WEST, BUTTON_ACTIVE);
		// One wrench use on P1's east face cuts both sides of the link, P1 east and P2 west. With
		// no route to B left, nothing is pulled.
		w.use(EverythinginoneModItems.WRENCH.get(), P1, Direction.EAST);
		assertEquals(List.of(NONE, NONE), List.of(side(P1, Direction.EAST), side(P2, Direction.WEST)));
		w.tick(30);
		assertEquals(List.of(8, 0), List.of(w.count(A, Items.COBBLESTONE), w.count(B, Items.COBBLESTONE)));

		// A second use on the same face rejoins both sides, and 26 ticks are enough for at least
		// the first 4 to reach B.
		w.use(EverythinginoneModItems.WRENCH.get(), P1, Direction.EAST);
		assertEquals(List.of(PIPE, PIPE), List.of(side(P1, Direction.EAST), side(P2, Direction.WEST)));
		w.tick(26);
		assertTrue(w.count(B, Items.COBBLESTONE) >= 4);

		// A click on a servo arm opens its menu unless the player sneaks.
		w.player.setShiftKeyDown(true);
		w.use(EverythinginoneModItems.WRENCH.get(), P1, Direction.WEST);
		assertEquals(NONE, side(P1, Direction.WEST));
		// The sneaking wrench use removes the servo from the block entity, sets the face to NONE
		// and drops a servo item.
		assertFalse(w.pipe(P1).hasServo(Direction.WEST));
		assertTrue(w.drops().stream().anyMatch(stack -> stack.is(EverythinginoneModItems.SERVO.get())));
	}

	@Test
	void savedAndLoadedAPipeKeepsItsServoFiltersCutSidesAndItemsInTransit() {
		BlockPos c = P1.north();
		w.place(EverythinginoneModItems.FRIDGE.get(), c);
		w.fill(A, new ItemStack(Items.COBBLESTONE, 8), new ItemStack(Items.DIRT, 8));
		w.use(EverythinginoneModItems.SERVO.get(), P1, Direction.WEST);
		ServoScreen screen = w.open(P1, Direction.WEST);
		w.player.containerMenu.setCarried(new ItemStack(Items.DIRT));
		// Filter slot 4 holds dirt in blacklist mode, and the wrench then cuts P1 off from fridge
		// c to the north.
		w.clickFilter(screen, 4);
		w.press(screen, BUTTON_FILTER_MODE);
		w.press(screen, BUTTON_ACTIVE);
		w.use(EverythinginoneModItems.WRENCH.get(), P1, Direction.NORTH);
		// Three ticks put the first 4 cobblestone in transit before the save.
		w.tick(3);

		// The pipe's block entity is written with full metadata, read back into a new one and put
		// in its place. Everything checked afterwards therefore comes from the saved data.
		BlockEntity loaded = BlockEntity.loadStatic(P1, w.state(P1), w.pipe(P1).saveWithFullMetadata(w.level.registryAccess()), w.level.registryAccess());
		w.level.setBlockEntity(loaded);
		ItemPipeBlockEntity pipe = w.pipe(P1);
		assertTrue(pipe.hasServo(Direction.WEST));
		assertEquals(ActivationMode.ACTIVE, pipe.getActivationMode(Direction.WEST));
		assertFalse(pipe.isWhitelist(Direction.WEST));
		assertTrue(pipe.getFilter(Direction.WEST, 4).is(Items.DIRT));
		assertTrue(pipe.isSideDisconnected(Direction.NORTH));
		w.tick(20);
		// The 4 in transit arrived, the next 4 went the same way, the cut side got none and dirt stayed.
		assertEquals(List.of(8, 0, 8), List.of(w.count(B, Items.COBBLESTONE), w.count(c, Items.COBBLESTONE), w.count(A, Items.DIRT)));
	}

	@Test
	void theServoScreenButtonsAndFilterSlotsSetThePipeAndItDrawsToAPng(@TempDir Path dir) throws IOException {
		w.use(EverythinginoneModItems.SERVO.get(), P1, Direction.WEST);
		ServoScreen screen = w.open(P1, Direction.WEST);
		ItemPipeBlockEntity pipe = w.pipe(P1);
		// Each button id doubles as the id of the activation mode it picks, so byId gives the
		// expected mode on both the pipe and the menu.
		for (int button : new int[] { BUTTON_ACTIVE, BUTTON_REDSTONE, BUTTON_DISABLED, BUTTON_ACTIVE }) {
			w.press(screen, button);
			assertEquals(ActivationMode.byId(button), pipe.getActivationMode(Direction.WEST));
			assertEquals(ActivationMode.byId(button), screen.getMenu().getActivationMode());
		}
		// The filter mode button turns the default whitelist into a blacklist.
		w.press(screen, BUTTON_FILTER_MODE);
		assertFalse(pipe.isWhitelist(Direction.WEST));
		assertFalse(screen.getMenu().isWhitelist());

		w.player.containerMenu.setCarried(new ItemStack(Items.DIRT, 5));
		// Setting a filter copies the carried item but leaves the carried 5 dirt untouched. An
		// empty cursor then clears the slot again.
		w.clickFilter(screen, 3);
		assertTrue(pipe.getFilter(Direction.WEST, 3).is(Items.DIRT));
		assertEquals(5, w.player.containerMenu.getCarried().getCount());
		assertTrue(screen.getMenu().getSlot(3).getItem().is(Items.DIRT));
		w.player.containerMenu.setCarried(ItemStack.EMPTY);
		w.clickFilter(screen, 3);
		assertTrue(pipe.getFilter(Direction.WEST, 3).isEmpty());
		w.player.containerMenu.setCarried(new ItemStack(Items.STONE));
		w.clickFilter(screen, 0);

		// After one tick the screen is drawn. It must show all three mode labels with the current
		// one in brackets, plus the filter mode. It is then saved as a PNG as wide as the screen.
		w.tick(1);
		GuiGraphics graphics = new GuiGraphics(screen.width, screen.height);
		screen.render(graphics, 0, 0, 0);
		assertTrue(graphics.drawnText.containsAll(List.of("Disabled", "Redstone", "[Active]", "Filter: Blacklist")), graphics.drawnText.toString());
		graphics.save(dir.resolve("servo.png"));
		assertEquals(screen.width, ImageIO.read(dir.resolve("servo.png").toFile()).getWidth());
		assertTrue(w.player.containerMenu instanceof ServoMenu);
	}

	@Test
	void theRendererLightsTheServoPanelWhenActiveAndDrawsItemsInTransit() {
		w.fill(A, new ItemStack(Items.COBBLESTONE, 8));
		w.use(EverythinginoneModItems.SERVO.get(), P1, Direction.WEST);
		// While the servo is not yet active, the panel draws 20 debug-quad vertices all in one
		// colour, and there are no item vertices.
		List<RenderRecorder.Vertex> panel = Host.render(P1, 0).vertices(RenderType.debugQuads());
		assertEquals(20, panel.size());
		assertTrue(panel.stream().allMatch(vertex -> vertex.color() == 0xFF5C0808));
		assertTrue(Host.render(P1, 0).vertices(RenderType.itemEntityTranslucentCull()).isEmpty());

		w.press(P1, Direction.WEST, BUTTON_ACTIVE);
		w.tick(1);
		// Once the servo is active and a tick has passed, every panel vertex has the other colour.
		assertTrue(Host.render(P1, 0).vertices(RenderType.debugQuads()).stream().allMatch(vertex -> vertex.color() == 0xFFFF241C));
		// The item enters at the west face and is three quarters across after 3.75 of its 5 ticks.
		assertEquals(0, centreX(Host.render(P1, 0)), 0.03);
		w.tick(3);
		assertEquals(0.75, centreX(Host.render(P1, 0.75F)), 0.03);
	}

	/**
	 * Averages the x of the item's vertices to find where its centre is drawn across the pipe.
	 * Exactly four vertices are required, so exactly one item quad is drawn.
	 */
	static double centreX(RenderRecorder recorder) {
		List<RenderRecorder.Vertex> item = recorder.vertices(RenderType.itemEntityTranslucentCull());
		assertEquals(4, item.size());
		return item.stream().mapToDouble(RenderRecorder.Vertex::x).average().orElseThrow();
	}

	@Test
	void breakingAPipeDropsItsServoAndSendsItsItemsInTransitBack() {
		w.fill(A, new ItemStack(Items.COBBLESTONE, 8));
		w.use(EverythinginoneModItems.SERVO.get(), P1, Direction.WEST);
		w.press(P1, Direction.WEST, BUTTON_ACTIVE);
		// Seven ticks have pulled one batch of 4, which is still in transit.
		w.tick(7);
		assertEquals(4, w.count(A, Items.COBBLESTONE));
		// Breaking P2 sends the 4 in transit back to A, which holds 8 again.
		w.player.gameMode.destroyBlock(P2);
		assertEquals(8, w.count(A, Items.COBBLESTONE));
		// Breaking P1 as well drops its servo, and the two broken pipes, P1 and P2, give the 2
		// pipe items.
		w.player.gameMode.destroyBlock(P1);
		assertEquals(List.of(1, 2), List.of(
				w.drops().stream().filter(stack -> stack.is(EverythinginoneModItems.SERVO.get())).mapToInt(ItemStack::getCount).sum(),
				w.drops().stream().filter(stack -> stack.is(EverythinginoneModItems.ITEM_PIPE.get())).mapToInt(ItemStack::getCount).sum()));
	}

	@Test
	void aServoIsUsedUpOnAttachUnlessTheSideHasOneOrThePlayerIsCreative() {
		BlockPos c = P3.south();
		w.place(EverythinginoneModItems.FRIDGE.get(), c);
		w.fill(c, new ItemStack(Items.COBBLESTONE, 16));
		w.hold(new ItemStack(EverythinginoneModItems.SERVO.get(), 2));
		// Two servos are held, and the click on P1's west face beside A uses one.
		Host.click(w.player, P1, Direction.WEST);
		// A pipe with no inventory beside it takes none.
		Host.click(w.player, P2, Direction.NORTH);
		// After both clicks one servo is left, and P1's west face now shows SERVO.
		assertEquals(1, w.player.getMainHandItem().getCount());
		assertEquals(SERVO, side(P1, Direction.WEST));

		// In creative mode the gold servo goes onto P3's south face, beside fridge c, and the held
		// one is not used up.
		w.player.getAbilities().instabuild = true;
		w.hold(new ItemStack(EverythinginoneModItems.GOLD_SERVO.get()));
		Host.click(w.player, P3, Direction.SOUTH);
		assertEquals(1, w.player.getMainHandItem().getCount());
		assertEquals(GOLD_SERVO, side(P3, Direction.SOUTH));
		// A gold servo takes 8 at a time.
		w.press(P3, Direction.SOUTH, BUTTON_ACTIVE);
		w.tick(1);
		// One tick takes 8 of the 16 in c.
		assertEquals(8, w.count(c, Items.COBBLESTONE));
	}
}
