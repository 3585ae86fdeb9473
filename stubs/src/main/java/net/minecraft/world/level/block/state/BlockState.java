// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
	private final StateDefinition<?, ?> definition;
	private final List<Object> values;

	BlockState(StateDefinition<?, ?> definition, List<Object> values) {
		this.definition = definition;
		this.values = values;
	}

	public Block getBlock() {
		return definition.owner;
	}

	public boolean is(Block block) {
		return definition.owner == block;
	}

	public boolean is(TagKey<Block> tag) {
		return getBlock().builtInRegistryHolder().is(tag);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		int index = definition.properties.indexOf(property);
		if (index < 0)
			throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + getBlock());
		return (T) values.get(index);
	}

	/**
	 * The value is never checked against the property's possible values, so an unlisted value
	 * makes a new state instead of throwing as the game does.
	 */
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		int index = definition.properties.indexOf(property);
		if (index < 0)
			throw new IllegalArgumentException("Cannot set property " + property.getName() + " as it does not exist in " + getBlock());
		if (values.get(index).equals(value))
			return this;
		List<Object> changed = new ArrayList<>(values);
		changed.set(index, value);
		return definition.state(changed);
	}

	public boolean hasBlockEntity() {
		return getBlock() instanceof EntityBlock;
	}

	public boolean isAir() {
		return getBlock().properties().isAir;
	}

	public boolean canBeReplaced() {
		return getBlock().properties().replaceable;
	}

	public float getDestroySpeed(BlockGetter level, BlockPos pos) {
		return getBlock().properties().destroyTime;
	}

	public boolean requiresCorrectToolForDrops() {
		return getBlock().properties().requiresCorrectToolForDrops;
	}

	public boolean canSurvive(LevelReader level, BlockPos pos) {
		return getBlock().canSurvive(this, level, pos);
	}

	public BlockState updateShape(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return getBlock().updateShape(this, direction, neighborState, level, pos, neighborPos);
	}

	public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		getBlock().onPlace(this, level, pos, oldState, movedByPiston);
	}

	public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		getBlock().onRemove(this, level, pos, newState, movedByPiston);
	}

	public void handleNeighborChanged(Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
		getBlock().neighborChanged(this, level, pos, neighborBlock, neighborPos, movedByPiston);
	}

	public void tick(ServerLevel level, BlockPos pos, RandomSource random) {
		getBlock().tick(this, level, pos, random);
	}

	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
		return getBlock().useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
	}

	public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hitResult) {
		return getBlock().useItemOn(stack, this, level, hitResult.getBlockPos(), player, hand, hitResult);
	}

	public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext context) {
		return getBlock().getShape(this, level, pos, context);
	}

	public int getSignal(BlockGetter level, BlockPos pos, Direction direction) {
		return getBlock().getSignal(this, level, pos, direction);
	}

	@Override
	public String toString() {
		// Prints only the values, such as "[north, true]", where the game prints name=value pairs
		// in braces and brackets.
		return getBlock() + (values.isEmpty() ? "" : values.toString());
	}
}
