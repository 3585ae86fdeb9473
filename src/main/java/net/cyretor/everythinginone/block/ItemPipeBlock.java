/*
 * A pipe block with six per-face properties that record what each side is joined to: nothing,
 * another pipe, an item-handler inventory, or an installed servo of either kind. Connections are
 * scanned on placement and rescanned on a scheduled tick after a neighbour change, but only when
 * the block entity's dirty flag is set; sides marked disconnected in the block entity stay empty,
 * and servo sides are kept. Placement, neighbour changes and removal by another block invalidate
 * the ItemPipeNetwork topology on the server. Outline and collision shapes are built from a core
 * plus arms, collars and servo housings, then cached under a base-5 key of the six values.
 * Hit-position helpers decide which side a click or wrench targets, and using a servo side opens
 * its menu.
 */
package net.cyretor.everythinginone.block;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import net.cyretor.everythinginone.block.entity.ItemPipeBlockEntity;
import net.cyretor.everythinginone.transport.ItemPipeNetwork;
import net.cyretor.everythinginone.world.inventory.ServoMenu;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.capabilities.Capabilities;

/**
* Visual item pipe block using a center core and six per-face arms.
*/
public class ItemPipeBlock extends Block implements EntityBlock {
	// BlockState properties
	public static final EnumProperty<ConnectionType> DOWN = EnumProperty.create("down", ConnectionType.class);
	public static final EnumProperty<ConnectionType> UP = EnumProperty.create("up", ConnectionType.class);
	public static final EnumProperty<ConnectionType> NORTH = EnumProperty.create("north", ConnectionType.class);
	public static final EnumProperty<ConnectionType> SOUTH = EnumProperty.create("south", ConnectionType.class);
	public static final EnumProperty<ConnectionType> WEST = EnumProperty.create("west", ConnectionType.class);
	public static final EnumProperty<ConnectionType> EAST = EnumProperty.create("east", ConnectionType.class);
	
	/**
	 * Maps each Direction to its property, and every per-side read or write goes through it. It is
	 * filled once in the static block and only read afterwards.
	 */
	private static final Map<Direction, EnumProperty<ConnectionType>> CONNECTIONS = new EnumMap<>(Direction.class);
	static {
		CONNECTIONS.put(Direction.DOWN, DOWN);
		CONNECTIONS.put(Direction.UP, UP);
		CONNECTIONS.put(Direction.NORTH, NORTH);
		CONNECTIONS.put(Direction.SOUTH, SOUTH);
		CONNECTIONS.put(Direction.WEST, WEST);
		CONNECTIONS.put(Direction.EAST, EAST);
	}
	
	// Shapes keyed by the combination of all six connection types.
	private static final Map<Integer, VoxelShape> SHAPE_CACHE = new ConcurrentHashMap<>();
	
	/**
	 * An 8x8x8 centre cube in sixteenths of a block, spanning 0.25 to 0.75 on each axis. It is
	 * part of every shape, even with no connections.
	 */
	private static final VoxelShape CORE = box(4, 4, 4, 12, 12, 12);
	/**
	 * The array order is DOWN, UP, NORTH, SOUTH, WEST, EAST, which also fixes the digit order in
	 * shapeKey.
	 */
	private static final Direction[] DIRECTIONS = Direction.values();
	
	public ItemPipeBlock() {
		// The pipe is not a redstone conductor, does not suffocate and does not block vision.
		// Together with noOcclusion, this stops the thin pipe from behaving like a full cube.
		super(BlockBehaviour.Properties.of().strength(0.4f).sound(SoundType.GLASS).noOcclusion().isRedstoneConductor((blockState, blockGetter, blockPos) -> false)
					.isSuffocating((state, level, pos) -> false).isViewBlocking((state, level, pos) -> false));
		
		// Every side starts as NONE; real values come from getStateForPlacement.
		registerDefaultState(
				stateDefinition.any()
				.setValue(DOWN, ConnectionType.NONE)
				.setValue(UP, ConnectionType.NONE)
				.setValue(NORTH, ConnectionType.NONE)
				.setValue(SOUTH, ConnectionType.NONE)
				.setValue(WEST, ConnectionType.NONE)
				.setValue(EAST, ConnectionType.NONE)
		);
	}
	
	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(DOWN, UP, NORTH, SOUTH, WEST, EAST);
	}
	
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext ctx) {
		// Scans all six sides at placement, so a new pipe shows its connections at once.
		return refreshConnections(defaultBlockState(), ctx.getLevel(), ctx.getClickedPos());
	}
	
	@Override
	protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		// Rescans only the side that changed. A Level is needed because connectionAt reads block
		// entities and capabilities; on any other accessor the state is returned unchanged.
		if (level instanceof Level realLevel)
			return state.setValue(CONNECTIONS.get(direction), connectionAt(realLevel, pos, direction, state));
		return state;
	}
	
	@Override
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		// Runs only when a pipe replaces a different block. The setBlock calls in tick change an
		// existing pipe's state, so they do not invalidate the topology again.
		if (!oldState.is(this)) {
			if (level instanceof ServerLevel serverLevel)
				ItemPipeNetwork.invalidateTopology(serverLevel);
			
			// Schedules a tick for the next game tick, so the block entity's scheduledServerTick
			// runs.
			level.scheduleTick(pos, this, 1);
		}
	}
	
	@Override
	protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
		// A changed neighbour may add or remove an inventory, so the cached network topology is
		// dropped at once, even though the rescan waits for the tick.
		if (level instanceof ServerLevel serverLevel)
			ItemPipeNetwork.invalidateTopology(serverLevel);
		
		// Mark the pipe so the scheduled tick rescans its connections.
		if (level.getBlockEntity(pos) instanceof ItemPipeBlockEntity pipe)
			pipe.markConnectionsDirty();
		
		// Rescan connections on the next tick.
		level.scheduleTick(pos, this, 1);
	}
	
	@Override
	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Without a pipe block entity, the tick does nothing at all.
		if (level.getBlockEntity(pos) instanceof ItemPipeBlockEntity pipe) {
			// Connections are only rescanned when a neighbour update marked the pipe dirty.
			if (pipe.consumeConnectionsDirty()) {
				// setValue returns the same instance when a value is unchanged, so the reference
				// check below skips the block update when nothing differs.
				BlockState refreshed = refreshConnections(state, level, pos);
				
				if (refreshed != state)
					level.setBlock(pos, refreshed, Block.UPDATE_ALL);
			}
			
			// Runs on every scheduled tick, whether or not connections were rescanned.
			pipe.scheduledServerTick(level);
		}
	}
	
	/**
	 * Threads the state through all six sides, so each connectionAt call sees the values written
	 * for earlier sides.
	 */
	private BlockState refreshConnections(BlockState state, Level level, BlockPos pos) {
		for (Direction direction : DIRECTIONS)
			state = state.setValue(CONNECTIONS.get(direction), connectionAt(level, pos, direction, state));
		
		return state;
	}
	
	/**
	 * Checks run in a fixed order, and the first match wins. A side disconnected on this pipe is
	 * NONE, even over a servo. Otherwise a servo is kept; a pipe neighbour gives PIPE unless that
	 * neighbour disconnected its facing side; anything else gives INVENTORY only when an item
	 * handler is exposed toward this pipe.
	 */
	private ConnectionType connectionAt(Level level, BlockPos pipePos, Direction direction, BlockState pipeState) {
		if (level.getBlockEntity(pipePos) instanceof ItemPipeBlockEntity pipe && pipe.isSideDisconnected(direction))
			return ConnectionType.NONE;
		
		BlockPos neighborPos = pipePos.relative(direction);
		BlockState neighborState = level.getBlockState(neighborPos);
		
		ConnectionType currentConnection = pipeState.getValue(CONNECTIONS.get(direction));
		// Preserve installed servos. This method is only for automatic connection discovery, not player removal.
		if (currentConnection.isServo())
			return currentConnection;
		
		if (neighborState.is(this)) {
			// Both pipes must allow the link, so a wrench disconnect on either end keeps both
			// sides at NONE.
			if (level.getBlockEntity(neighborPos) instanceof ItemPipeBlockEntity neighborPipe && neighborPipe.isSideDisconnected(direction.getOpposite()))
				return ConnectionType.NONE;
			
			return ConnectionType.PIPE;
		}
		
		// Looks up the block entity only when the neighbour's state says it has one.
		BlockEntity neighborBlockEntity = neighborState.hasBlockEntity() ? level.getBlockEntity(neighborPos) : null;
		// The capability is asked for on the neighbour's face that touches this pipe. For example,
		// this pipe's EAST side queries the neighbour's WEST face.
		return level.getCapability(Capabilities.ItemHandler.BLOCK, neighborPos, neighborState, neighborBlockEntity, direction.getOpposite()) != null ? ConnectionType.INVENTORY : ConnectionType.NONE;
	}
	
	@Override
	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		// Equal keys always mean equal side values, so building from the first state seen for a
		// key is valid for every state with that key.
		return SHAPE_CACHE.computeIfAbsent(shapeKey(state), key -> buildShape(state));
	}
	
	@Override
	protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		// Collision matches the outline, so entities bump into arms, collars and servos, not just
		// the core.
		return getShape(state, level, pos, context);
	}
	
	@Override
	protected float getShadeBrightness(BlockState state, BlockGetter level, BlockPos pos) {
		// Full shade brightness keeps the see-through pipe from being darkened by ambient
		// occlusion.
		return 1;
	}
	
	@Override
	protected boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos) {
		return true;
	}
	
	/**
	 * Reads the six values as a base-5 number, one digit per side in DIRECTIONS order, giving a
	 * distinct key from 0 to 15624. For example, only UP as PIPE (ordinal 1) gives 0, 1, 5, 25,
	 * 125, then 625.
	 */
	private static int shapeKey(BlockState state) {
		int key = 0;
		for (Direction direction : DIRECTIONS)
			key = key * ConnectionType.values().length + state.getValue(CONNECTIONS.get(direction)).ordinal();
		
		return key;
	}
	
	/**
	 * Every non-NONE side gets an arm. An inventory side also gets a collar, and a servo side gets
	 * a collar plus a housing; a plain PIPE side gets only the arm.
	 */
	private static VoxelShape buildShape(BlockState state) {
		VoxelShape shape = CORE;
		
		for (Direction direction : DIRECTIONS) {
			ConnectionType connection = state.getValue(CONNECTIONS.get(direction));
			
			if (connection != ConnectionType.NONE) {
				shape = Shapes.or(shape, armShape(direction));
				
				if (connection == ConnectionType.INVENTORY)
					shape = Shapes.or(shape, collarShape(direction));
				else if (connection.isServo()) {
					shape = Shapes.or(shape, collarShape(direction));
					shape = Shapes.or(shape, servoShape(direction));
				}
			}
		}
		
		// Merges the boxes. This runs once per key, because results are cached.
		return shape.optimize();
	}
	
	/**
	 * An 8x8 arm running from the core out to the block face.
	 */
	private static VoxelShape armShape(Direction direction) {
		return switch (direction) {
			case DOWN -> box(4, 0, 4, 12, 4, 12);
			case UP -> box(4, 12, 4, 12, 16, 12);
			case NORTH -> box(4, 4, 0, 12, 12, 4);
			case SOUTH -> box(4, 4, 12, 12, 12, 16);
			case WEST -> box(0, 4, 4, 4, 12, 12);
			case EAST -> box(12, 4, 4, 16, 12, 12);
		};
	}
	
	/**
	 * A wider 12x12 plate, 3 pixels deep, sitting at the block face.
	 */
	private static VoxelShape collarShape(Direction direction) {
		return switch (direction) {
			case DOWN -> box(2, 0, 2, 14, 3, 14);
			case UP -> box(2, 13, 2, 14, 16, 14);
			case NORTH -> box(2, 2, 0, 14, 14, 3);
			case SOUTH -> box(2, 2, 13, 14, 14, 16);
			case WEST -> box(0, 2, 2, 3, 14, 14);
			case EAST -> box(13, 2, 2, 16, 14, 14);
		};
	}
	
	/**
	 * A 14x14 housing, 5 pixels deep, inset 1 pixel from the outer face and from the sides.
	 */
	private static VoxelShape servoShape(Direction direction) {
		return switch (direction) {
			case DOWN -> box(1, 1, 1, 15, 6, 15);
			case UP -> box(1, 10, 1, 15, 15, 15);
			case NORTH -> box(1, 1, 1, 15, 15, 6);
			case SOUTH -> box(1, 1, 10, 15, 15, 15);
			case WEST -> box(1, 1, 1, 6, 15, 15);
			case EAST -> box(10, 1, 1, 15, 15, 15);
		};
	}
	
	public static EnumProperty<ConnectionType> connectionProperty(Direction direction) {
		return CONNECTIONS.get(direction);
	}
	
	/**
	 * Returns the inventory side nearest the hit, or null when none lies within range of
	 * findClosestFace.
	 */
	public static Direction findInventoryConnection(BlockState state, BlockHitResult hitResult) {
		return findClosestFace(state, hitResult, direction -> state.getValue(CONNECTIONS.get(direction)) == ConnectionType.INVENTORY);
	}
	
	/**
	 * Chooses the allowed side whose arm the hit point reaches furthest past the core's 0.25 to
	 * 0.75 bounds. For example, a hit at y=0.9 with UP allowed gives 0.15 for UP, while sides the
	 * point doesn't reach give negative values. The 0.001 floor ignores hits on the core surface,
	 * which fall back to the hit face if that face is allowed, and otherwise give null.
	 */
	public static Direction findWrenchConnection(BlockState state, BlockHitResult hitResult, ItemPipeBlockEntity pipe) {
		// A wrench can target connected sides and persistently disconnected sides.
		Predicate<Direction> allowed = direction -> state.getValue(CONNECTIONS.get(direction)) != ConnectionType.NONE || pipe.isSideDisconnected(direction);
		BlockPos pos = hitResult.getBlockPos();
		Vec3 hit = hitResult.getLocation();
		
		double x = hit.x - pos.getX();
		double y = hit.y - pos.getY();
		double z = hit.z - pos.getZ();
		
		Direction arm = null;
		double longestExtension = 0.001d;
		
		for (Direction direction : DIRECTIONS) {
			if (allowed.test(direction)) {
				double extension = switch (direction) {
					case DOWN -> 0.25d - y;
					case UP -> y - 0.75d;
					case NORTH -> 0.25d - z;
					case SOUTH -> z - 0.75d;
					case WEST -> 0.25d - x;
					case EAST -> x - 0.75d;
				};
				if (extension > longestExtension) {
					longestExtension = extension;
					arm = direction;
				}
			}
		}
		
		if (arm != null)
			return arm;
		
		return allowed.test(hitResult.getDirection()) ? hitResult.getDirection() : null;
	}
	
	/**
	 * Forces a full rescan of the block at a position. It does nothing when the block is not a
	 * pipe, and writes only when a value changed.
	 */
	public static void refreshConnectionsAt(Level level, BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		if (!(state.getBlock() instanceof ItemPipeBlock block))
			return;
		BlockState refreshed = block.refreshConnections(state, level, pos);
		if (refreshed != state)
			level.setBlock(pos, refreshed, Block.UPDATE_ALL);
	}
	
	/**
	 * Only servo sides qualify, whether plain or gold.
	 */
	private static Direction findInstalledServo(BlockState state, BlockHitResult hitResult) {
		return findClosestFace(state, hitResult, direction -> state.getValue(CONNECTIONS.get(direction)).isServo());
	}
	
	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
		super.appendHoverText(stack, context, tooltip, flag);
		// Each line is a translation key, so the text comes from the language files.
		tooltip.add(Component.translatable("block.everythinginone.item_pipe.tooltip.network").withStyle(ChatFormatting.GRAY));
		tooltip.add(Component.translatable("block.everythinginone.item_pipe.tooltip.routing").withStyle(ChatFormatting.GRAY));
		tooltip.add(Component.translatable("block.everythinginone.item_pipe.tooltip.servo").withStyle(ChatFormatting.DARK_GRAY));
	}
	
	/**
	 * The hit face wins if it is allowed. Otherwise the allowed face nearest the hit point,
	 * measured along its axis, is chosen, but only within 0.375 of a block. For example, a hit on
	 * the core's north face at x=0.3 with only WEST allowed gives distance 0.3 and returns WEST,
	 * whereas a hit at x=0.5 gives null.
	 */
	private static Direction findClosestFace(BlockState state, BlockHitResult hitResult, Predicate<Direction> allowed) {
		if (allowed.test(hitResult.getDirection()))
			return hitResult.getDirection();
		
		BlockPos pos = hitResult.getBlockPos();
		Vec3 hit = hitResult.getLocation();
		
		double x = hit.x - pos.getX();
		double y = hit.y - pos.getY();
		double z = hit.z - pos.getZ();
		
		Direction closest = null;
		double bestDistance = Double.MAX_VALUE;
		
		for (Direction direction : DIRECTIONS) {
			if (allowed.test(direction)) {
				double distance = switch (direction) {
					case DOWN -> y;
					case UP -> 1D - y;
					case NORTH -> z;
					case SOUTH -> 1D - z;
					case WEST -> x;
					case EAST -> 1D - x;
				};
				
				if (distance < bestDistance) {
					bestDistance = distance;
					closest = direction;
				}
			}
		}
		
		return bestDistance <= 0.375d ? closest : null;
	}
	
	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
		// Only clicks that resolve to a servo side respond; all others pass, so normal handling
		// goes on.
		Direction direction = findInstalledServo(state, hitResult);
		if (direction == null || !(level.getBlockEntity(pos) instanceof ItemPipeBlockEntity pipe))
			return InteractionResult.PASS;
		
		// The menu opens on the server only. The extra data carries the position and then the
		// direction byte, so the menu on the other end can find the pipe and the side.
		if (player instanceof ServerPlayer serverPlayer) {
			serverPlayer.openMenu(new SimpleMenuProvider((containerId, inventory, menuPlayer) -> new ServoMenu(containerId, inventory, pipe, direction), Component.translatable("gui.everythinginone.servo.title")), (RegistryFriendlyByteBuf buffer) -> {
				buffer.writeBlockPos(pos);
				buffer.writeByte(direction.get3DDataValue());
			});
		}
		// Returns SUCCESS on both client and server, so both sides treat the click as handled.
		return InteractionResult.SUCCESS;
	}
	
	@Override
	public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
		return new ItemPipeBlockEntity(blockPos, blockState);
	}
	
	@Override
	protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		// Runs only when a different block replaces the pipe; state changes of the same pipe skip
		// both steps.
		if (level instanceof ServerLevel serverLevel && !state.is(newState.getBlock()))
			ItemPipeNetwork.invalidateTopology(serverLevel);
		
		if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof ItemPipeBlockEntity pipe)
			pipe.recoverTransitAndDropServos();
		
		super.onRemove(state, level, pos, newState, movedByPiston);
	}
	
	/**
	 * The ordinals feed shapeKey, and the serialized names are the values stored in the block
	 * state.
	 */
	public enum ConnectionType implements StringRepresentable {
		NONE("none"),
		PIPE("pipe"),
		INVENTORY("inventory"),
		SERVO("servo"),
		GOLD_SERVO("gold_servo");
		
		private final String serializedName;
		
		ConnectionType(String serializedName) {
			this.serializedName = serializedName;
		}
		
		@Override
		public String getSerializedName() {
			return serializedName;
		}
		
		/**
		 * True for both servo kinds. connectionAt uses it to keep installed servos, and buildShape
		 * uses it to add housings.
		 */
		public boolean isServo() {
			return this == SERVO || this == GOLD_SERVO;
		}
	}
}
