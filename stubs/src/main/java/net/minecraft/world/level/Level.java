// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import standin.Host;

/**
 * What the server and the client level share: time, randomness, entities and the queries that
 * read blocks.
 */
public abstract class Level implements LevelAccessor, ILevelExtension {
	public final boolean isClientSide;
	public final RandomSource random;
	private final DamageSources damageSources = new DamageSources();

	protected Level(boolean isClientSide, long seed) {
		this.isClientSide = isClientSide;
		this.random = RandomSource.create(seed);
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	@Override
	public RandomSource getRandom() {
		return random;
	}

	public RegistryAccess registryAccess() {
		return Host.registryAccess();
	}

	public RecipeManager getRecipeManager() {
		return Host.recipeManager();
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	public abstract long getGameTime();

	public abstract long getDayTime();

	public boolean isDay() {
		// Day here is the first half of each 24000-tick cycle; the game derives it from sky
		// darkness and never counts fixed-time dimensions as day.
		return getDayTime() % 24000L < 12000L;
	}

	public abstract boolean setBlock(BlockPos pos, BlockState state, int flags);

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return setBlock(pos, state, Block.UPDATE_ALL);
	}

	public abstract void removeBlockEntity(BlockPos pos);

	public abstract void blockEntityChanged(BlockPos pos);

	public abstract void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags);

	public abstract boolean addFreshEntity(Entity entity);

	protected abstract Iterable<Entity> entities();

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities())
			if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(area) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public Entity getEntity(int id) {
		for (Entity entity : entities())
			if (entity.getId() == id)
				return entity;
		return null;
	}

	@Override
	public boolean hasChunkAt(BlockPos pos) {
		// Only height is checked here, while the game ignores height and asks whether the chunk
		// column at x and z is loaded.
		return pos.getY() >= -64 && pos.getY() < 320;
	}

	/**
	 * True when nothing but air or water stands between the position and the top of the world.
	 */
	@Override
	public boolean canSeeSkyFromBelowWater(BlockPos pos) {
		for (BlockPos above = pos; above.getY() < 320; above = above.above()) {
			BlockState state = getBlockState(above);
			if (!state.isAir() && !state.is(Blocks.WATER))
				return false;
		}
		return true;
	}

	public int getSignal(BlockPos pos, Direction direction) {
		// Only the block's own output counts here; the game also passes strong power through solid
		// blocks.
		return getBlockState(pos).getSignal(this, pos, direction);
	}

	public boolean hasNeighborSignal(BlockPos pos) {
		for (Direction direction : Direction.values())
			if (getSignal(pos.relative(direction), direction) > 0)
				return true;
		return false;
	}

	/**
	 * Both sound methods do nothing here, where the game plays or sends the sound.
	 */
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}
}
