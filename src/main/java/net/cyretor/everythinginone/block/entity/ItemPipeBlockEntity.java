/*
 * Pulls items out of neighbouring inventories through per-side servos and carries them pipe by
 * pipe to destinations picked by ItemPipeNetwork. scheduledServerTick first moves due travelling
 * items, then runs the servos. tryExtract simulates an extraction, asks the network for a route,
 * then really extracts and creates a TravelingItem. A travelling item sits in one pipe's list at a
 * time and is passed to the next pipe through acceptTravelingItem. At the end of its path it is
 * inserted into the target; anything left over heads back toward its source, is rerouted, or is
 * dropped. Full state is saved to NBT, while clients receive only servo settings, disconnected
 * sides and TravelingItemVisual snapshots.
 */
package net.cyretor.everythinginone.block.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.cyretor.everythinginone.block.ItemPipeBlock;
import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.cyretor.everythinginone.transport.ItemPipeNetwork;
import net.cyretor.everythinginone.transport.ItemPipeNetwork.TargetKey;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;

public class ItemPipeBlockEntity extends BlockEntity {
	/**
	 * Number of filter slots per servo; getFilter, setFilter and ServoConfig.load all bound slot
	 * indices by it.
	 */
	public static final int FILTER_SLOTS = 5;

	/**
	 * With one scheduled tick per game tick, an active servo extracts, waits 9 ticks on its
	 * cooldown, then extracts again, so it extracts once every 10 ticks.
	 */
	private static final int EXTRACTION_INTERVAL_TICKS = 10;
	/**
	 * Ticks spent in each pipe before a hop; it is also the retry delay for unloaded chunks and
	 * the length of a client visual segment.
	 */
	private static final int TICKS_PER_PIPE_BLOCK = 5;
	private static final Direction[] DIRECTIONS = Direction.values();

	/**
	 * Holds only the sides that actually have a servo; a side in disconnectedSides never keeps a
	 * servo here, because both setSideDisconnected and loadAdditional remove it.
	 */
	private final EnumMap<Direction, ServoConfig> servos = new EnumMap<>(Direction.class);
	private final Set<Direction> disconnectedSides = EnumSet.noneOf(Direction.class);
	/**
	 * Items this pipe currently holds. An item leaves this list when it is handed to the next
	 * pipe, delivered or dropped.
	 */
	private final List<TravelingItem> travelingItems = new ArrayList<>();
	/**
	 * Filled only from the update tag on the client side; the server builds visuals fresh in
	 * getUpdateTag and never stores them here.
	 */
	private List<TravelingItemVisual> travelingItemVisuals = List.of();
	/**
	 * Earliest nextMoveGameTime of any held item, or Long.MAX_VALUE when none is pending, so
	 * scheduledServerTick can skip the scan until an item is due.
	 */
	private long nextTravelingMoveGameTime = Long.MAX_VALUE;
	private boolean connectionsDirty = true;
	/**
	 * Passed to findDestination for reroutes and incremented on each use, and persisted so that
	 * sequence survives a reload.
	 */
	private int rerouteCursor;

	public ItemPipeBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.ITEM_PIPE.get(), pos, state);
	}

	/**
	 * Expected to run once per scheduled block tick. It reschedules itself one tick ahead while
	 * any servo is active or any item remains. Otherwise the pipe stays idle until attachServo,
	 * setActivationMode, acceptTravelingItem or setLevel schedules a new tick.
	 */
	public void scheduledServerTick(ServerLevel level) {
		long gameTime = level.getGameTime();
		if (!travelingItems.isEmpty() && gameTime >= nextTravelingMoveGameTime) {
			tickTravelingItems(level);
		}

		// The short-circuit skips tickServos entirely when no servo is attached.
		boolean hasActiveServo = !servos.isEmpty() && tickServos(level);
		long nextDelay = hasActiveServo ? 1L : Long.MAX_VALUE;
		if (!travelingItems.isEmpty()) {
			nextDelay = 1L;
		}
		if (nextDelay != Long.MAX_VALUE) {
			scheduleServerTick(nextDelay);
		}
	}

	/**
	 * A servo can only go on a side whose connection is currently INVENTORY and which has no
	 * servo. updateServoVisual then switches that side to the tier's connection type, so a second
	 * attach on the same side fails on both checks.
	 */
	public boolean attachServo(Direction direction, ServoTier tier) {
		if (servos.containsKey(direction)
				|| getBlockState().getValue(ItemPipeBlock.connectionProperty(direction)) != ItemPipeBlock.ConnectionType.INVENTORY) {
			return false;
		}
		servos.put(direction, new ServoConfig(tier));
		invalidateTopology();
		updateServoVisual(direction, tier);
		setChangedAndSync();
		scheduleServerTick(1L);
		return true;
	}

	public boolean hasServo(Direction direction) {
		return servos.containsKey(direction);
	}

	public boolean hasAnyServo() {
		return !servos.isEmpty();
	}

	public boolean isSideDisconnected(Direction direction) {
		return disconnectedSides.contains(direction);
	}

	/**
	 * Returns false when the side is already in the requested state. Disconnecting also removes
	 * any servo on that side and, on the server, drops its item at the pipe's centre. The new
	 * state is stored before the neighbouring connections are refreshed.
	 */
	public boolean setSideDisconnected(Direction direction, boolean disconnected) {
		if (disconnected == disconnectedSides.contains(direction)) {
			return false;
		}
		if (disconnected) {
			disconnectedSides.add(direction);
			ServoConfig removedServo = servos.remove(direction);
			if (removedServo != null && level instanceof ServerLevel serverLevel) {
				dropStack(serverLevel, worldPosition, new ItemStack(removedServo.tier == ServoTier.GOLD
						? EverythinginoneModItems.GOLD_SERVO.get()
						: EverythinginoneModItems.SERVO.get()));
			}
		} else {
			disconnectedSides.remove(direction);
		}
		invalidateTopology();
		setChangedAndSync();
		if (level != null) {
			ItemPipeBlock.refreshConnectionsAt(level, worldPosition);
		}
		return true;
	}

	/**
	 * Reports IRON when no servo is present, so callers must use hasServo to tell the two cases
	 * apart.
	 */
	public ServoTier getServoTier(Direction direction) {
		ServoConfig config = servos.get(direction);
		return config == null ? ServoTier.IRON : config.tier;
	}

	public ActivationMode getActivationMode(Direction direction) {
		ServoConfig config = servos.get(direction);
		return config == null ? ActivationMode.DISABLED : config.mode;
	}

	/**
	 * REDSTONE servos count as lit only while the pipe block receives a neighbour signal, which is
	 * the same test tickServos uses.
	 */
	public boolean isServoIndicatorLit(Direction direction) {
		ServoConfig config = servos.get(direction);
		if (config == null) {
			return false;
		}
		return config.mode == ActivationMode.ACTIVE
				|| (config.mode == ActivationMode.REDSTONE && level != null && level.hasNeighborSignal(worldPosition));
	}

	public void setActivationMode(Direction direction, ActivationMode mode) {
		ServoConfig config = servos.get(direction);
		if (config == null || config.mode == mode) {
			return;
		}
		config.mode = mode;
		// Clearing the cooldown lets a newly enabled servo extract on its very next tick.
		config.cooldownTicks = 0;
		setChangedAndSync();
		scheduleServerTick(1L);
	}

	public boolean isWhitelist(Direction direction) {
		ServoConfig config = servos.get(direction);
		// A side with no servo reports whitelist, which matches ServoConfig's default.
		return config == null || config.whitelist;
	}

	public void toggleFilterMode(Direction direction) {
		ServoConfig config = servos.get(direction);
		if (config != null) {
			config.whitelist = !config.whitelist;
			setChangedAndSync();
		}
	}

	public ItemStack getFilter(Direction direction, int slot) {
		ServoConfig config = servos.get(direction);
		if (config == null || slot < 0 || slot >= FILTER_SLOTS) {
			return ItemStack.EMPTY;
		}
		return config.filters.get(slot).copy();
	}

	public void setFilter(Direction direction, int slot, ItemStack example) {
		ServoConfig config = servos.get(direction);
		if (config == null || slot < 0 || slot >= FILTER_SLOTS) {
			return;
		}
		// Only the item type is kept: count 1 and none of the example's other data. accepts
		// compares by item alone.
		config.filters.set(slot, example.isEmpty() ? ItemStack.EMPTY : new ItemStack(example.getItem()));
		setChangedAndSync();
	}

	/**
	 * The redstone signal is read lazily, at most once per call, and shared by all REDSTONE
	 * servos. An inactive servo has its cooldown reset. The result is true if any servo is active,
	 * even one still cooling down, so the tick chain keeps running.
	 */
	private boolean tickServos(ServerLevel level) {
		boolean neighborPowered = false;
		boolean checkedNeighborPower = false;
		boolean hasActiveServo = false;
		for (Map.Entry<Direction, ServoConfig> entry : servos.entrySet()) {
			Direction direction = entry.getKey();
			ServoConfig config = entry.getValue();
			if (isSideDisconnected(direction)) {
				continue;
			}
			boolean active = config.mode == ActivationMode.ACTIVE;
			if (config.mode == ActivationMode.REDSTONE) {
				if (!checkedNeighborPower) {
					neighborPowered = level.hasNeighborSignal(worldPosition);
					checkedNeighborPower = true;
				}
				active = neighborPowered;
			}
			if (!active) {
				config.cooldownTicks = 0;
				continue;
			}
			hasActiveServo = true;
			if (config.cooldownTicks > 0) {
				config.cooldownTicks--;
				continue;
			}
			// Example: extraction at tick t sets the cooldown to 9, ticks t+1 to t+9 count it down
			// to 0, and the next extraction happens at t+10.
			config.cooldownTicks = EXTRACTION_INTERVAL_TICKS - 1;
			tryExtract(level, direction, config);
		}
		return hasActiveServo;
	}

	/**
	 * Moves at most one stack per call, from the first slot whose simulated stack passes the
	 * filter and has a route. All six sides of the source inventory are excluded, so an item can
	 * never be routed straight back into the block it came from.
	 */
	private void tryExtract(ServerLevel level, Direction direction, ServoConfig config) {
		BlockPos sourceInventory = worldPosition.relative(direction);
		Direction sourceSide = direction.getOpposite();
		IItemHandler sourceHandler = ItemPipeNetwork.getHandler(level, sourceInventory, sourceSide);
		if (sourceHandler == null) {
			return;
		}

		Set<TargetKey> excluded = keysForInventory(sourceInventory);
		for (int slot = 0; slot < sourceHandler.getSlots(); slot++) {
			ItemStack simulated = sourceHandler.extractItem(slot, config.tier.extractionAmount(), true);
			if (simulated.isEmpty() || !config.accepts(simulated)) {
				continue;
			}
			var routeResult = ItemPipeNetwork.findDestination(level, worldPosition, simulated, excluded, config.routingCursor);
			if (routeResult.isEmpty()) {
				continue;
			}
			ItemPipeNetwork.Route route = routeResult.get();
			// The amount is capped by the route's target capacity. For example, a GOLD servo
			// simulates 8, but a target with capacity 3 leads to only 3 being extracted.
			int amount = Math.min(simulated.getCount(), route.target().capacity());
			ItemStack extracted = sourceHandler.extractItem(slot, amount, false);
			// The real extraction may yield nothing even after a successful simulation; in that
			// case the loop moves on to the next slot.
			if (extracted.isEmpty()) {
				continue;
			}
			// The routing cursor advances only after items have actually left the source.
			config.routingCursor++;
			// The first hop is due one pipe-time later, and a random visualId lets clients tell
			// items apart.
			TravelingItem traveling = TravelingItem.toDestination(extracted, worldPosition, sourceInventory, sourceSide, route, level.getGameTime() + TICKS_PER_PIPE_BLOCK, level.random.nextLong());
			travelingItems.add(traveling);
			nextTravelingMoveGameTime = Math.min(nextTravelingMoveGameTime, traveling.nextMoveGameTime);
			setChangedAndSync();
			return;
		}
	}

	/**
	 * Rebuilds nextTravelingMoveGameTime from scratch. Items that are not yet due contribute their
	 * time, items that left this pipe are removed, and the rest contribute their updated time. A
	 * handed-off item is added to the next pipe's list, not to the list being iterated here.
	 */
	private void tickTravelingItems(ServerLevel level) {
		long gameTime = level.getGameTime();
		long nextMove = Long.MAX_VALUE;
		for (var iterator = travelingItems.iterator(); iterator.hasNext();) {
			TravelingItem traveling = iterator.next();
			if (traveling.nextMoveGameTime > gameTime) {
				nextMove = Math.min(nextMove, traveling.nextMoveGameTime);
				continue;
			}
			if (advanceTravelingItem(level, traveling, gameTime)) {
				iterator.remove();
				setChangedAndSync();
			} else {
				nextMove = Math.min(nextMove, traveling.nextMoveGameTime);
			}
		}
		nextTravelingMoveGameTime = nextMove;
	}

	/**
	 * Returns true only when the item leaves this pipe's list by being handed on, delivered or
	 * dropped. A hop requires the next path position to be loaded, adjacent to this pipe and
	 * connected to it. At the end of the path the item's returning flag chooses the arrival
	 * handler.
	 */
	private boolean advanceTravelingItem(ServerLevel level, TravelingItem traveling, long gameTime) {
		if (traveling.pathIndex + 1 < traveling.path.size()) {
			BlockPos nextPos = traveling.path.get(traveling.pathIndex + 1);
			if (!level.hasChunkAt(nextPos)) {
				// The item waits in place and retries after another pipe-time.
				traveling.nextMoveGameTime = gameTime + TICKS_PER_PIPE_BLOCK;
				return false;
			}
			Direction step = directionBetween(worldPosition, nextPos);
			ItemPipeBlockEntity nextPipe = step != null && ItemPipeNetwork.arePipesConnected(level, worldPosition, step)
					? ItemPipeNetwork.getPipe(level, nextPos)
					: null;
			if (nextPipe == null) {
				// An item that is already returning and hits a broken link collapses its path to
				// this pipe and becomes due now. The next call then sees the end of the path and
				// handleReturnArrival looks for a fresh path back.
				if (traveling.returning) {
					traveling.path = List.of(worldPosition.immutable());
					traveling.pathIndex = 0;
					traveling.nextMoveGameTime = gameTime;
					setChangedAndSync();
					return false;
				}
				beginReturn(traveling, gameTime);
				return false;
			}
			// pathIndex is advanced before the hand-off, so the receiving pipe finds its own
			// position at path[pathIndex], which createVisual relies on.
			traveling.pathIndex++;
			traveling.nextMoveGameTime = gameTime + TICKS_PER_PIPE_BLOCK;
			nextPipe.acceptTravelingItem(traveling);
			return true;
		}

		return traveling.returning ? handleReturnArrival(level, traveling, gameTime) : handleDestinationArrival(level, traveling, gameTime);
	}

	/**
	 * The target must be directly adjacent on a connected side, otherwise the item turns back.
	 * After a partial insert, that target is recorded as tried and the remainder turns back.
	 */
	private boolean handleDestinationArrival(ServerLevel level, TravelingItem traveling, long gameTime) {
		if (!level.hasChunkAt(traveling.targetInventory)) {
			traveling.nextMoveGameTime = gameTime + TICKS_PER_PIPE_BLOCK;
			return false;
		}
		Direction targetDirection = directionBetween(worldPosition, traveling.targetInventory);
		if (targetDirection == null || isSideDisconnected(targetDirection)) {
			beginReturn(traveling, gameTime);
			return false;
		}
		IItemHandler target = ItemPipeNetwork.getHandler(level, traveling.targetInventory, traveling.targetSide);
		ItemStack remainder = ItemPipeNetwork.insert(target, traveling.stack);
		if (remainder.isEmpty()) {
			return true;
		}
		traveling.stack = remainder;
		traveling.attemptedTargets.add(new TargetKey(traveling.targetInventory, traveling.targetSide));
		beginReturn(traveling, gameTime);
		return false;
	}

	/**
	 * Works in two phases. Away from the source pipe, it searches for a pipe path back, or
	 * reroutes when none exists. At the source pipe, it inserts into the source inventory and
	 * reroutes or drops whatever does not fit.
	 */
	private boolean handleReturnArrival(ServerLevel level, TravelingItem traveling, long gameTime) {
		if (!worldPosition.equals(traveling.sourcePipe)) {
			if (!level.hasChunkAt(traveling.sourcePipe)) {
				// Waiting on an unloaded source chunk uses twice the hop delay, 10 ticks.
				traveling.nextMoveGameTime = gameTime + TICKS_PER_PIPE_BLOCK * 2L;
				return false;
			}
			var returnPath = ItemPipeNetwork.findPipePath(level, worldPosition, traveling.sourcePipe);
			if (returnPath.isPresent()) {
				traveling.path = returnPath.get();
				traveling.pathIndex = 0;
				traveling.nextMoveGameTime = gameTime + TICKS_PER_PIPE_BLOCK;
				setChangedAndSync();
				return false;
			}
			return routeToAlternativeOrDrop(level, traveling, gameTime);
		}

		if (!level.hasChunkAt(traveling.sourceInventory)) {
			traveling.nextMoveGameTime = gameTime + TICKS_PER_PIPE_BLOCK * 2L;
			return false;
		}
		Direction sourceDirection = directionBetween(worldPosition, traveling.sourceInventory);
		if (sourceDirection == null || isSideDisconnected(sourceDirection)) {
			return routeToAlternativeOrDrop(level, traveling, gameTime);
		}
		IItemHandler source = ItemPipeNetwork.getHandler(level, traveling.sourceInventory, traveling.sourceSide);
		ItemStack remainder = ItemPipeNetwork.insert(source, traveling.stack);
		if (remainder.isEmpty()) {
			return true;
		}
		traveling.stack = remainder;
		return routeToAlternativeOrDrop(level, traveling, gameTime);
	}

	/**
	 * The path is set to this pipe alone and the item becomes due immediately, so on the next tick
	 * handleReturnArrival computes a return path starting from here.
	 */
	private void beginReturn(TravelingItem traveling, long gameTime) {
		traveling.returning = true;
		traveling.path = List.of(worldPosition.immutable());
		traveling.pathIndex = 0;
		traveling.nextMoveGameTime = gameTime;
		setChangedAndSync();
	}

	/**
	 * Every side of the source inventory and every target already tried is excluded, so
	 * attemptedTargets grows with each reroute and a target is not offered twice to the same item.
	 * When no destination is left, the stack drops at this pipe and true removes it from the list.
	 */
	private boolean routeToAlternativeOrDrop(ServerLevel level, TravelingItem traveling, long gameTime) {
		traveling.attemptedTargets.addAll(keysForInventory(traveling.sourceInventory));
		var alternative = ItemPipeNetwork.findDestination(level, worldPosition, traveling.stack, traveling.attemptedTargets, rerouteCursor++);
		if (alternative.isPresent()) {
			ItemPipeNetwork.Route route = alternative.get();
			traveling.returning = false;
			traveling.path = route.path();
			traveling.pathIndex = 0;
			traveling.targetInventory = route.target().inventoryPos();
			traveling.targetSide = route.target().inventorySide();
			traveling.attemptedTargets.add(route.target().key());
			traveling.nextMoveGameTime = gameTime + TICKS_PER_PIPE_BLOCK;
			setChangedAndSync();
			return false;
		}
		dropStack(level, worldPosition, traveling.stack);
		return true;
	}

	/**
	 * The tick is scheduled because the receiving pipe may have no servos and so no tick chain of
	 * its own.
	 */
	private void acceptTravelingItem(TravelingItem traveling) {
		travelingItems.add(traveling);
		nextTravelingMoveGameTime = Math.min(nextTravelingMoveGameTime, traveling.nextMoveGameTime);
		setChangedAndSync();
		scheduleServerTick(1L);
	}

	public List<TravelingItemVisual> getTravelingItemVisuals() {
		return travelingItemVisuals;
	}

	public boolean hasTravelingItemVisuals() {
		return !travelingItemVisuals.isEmpty();
	}

	public void markConnectionsDirty() {
		connectionsDirty = true;
	}

	/**
	 * Read-once flag: it returns the pending value and clears it, so only the first caller after
	 * markConnectionsDirty sees true.
	 */
	public boolean consumeConnectionsDirty() {
		boolean dirty = connectionsDirty;
		connectionsDirty = false;
		return dirty;
	}

	/**
	 * Builds a visual only when the item's current path position is this pipe. For example, an
	 * item at index 2 of path [A, B, C, D] enters from B and exits toward D. At the ends of the
	 * path, the inventory stands in for the missing neighbour, with source and target swapped
	 * while returning. Returns null if either end is not adjacent to this pipe.
	 */
	private TravelingItemVisual createVisual(TravelingItem traveling) {
		if (traveling.pathIndex < 0
				|| traveling.pathIndex >= traveling.path.size()
				|| !worldPosition.equals(traveling.path.get(traveling.pathIndex))) {
			return null;
		}

		Direction entryDirection;
		if (traveling.pathIndex > 0) {
			entryDirection = directionBetween(worldPosition, traveling.path.get(traveling.pathIndex - 1));
		} else {
			BlockPos entry = traveling.returning ? traveling.targetInventory : traveling.sourceInventory;
			entryDirection = directionBetween(worldPosition, entry);
		}

		Direction exitDirection;
		if (traveling.pathIndex + 1 < traveling.path.size()) {
			exitDirection = directionBetween(worldPosition, traveling.path.get(traveling.pathIndex + 1));
		} else {
			BlockPos exit = traveling.returning ? traveling.sourceInventory : traveling.targetInventory;
			exitDirection = directionBetween(worldPosition, exit);
		}

		if (entryDirection == null || exitDirection == null) {
			return null;
		}
		// The segment covers the hop-length window that ends at nextMoveGameTime.
		return new TravelingItemVisual(traveling.stack, entryDirection, exitDirection,
				traveling.nextMoveGameTime - TICKS_PER_PIPE_BLOCK, traveling.nextMoveGameTime, traveling.visualId);
	}

	/**
	 * Server only. It drops every servo as an item, then tries to empty each held item into its
	 * source inventory. Any remainder is inserted directly into one alternative destination rather
	 * than sent travelling, and the rest is dropped. Afterwards it marks the entity changed
	 * without sending a client update.
	 */
	public void recoverTransitAndDropServos() {
		if (!(level instanceof ServerLevel serverLevel)) {
			return;
		}
		for (ServoConfig config : servos.values()) {
			dropStack(serverLevel, worldPosition, new ItemStack(config.tier == ServoTier.GOLD
					? EverythinginoneModItems.GOLD_SERVO.get()
					: EverythinginoneModItems.SERVO.get()));
		}
		servos.clear();
		invalidateTopology();

		for (TravelingItem traveling : travelingItems) {
			ItemStack remainder = traveling.stack;
			if (serverLevel.hasChunkAt(traveling.sourceInventory)) {
				IItemHandler source = ItemPipeNetwork.getHandler(serverLevel, traveling.sourceInventory, traveling.sourceSide);
				remainder = ItemPipeNetwork.insert(source, remainder);
			}
			if (!remainder.isEmpty()) {
				var alternative = ItemPipeNetwork.findDestination(serverLevel, worldPosition, remainder, traveling.attemptedTargets, rerouteCursor++);
				if (alternative.isPresent()) {
					ItemPipeNetwork.Target target = alternative.get().target();
					IItemHandler targetHandler = ItemPipeNetwork.getHandler(serverLevel, target.inventoryPos(), target.inventorySide());
					remainder = ItemPipeNetwork.insert(targetHandler, remainder);
				}
			}
			if (!remainder.isEmpty()) {
				dropStack(serverLevel, worldPosition, remainder);
			}
		}
		travelingItems.clear();
		nextTravelingMoveGameTime = Long.MAX_VALUE;
		setChanged();
	}

	/**
	 * Writes the tier's connection type into the block state for that side, and only when it
	 * differs from the current value, to avoid a needless block update.
	 */
	private void updateServoVisual(Direction direction, ServoTier tier) {
		if (level == null) {
			return;
		}
		BlockState state = getBlockState();
		ItemPipeBlock.ConnectionType visual = tier.connectionType();
		if (state.getValue(ItemPipeBlock.connectionProperty(direction)) != visual) {
			level.setBlock(worldPosition, state.setValue(ItemPipeBlock.connectionProperty(direction), visual), Block.UPDATE_ALL);
		}
	}

	/**
	 * Marks the entity for saving and asks the level to resend the block, which makes clients
	 * receive getUpdatePacket built from getUpdateTag.
	 */
	private void setChangedAndSync() {
		setChanged();
		if (level != null) {
			level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_CLIENTS);
		}
	}

	private void invalidateTopology() {
		if (level instanceof ServerLevel serverLevel) {
			ItemPipeNetwork.invalidateTopology(serverLevel);
		}
	}

	/**
	 * Clamps the delay into [1, Integer.MAX_VALUE]; for example, 0 becomes 1 and Long.MAX_VALUE
	 * becomes Integer.MAX_VALUE.
	 */
	private void scheduleServerTick(long delay) {
		if (level instanceof ServerLevel serverLevel) {
			serverLevel.scheduleTick(worldPosition, getBlockState().getBlock(), (int) Math.min(Integer.MAX_VALUE, Math.max(1L, delay)));
		}
	}

	/**
	 * Six keys, one per face, covering every side through which the inventory could be reached.
	 */
	private static Set<TargetKey> keysForInventory(BlockPos inventoryPos) {
		Set<TargetKey> keys = new HashSet<>();
		for (Direction direction : DIRECTIONS) {
			keys.add(new TargetKey(inventoryPos, direction));
		}
		return keys;
	}

	/**
	 * Direction.fromDelta returns null unless the offset is a single unit step, so non-adjacent or
	 * identical positions yield null.
	 */
	private static Direction directionBetween(BlockPos from, BlockPos to) {
		return Direction.fromDelta(to.getX() - from.getX(), to.getY() - from.getY(), to.getZ() - from.getZ());
	}

	/**
	 * Drops at the block centre and ignores empty stacks.
	 */
	private static void dropStack(ServerLevel level, BlockPos pos, ItemStack stack) {
		if (!stack.isEmpty()) {
			Containers.dropItemStack(level, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, stack);
		}
	}

	/**
	 * Full server state. Visuals are not written here because getUpdateTag builds them for
	 * clients.
	 */
	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		saveServos(tag, registries);
		saveDisconnectedSides(tag);
		ListTag transitList = new ListTag();
		for (TravelingItem traveling : travelingItems) {
			transitList.add(traveling.save(registries));
		}
		tag.put("TravelingItems", transitList);
		tag.putInt("RerouteCursor", rerouteCursor);
	}

	private void saveServos(CompoundTag tag, HolderLookup.Provider registries) {
		ListTag servoList = new ListTag();
		for (Map.Entry<Direction, ServoConfig> entry : servos.entrySet()) {
			CompoundTag servoTag = entry.getValue().save(registries);
			servoTag.putByte("Direction", (byte) entry.getKey().get3DDataValue());
			servoList.add(servoTag);
		}
		tag.put("Servos", servoList);
	}

	private void saveDisconnectedSides(CompoundTag tag) {
		int mask = 0;
		for (Direction direction : disconnectedSides) {
			// Each bit is a direction's 3D data value; for example, DOWN (0) plus UP (1) gives
			// mask 3. Six bits fit into one byte.
			mask |= 1 << direction.get3DDataValue();
		}
		tag.putByte("DisconnectedSides", (byte) mask);
	}

	/**
	 * Reads both saved data and client update tags. Servos and disconnected sides are always
	 * replaced, while the travelling items and visuals lists change only when their key exists,
	 * since only saves carry TravelingItems and only update tags carry TravelingItemVisuals.
	 */
	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		servos.clear();
		// Entries that are not compound tags are skipped.
		ListTag servoList = tag.getList("Servos", Tag.TAG_COMPOUND);
		for (int i = 0; i < servoList.size(); i++) {
			CompoundTag servoTag = servoList.getCompound(i);
			Direction direction = Direction.from3DDataValue(servoTag.getByte("Direction"));
			servos.put(direction, ServoConfig.load(servoTag, registries));
		}
		disconnectedSides.clear();
		// Read unsigned so that a mask with its high bit set cannot sign-extend.
		int disconnectedMask = Byte.toUnsignedInt(tag.getByte("DisconnectedSides"));
		for (Direction direction : DIRECTIONS) {
			if ((disconnectedMask & (1 << direction.get3DDataValue())) != 0) {
				disconnectedSides.add(direction);
				// Keeps the rule that a disconnected side never holds a servo, even if the stored
				// data has one there.
				servos.remove(direction);
			}
		}
		if (tag.contains("TravelingItems", Tag.TAG_LIST)) {
			travelingItems.clear();
			ListTag transitList = tag.getList("TravelingItems", Tag.TAG_COMPOUND);
			for (int i = 0; i < transitList.size(); i++) {
				TravelingItem traveling = TravelingItem.load(transitList.getCompound(i), registries);
				if (traveling != null) {
					travelingItems.add(traveling);
				}
			}
			// Recomputes the earliest due time from the loaded items, or Long.MAX_VALUE when the
			// list is empty.
			nextTravelingMoveGameTime = travelingItems.stream().mapToLong(traveling -> traveling.nextMoveGameTime).min().orElse(Long.MAX_VALUE);
		}
		if (tag.contains("TravelingItemVisuals", Tag.TAG_LIST)) {
			List<TravelingItemVisual> visuals = new ArrayList<>();
			ListTag visualList = tag.getList("TravelingItemVisuals", Tag.TAG_COMPOUND);
			for (int i = 0; i < visualList.size(); i++) {
				TravelingItemVisual visual = TravelingItemVisual.load(visualList.getCompound(i), registries);
				if (visual != null) {
					visuals.add(visual);
				}
			}
			travelingItemVisuals = List.copyOf(visuals);
		}
		// A tag without this key, such as a client update tag, yields 0.
		rerouteCursor = tag.getInt("RerouteCursor");
	}

	/**
	 * The network cache is invalidated when the entity joins a level. On the server, a first tick
	 * is scheduled if there are servos or items to process.
	 */
	@Override
	public void setLevel(Level level) {
		super.setLevel(level);
		invalidateTopology();
		if (!level.isClientSide && (!servos.isEmpty() || !travelingItems.isEmpty())) {
			scheduleServerTick(1L);
		}
	}

	@Override
	public void setRemoved() {
		invalidateTopology();
		super.setRemoved();
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	/**
	 * Clients get servo settings, disconnected sides and one visual per item currently positioned
	 * in this pipe, never the TravelingItem routing state itself.
	 */
	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		saveServos(tag, registries);
		saveDisconnectedSides(tag);
		ListTag visualList = new ListTag();
		for (TravelingItem traveling : travelingItems) {
			TravelingItemVisual visual = createVisual(traveling);
			if (visual != null) {
				visualList.add(visual.save(registries));
			}
		}
		tag.put("TravelingItemVisuals", visualList);
		return tag;
	}

	public enum ActivationMode {
		DISABLED,
		REDSTONE,
		ACTIVE;

		/**
		 * floorMod wraps out-of-range ids instead of throwing; for example, -1 becomes ACTIVE and
		 * 3 becomes DISABLED.
		 */
		public static ActivationMode byId(int id) {
			ActivationMode[] values = values();
			return values[Math.floorMod(id, values.length)];
		}
	}

	/**
	 * extractionAmount is the maximum simulated per extraction, 4 for IRON and 8 for GOLD, and
	 * connectionType is the block-state value shown on the servo's side.
	 */
	public enum ServoTier {
		IRON(4, ItemPipeBlock.ConnectionType.SERVO),
		GOLD(8, ItemPipeBlock.ConnectionType.GOLD_SERVO);

		private final int extractionAmount;
		private final ItemPipeBlock.ConnectionType connectionType;

		ServoTier(int extractionAmount, ItemPipeBlock.ConnectionType connectionType) {
			this.extractionAmount = extractionAmount;
			this.connectionType = connectionType;
		}

		public int extractionAmount() {
			return extractionAmount;
		}

		public ItemPipeBlock.ConnectionType connectionType() {
			return connectionType;
		}

		public static ServoTier byId(int id) {
			ServoTier[] values = values();
			return values[Math.floorMod(id, values.length)];
		}
	}

	public record TravelingItemVisual(ItemStack stack, Direction entryDirection, Direction exitDirection,
			long segmentStartGameTime, long segmentEndGameTime, long visualId) {
		public TravelingItemVisual {
			// The stack is copied, so later changes to the travelling item's stack do not alter a
			// visual that has already been built.
			stack = stack.copy();
		}

		private CompoundTag save(HolderLookup.Provider registries) {
			CompoundTag tag = new CompoundTag();
			tag.put("Stack", stack.saveOptional(registries));
			tag.putByte("EntryDirection", (byte) entryDirection.get3DDataValue());
			tag.putByte("ExitDirection", (byte) exitDirection.get3DDataValue());
			tag.putLong("SegmentStart", segmentStartGameTime);
			tag.putLong("SegmentEnd", segmentEndGameTime);
			tag.putLong("VisualId", visualId);
			return tag;
		}

		/**
		 * Returns null for an entry whose stack is empty or unreadable, and loadAdditional skips
		 * it.
		 */
		private static TravelingItemVisual load(CompoundTag tag, HolderLookup.Provider registries) {
			ItemStack stack = ItemStack.parseOptional(registries, tag.getCompound("Stack"));
			if (stack.isEmpty()) {
				return null;
			}
			return new TravelingItemVisual(stack,
					Direction.from3DDataValue(tag.getByte("EntryDirection")),
					Direction.from3DDataValue(tag.getByte("ExitDirection")),
					tag.getLong("SegmentStart"),
					tag.getLong("SegmentEnd"),
					tag.getLong("VisualId"));
		}
	}

	private static final class ServoConfig {
		private ServoTier tier;
		private ActivationMode mode = ActivationMode.DISABLED;
		private boolean whitelist = true;
		private final NonNullList<ItemStack> filters = NonNullList.withSize(FILTER_SLOTS, ItemStack.EMPTY);
		private int cooldownTicks;
		private int routingCursor;

		private ServoConfig(ServoTier tier) {
			this.tier = tier;
		}

		/**
		 * With every filter slot empty, everything passes. Otherwise a whitelist needs a match and
		 * a blacklist needs none. For example, a whitelist holding only cobblestone gives matches
		 * false for dirt, so whitelist == matches is false and the dirt is rejected.
		 */
		private boolean accepts(ItemStack stack) {
			boolean hasEntries = false;
			boolean matches = false;
			for (ItemStack filter : filters) {
				if (filter.isEmpty()) {
					continue;
				}
				hasEntries = true;
				if (stack.is(filter.getItem())) {
					matches = true;
				}
			}
			return !hasEntries || whitelist == matches;
		}

		private CompoundTag save(HolderLookup.Provider registries) {
			CompoundTag tag = new CompoundTag();
			tag.putByte("Tier", (byte) tier.ordinal());
			tag.putByte("Mode", (byte) mode.ordinal());
			tag.putBoolean("Whitelist", whitelist);
			tag.putInt("RoutingCursor", routingCursor);
			ListTag filterList = new ListTag();
			for (ItemStack filter : filters) {
				filterList.add(filter.saveOptional(registries));
			}
			tag.put("Filters", filterList);
			return tag;
		}

		/**
		 * Missing keys fall back to IRON tier, DISABLED mode, whitelist true and cursor 0. At most
		 * FILTER_SLOTS filters are read, each reduced to its item type alone.
		 */
		private static ServoConfig load(CompoundTag tag, HolderLookup.Provider registries) {
			ServoConfig config = new ServoConfig(tag.contains("Tier")
					? ServoTier.byId(tag.getByte("Tier"))
					: ServoTier.IRON);
			config.mode = ActivationMode.byId(tag.getByte("Mode"));
			config.whitelist = !tag.contains("Whitelist") || tag.getBoolean("Whitelist");
			config.routingCursor = tag.getInt("RoutingCursor");
			ListTag filterList = tag.getList("Filters", Tag.TAG_COMPOUND);
			for (int i = 0; i < Math.min(filterList.size(), FILTER_SLOTS); i++) {
				ItemStack stack = ItemStack.parseOptional(registries, filterList.getCompound(i));
				config.filters.set(i, stack.isEmpty() ? ItemStack.EMPTY : new ItemStack(stack.getItem()));
			}
			return config;
		}
	}

	private static final class TravelingItem {
		private ItemStack stack;
		private final BlockPos sourcePipe;
		private final BlockPos sourceInventory;
		private final Direction sourceSide;
		/**
		 * Pipe positions the item walks through; path[pathIndex] is the pipe that currently holds
		 * it.
		 */
		private List<BlockPos> path;
		private int pathIndex;
		private BlockPos targetInventory;
		private Direction targetSide;
		private boolean returning;
		private long nextMoveGameTime;
		/**
		 * Targets this item must not be routed to again; it only grows during the item's trip.
		 */
		private final Set<TargetKey> attemptedTargets;
		private final long visualId;

		private TravelingItem(ItemStack stack, BlockPos sourcePipe, BlockPos sourceInventory, Direction sourceSide,
				List<BlockPos> path, int pathIndex, BlockPos targetInventory, Direction targetSide,
				boolean returning, long nextMoveGameTime, Set<TargetKey> attemptedTargets, long visualId) {
			this.stack = stack;
			this.sourcePipe = sourcePipe.immutable();
			this.sourceInventory = sourceInventory.immutable();
			this.sourceSide = sourceSide;
			// Stored as an immutable copy, so the item always replaces its path instead of
			// changing it in place.
			this.path = List.copyOf(path);
			this.pathIndex = pathIndex;
			this.targetInventory = targetInventory.immutable();
			this.targetSide = targetSide;
			this.returning = returning;
			this.nextMoveGameTime = nextMoveGameTime;
			this.attemptedTargets = attemptedTargets;
			this.visualId = visualId;
		}

		private static TravelingItem toDestination(ItemStack stack, BlockPos sourcePipe, BlockPos sourceInventory,
				Direction sourceSide, ItemPipeNetwork.Route route, long nextMoveGameTime, long visualId) {
			Set<TargetKey> attempted = new HashSet<>();
			attempted.add(route.target().key());
			return new TravelingItem(stack, sourcePipe, sourceInventory, sourceSide, route.path(), 0,
					route.target().inventoryPos(), route.target().inventorySide(), false, nextMoveGameTime, attempted, visualId);
		}

		private CompoundTag save(HolderLookup.Provider registries) {
			CompoundTag tag = new CompoundTag();
			tag.put("Stack", stack.saveOptional(registries));
			tag.putLong("SourcePipe", sourcePipe.asLong());
			tag.putLong("SourceInventory", sourceInventory.asLong());
			tag.putByte("SourceSide", (byte) sourceSide.get3DDataValue());
			tag.putLongArray("Path", path.stream().mapToLong(BlockPos::asLong).toArray());
			tag.putInt("PathIndex", pathIndex);
			tag.putLong("TargetInventory", targetInventory.asLong());
			tag.putByte("TargetSide", (byte) targetSide.get3DDataValue());
			tag.putBoolean("Returning", returning);
			tag.putLong("NextMoveGameTime", nextMoveGameTime);
			tag.putLong("VisualId", visualId);
			ListTag attemptedList = new ListTag();
			for (TargetKey key : attemptedTargets) {
				CompoundTag attempted = new CompoundTag();
				attempted.putLong("Position", key.inventoryPos().asLong());
				attempted.putByte("Side", (byte) key.inventorySide().get3DDataValue());
				attemptedList.add(attempted);
			}
			tag.put("AttemptedTargets", attemptedList);
			return tag;
		}

		/**
		 * Returns null for an empty stack, an empty path or an out-of-range index, and
		 * loadAdditional discards such entries.
		 */
		private static TravelingItem load(CompoundTag tag, HolderLookup.Provider registries) {
			ItemStack stack = ItemStack.parseOptional(registries, tag.getCompound("Stack"));
			long[] pathValues = tag.getLongArray("Path");
			int pathIndex = tag.getInt("PathIndex");
			if (stack.isEmpty() || pathValues.length == 0 || pathIndex < 0 || pathIndex >= pathValues.length) {
				return null;
			}

			List<BlockPos> path = new ArrayList<>(pathValues.length);
			for (long value : pathValues) {
				path.add(BlockPos.of(value));
			}
			Set<TargetKey> attemptedTargets = new HashSet<>();
			ListTag attemptedList = tag.getList("AttemptedTargets", Tag.TAG_COMPOUND);
			for (int i = 0; i < attemptedList.size(); i++) {
				CompoundTag attempted = attemptedList.getCompound(i);
				attemptedTargets.add(new TargetKey(BlockPos.of(attempted.getLong("Position")),
						Direction.from3DDataValue(attempted.getByte("Side"))));
			}
			// Without a saved id, derive a deterministic one from the stored data
			long visualId = tag.contains("VisualId")
					? tag.getLong("VisualId")
					: tag.getLong("SourcePipe") ^ tag.getLong("NextMoveGameTime");
			return new TravelingItem(stack, BlockPos.of(tag.getLong("SourcePipe")),
					BlockPos.of(tag.getLong("SourceInventory")), Direction.from3DDataValue(tag.getByte("SourceSide")),
					path, pathIndex, BlockPos.of(tag.getLong("TargetInventory")),
					Direction.from3DDataValue(tag.getByte("TargetSide")),
					tag.getBoolean("Returning"), tag.getLong("NextMoveGameTime"), attemptedTargets, visualId);
		}
	}
}
