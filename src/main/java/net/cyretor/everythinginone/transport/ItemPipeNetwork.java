/*
 * Picks where an item stack entering a pipe should go by breadth-first search over connected item
 * pipes, caching one search result per start pipe per level. findDestination gets or builds a
 * cached Topology, which holds parent links, inventory candidates in search order and unloaded
 * boundary positions. selectDestination then picks among the nearest candidates that can accept
 * the stack, using a round-robin cursor, and rebuilds once if the chosen route no longer checks
 * out. The cache is a weak map per level holding access-ordered maps of at most 32 start pipes,
 * and every access synchronizes on the outer map. The other helpers find plain pipe-to-pipe paths,
 * test links between pipes, and simulate or perform insertion into item handlers.
 */
package net.cyretor.everythinginone.transport;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;

import net.cyretor.everythinginone.block.entity.ItemPipeBlockEntity;
import net.cyretor.everythinginone.init.EverythinginoneModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

public final class ItemPipeNetwork {
    /**
     * Both searches stop once more than this many positions are recorded; one step can add up to
     * six, so the count may slightly exceed it.
     */
    private static final int MAX_VISITED_PIPES = 8192;
    /**
     * With access ordering, adding a 33rd distinct start pipe evicts the least recently used
     * topology.
     */
    private static final int MAX_CACHED_TOPOLOGIES_PER_LEVEL = 32;
    private static final Direction[] DIRECTIONS = Direction.values();
    /**
     * Keyed weakly by level so a level's cache can be dropped once nothing else references it;
     * inner keys are the start pipe's BlockPos.asLong.
     */
    private static final Map<ServerLevel, Map<Long, Topology>> TOPOLOGY_CACHE = new WeakHashMap<>();

    private ItemPipeNetwork() {}

    /**
     * The excluded set skips inventory faces the caller has already tried; any cursor value works,
     * including negative ones.
     */
    public static Optional<Route> findDestination(
            ServerLevel level,
            BlockPos startPipe,
            ItemStack stack,
            Set<TargetKey> excluded,
            int roundRobinCursor) {
        if (stack.isEmpty() || !isLoadedPipe(level, startPipe)) {
            return Optional.empty();
        }

        Topology topology = topologyFor(level, startPipe);
        return selectDestination(level, startPipe, stack, excluded, roundRobinCursor, topology, true);
    }

    /**
     * Clears every cached topology for the level at once, since entries are keyed only by start
     * pipe and record nothing about which positions they cover.
     */
    public static void invalidateTopology(ServerLevel level) {
        synchronized (TOPOLOGY_CACHE) {
            TOPOLOGY_CACHE.remove(level);
        }
    }

    private static Optional<Route> selectDestination(
            ServerLevel level,
            BlockPos startPipe,
            ItemStack stack,
            Set<TargetKey> excluded,
            int roundRobinCursor,
            Topology topology,
            boolean retryIfStale) {
        // If any position that was unloaded during the build now has its chunk loaded, pipes
        // beyond it may extend the network, so the level's cache is discarded and this start
        // rebuilt.
        if (topology.hasNewlyLoadedBoundary(level)) {
            invalidateTopology(level);
            topology = topologyFor(level, startPipe);
        }

        List<Target> nearestTargets = new ArrayList<>();
        int nearestDistance = Integer.MAX_VALUE;

        // Candidates are in breadth-first order, so distances never decrease.
        for (Candidate candidate : topology.candidates()) {
            // Example: candidates at distances 0, 2, 2, 3 where the one at 0 refuses the stack;
            // nearestDistance stays at MAX_VALUE, becomes 2 at the first accepting candidate, the
            // second 2 is added, and 3 ends the scan.
            if (candidate.distance() > nearestDistance) {
                break;
            }
            TargetKey key = candidate.key();
            if (excluded.contains(key)) {
                continue;
            }

            // Capacity is simulated against the live handler on each call, so the cached topology
            // fixes only where inventories are, not how much room they have; a null handler gives
            // 0.
            int capacity = insertionCapacity(getHandler(level, candidate.inventoryPos(), candidate.inventorySide()), stack);
            if (capacity <= 0) {
                continue;
            }

            // A strictly closer candidate resets the list, and an equal one appends, so the list
            // holds only ties at the smallest accepting distance.
            if (candidate.distance() < nearestDistance) {
                nearestDistance = candidate.distance();
                nearestTargets.clear();
            }
            nearestTargets.add(new Target(candidate.pipePos(), candidate.inventoryPos(), candidate.inventorySide(), capacity));
        }

        if (nearestTargets.isEmpty()) {
            return Optional.empty();
        }

        // floorMod keeps the index in range: cursor -1 with three targets selects index 2.
        Target selected = nearestTargets.get(Math.floorMod(roundRobinCursor, nearestTargets.size()));
        List<BlockPos> path = buildPath(startPipe, selected.pipePos(), topology.parents());
        // A cached topology may be outdated; rebuild once and retry.
        if (retryIfStale && !isRouteStillConnected(level, path, selected)) {
            // Passing false allows only one rebuild; the second pass returns its route without
            // checking it again.
            invalidateTopology(level);
            return selectDestination(level, startPipe, stack, excluded, roundRobinCursor, topologyFor(level, startPipe), false);
        }
        return Optional.of(new Route(path, selected));
    }

    private static Topology topologyFor(ServerLevel level, BlockPos startPipe) {
        synchronized (TOPOLOGY_CACHE) {
            // Both lookups run under the lock, so a concurrent caller waits while a missing
            // topology is built; a hit also refreshes its recency in the access-ordered map.
            Map<Long, Topology> levelCache = TOPOLOGY_CACHE.computeIfAbsent(level, ignored -> newTopologyCache());
            return levelCache.computeIfAbsent(startPipe.asLong(), ignored -> buildTopology(level, startPipe));
        }
    }

    private static Map<Long, Topology> newTopologyCache() {
        // The true flag orders entries by access, and removeEldestEntry drops the least recently
        // used one after any insert that takes the size past the limit.
        return new LinkedHashMap<>(16, 0.75F, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Long, Topology> eldest) {
                return size() > MAX_CACHED_TOPOLOGIES_PER_LEVEL;
            }
        };
    }

    /**
     * Breadth-first search from the start pipe at distance 0: each dequeued pipe first lists its
     * adjacent inventory faces as candidates, then queues connected neighbour pipes at distance +
     * 1 with a parent link.
     */
    private static Topology buildTopology(ServerLevel level, BlockPos startPipe) {
        Queue<BlockPos> queue = new ArrayDeque<>();
        Map<Long, Integer> distances = new HashMap<>();
        Map<Long, Long> parents = new HashMap<>();
        List<Candidate> candidates = new ArrayList<>();
        Set<TargetKey> seenTargets = new HashSet<>();
        Set<Long> unloadedBoundary = new HashSet<>();

        BlockPos immutableStart = startPipe.immutable();
        queue.add(immutableStart);
        distances.put(immutableStart.asLong(), 0);

        while (!queue.isEmpty() && distances.size() <= MAX_VISITED_PIPES) {
            BlockPos current = queue.remove();
            int distance = distances.get(current.asLong());
            ItemPipeBlockEntity pipe = getPipe(level, current);
            // A queued position that no longer holds a pipe adds neither candidates nor
            // neighbours.
            if (pipe == null) {
                continue;
            }

            for (Direction direction : DIRECTIONS) {
                // A side with a servo or a disconnection never offers an inventory candidate.
                if (pipe.hasServo(direction)) {
                    continue;
                }
                if (pipe.isSideDisconnected(direction)) {
                    continue;
                }

                BlockPos neighbor = current.relative(direction);
                // Unloaded neighbours are remembered so hasNewlyLoadedBoundary can later tell that
                // the network may have grown.
                if (!level.hasChunkAt(neighbor)) {
                    unloadedBoundary.add(neighbor.asLong());
                    continue;
                }
                // Adjacent pipes are never inventory targets, even if not connected; the second
                // loop handles pipe links.
                if (isLoadedPipe(level, neighbor)) {
                    continue;
                }

                // The face of the inventory that touches the pipe: a pipe looking EAST reaches an
                // inventory one block east on its WEST side.
                Direction inventorySide = direction.getOpposite();
                BlockState neighborState = level.getBlockState(neighbor);
                BlockEntity neighborBlockEntity = neighborState.hasBlockEntity() ? level.getBlockEntity(neighbor) : null;
                IItemHandler handler = level.getCapability(
                        Capabilities.ItemHandler.BLOCK,
                        neighbor,
                        neighborState,
                        neighborBlockEntity,
                        inventorySide);
                // A block entity with no handler on this side is still listed; selection
                // re-queries the handler live and skips it while capacity is 0.
                if (handler == null && neighborBlockEntity == null) {
                    continue;
                }

                TargetKey key = new TargetKey(neighbor, inventorySide);
                // Only the first listing of each inventory face is kept.
                if (seenTargets.add(key)) {
                    candidates.add(new Candidate(current.immutable(), neighbor.immutable(), inventorySide, distance));
                }
            }

            for (Direction direction : DIRECTIONS) {
                BlockPos next = current.relative(direction);
                long nextKey = next.asLong();
                // distances doubles as the visited set, and in breadth-first order the first
                // discovery is the shortest distance.
                if (distances.containsKey(nextKey)) {
                    continue;
                }

                if (arePipesConnected(level, current, direction)) {
                    distances.put(nextKey, distance + 1);
                    parents.put(nextKey, current.asLong());
                    queue.add(next.immutable());
                }
            }
        }

        // Unmodifiable copies are stored because one Topology is shared by every later call for
        // this start pipe until evicted or invalidated.
        return new Topology(Map.copyOf(parents), List.copyOf(candidates), Set.copyOf(unloadedBoundary));
    }

    /**
     * Rechecks each consecutive pair on the path with arePipesConnected, then that the last pipe's
     * side toward the inventory has no servo and is not disconnected; a one-pipe path skips the
     * loop and checks only that side.
     */
    private static boolean isRouteStillConnected(ServerLevel level, List<BlockPos> path, Target target) {
        for (int index = 0; index + 1 < path.size(); index++) {
            Direction direction = Direction.fromDelta(
                    path.get(index + 1).getX() - path.get(index).getX(),
                    path.get(index + 1).getY() - path.get(index).getY(),
                    path.get(index + 1).getZ() - path.get(index).getZ());
            // fromDelta gives null for any step that is not one block along a single axis, which
            // fails the route.
            if (direction == null || !arePipesConnected(level, path.get(index), direction)) {
                return false;
            }
        }

        ItemPipeBlockEntity targetPipe = getPipe(level, target.pipePos());
        Direction targetDirection = Direction.fromDelta(
                target.inventoryPos().getX() - target.pipePos().getX(),
                target.inventoryPos().getY() - target.pipePos().getY(),
                target.inventoryPos().getZ() - target.pipePos().getZ());
        return targetPipe != null
                && targetDirection != null
                && !targetPipe.hasServo(targetDirection)
                && !targetPipe.isSideDisconnected(targetDirection);
    }

    /**
     * Uncached breadth-first search between two pipes that ignores inventories; it returns on the
     * first discovery of the target, which is a shortest path, or empty if either end is not a
     * loaded pipe or the visit cap is hit first.
     */
    public static Optional<List<BlockPos>> findPipePath(ServerLevel level, BlockPos startPipe, BlockPos targetPipe) {
        if (!isLoadedPipe(level, startPipe) || !isLoadedPipe(level, targetPipe)) {
            return Optional.empty();
        }
        if (startPipe.equals(targetPipe)) {
            return Optional.of(List.of(startPipe.immutable()));
        }

        Queue<BlockPos> queue = new ArrayDeque<>();
        Map<Long, Long> parents = new HashMap<>();
        Set<Long> visited = new HashSet<>();
        queue.add(startPipe.immutable());
        visited.add(startPipe.asLong());

        while (!queue.isEmpty() && visited.size() <= MAX_VISITED_PIPES) {
            BlockPos current = queue.remove();
            for (Direction direction : DIRECTIONS) {
                BlockPos next = current.relative(direction);
                if (visited.contains(next.asLong())) {
                    continue;
                }
                if (!arePipesConnected(level, current, direction)) {
                    continue;
                }

                visited.add(next.asLong());
                parents.put(next.asLong(), current.asLong());
                if (next.equals(targetPipe)) {
                    return Optional.of(buildPath(startPipe, targetPipe, parents));
                }
                queue.add(next.immutable());
            }
        }

        return Optional.empty();
    }

    /**
     * Both chunks must be loaded and both positions must hold pipes, and neither facing side may
     * have a servo or be disconnected, so the result is the same from either end.
     */
    public static boolean arePipesConnected(ServerLevel level, BlockPos first, Direction towardSecond) {
        BlockPos second = first.relative(towardSecond);
        if (!level.hasChunkAt(first) || !level.hasChunkAt(second)) {
            return false;
        }
        ItemPipeBlockEntity firstPipe = getPipe(level, first);
        ItemPipeBlockEntity secondPipe = getPipe(level, second);
        return firstPipe != null
                && secondPipe != null
                && !firstPipe.hasServo(towardSecond)
                && !secondPipe.hasServo(towardSecond.getOpposite())
                && !firstPipe.isSideDisconnected(towardSecond)
                && !secondPipe.isSideDisconnected(towardSecond.getOpposite());
    }

    /**
     * Returns null when the chunk is not loaded; otherwise queries the item handler capability for
     * the given side.
     */
    public static IItemHandler getHandler(ServerLevel level, BlockPos inventoryPos, Direction side) {
        if (!level.hasChunkAt(inventoryPos)) {
            return null;
        }
        BlockState state = level.getBlockState(inventoryPos);
        BlockEntity blockEntity = state.hasBlockEntity() ? level.getBlockEntity(inventoryPos) : null;
        return level.getCapability(Capabilities.ItemHandler.BLOCK, inventoryPos, state, blockEntity, side);
    }

    /**
     * Simulates insertion of a copy slot by slot, feeding each remainder to the next slot.
     * Example: 64 items where slot 0 takes 20 and slot 1 takes 44 leave 0, giving 64.
     */
    public static int insertionCapacity(IItemHandler handler, ItemStack stack) {
        if (handler == null || stack.isEmpty()) {
            return 0;
        }

        ItemStack remaining = stack.copy();
        for (int slot = 0; slot < handler.getSlots() && !remaining.isEmpty(); slot++) {
            remaining = handler.insertItem(slot, remaining, true);
        }
        return stack.getCount() - remaining.getCount();
    }

    /**
     * Performs the insertion with the same slot order as insertionCapacity and returns what was
     * not accepted, which is empty when everything fit.
     */
    public static ItemStack insert(IItemHandler handler, ItemStack stack) {
        if (handler == null || stack.isEmpty()) {
            return stack;
        }

        ItemStack remaining = stack;
        for (int slot = 0; slot < handler.getSlots() && !remaining.isEmpty(); slot++) {
            remaining = handler.insertItem(slot, remaining, false);
        }
        return remaining;
    }

    /**
     * Both the block state and the block entity type must match; anything else, or an unloaded
     * chunk, gives null.
     */
    public static ItemPipeBlockEntity getPipe(ServerLevel level, BlockPos pos) {
        if (!level.hasChunkAt(pos) || !level.getBlockState(pos).is(EverythinginoneModBlocks.ITEM_PIPE.get())) {
            return null;
        }
        return level.getBlockEntity(pos) instanceof ItemPipeBlockEntity pipe ? pipe : null;
    }

    private static boolean isLoadedPipe(ServerLevel level, BlockPos pos) {
        return getPipe(level, pos) != null;
    }

    /**
     * Walks parent links from end back to start, then reverses. Example: parents B to A and C to B
     * with end C collect C, B, A and return A, B, C; a broken chain returns only the start.
     */
    private static List<BlockPos> buildPath(BlockPos start, BlockPos end, Map<Long, Long> parents) {
        List<BlockPos> reversed = new ArrayList<>();
        long current = end.asLong();
        long startKey = start.asLong();
        reversed.add(BlockPos.of(current));
        while (current != startKey) {
            Long parent = parents.get(current);
            if (parent == null) {
                return List.of(start.immutable());
            }
            current = parent;
            reversed.add(BlockPos.of(current));
        }
        Collections.reverse(reversed);
        return List.copyOf(reversed);
    }

    /**
     * The compact constructor stores an immutable position so equality and hashing stay fixed
     * while keys sit in sets such as excluded and seenTargets.
     */
    public record TargetKey(BlockPos inventoryPos, Direction inventorySide) {
        public TargetKey {
            inventoryPos = inventoryPos.immutable();
        }
    }

    /**
     * Capacity is the simulated amount accepted when the target was selected.
     */
    public record Target(BlockPos pipePos, BlockPos inventoryPos, Direction inventorySide, int capacity) {
        public TargetKey key() {
            return new TargetKey(this.inventoryPos, this.inventorySide);
        }
    }

    public record Route(List<BlockPos> path, Target target) {}

    /**
     * distance is the adjacent pipe's search distance from the start pipe, not the inventory's.
     */
    private record Candidate(BlockPos pipePos, BlockPos inventoryPos, Direction inventorySide, int distance) {
        private TargetKey key() {
            return new TargetKey(this.inventoryPos, this.inventorySide);
        }
    }

    private record Topology(Map<Long, Long> parents, List<Candidate> candidates, Set<Long> unloadedBoundary) {
        private boolean hasNewlyLoadedBoundary(ServerLevel level) {
            // A single loaded boundary position is enough to mark the topology stale.
            for (long unloadedKey : unloadedBoundary) {
                if (level.hasChunkAt(BlockPos.of(unloadedKey))) {
                    return true;
                }
            }
            return false;
        }
    }
}
