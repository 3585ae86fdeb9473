// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Each tick the projectile moves along its motion, hitting the nearest entity or solid block on
 * the way, then slows and falls a little.
 */
public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
		super(type, level);
	}

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
		this(type, level);
		setPos(shooter.getX(), shooter.getY() + 1.5, shooter.getZ());
		setOwner(shooter);
	}

	@Override
	public void tick() {
		super.tick();
		Vec3 from = position();
		Vec3 to = from.add(getDeltaMovement());
		HitResult hit = null;
		double nearest = Double.MAX_VALUE;
		for (Entity target : level().getEntitiesOfClass(Entity.class, new AABB(from.x, from.y, from.z, to.x, to.y, to.z).inflate(1.0), this::canHitEntity)) {
			var point = target.getBoundingBox().inflate(0.3).clip(from, to);
			if (point.isPresent() && point.get().distanceToSqr(from) < nearest) {
				nearest = point.get().distanceToSqr(from);
				hit = new EntityHitResult(target, point.get());
			}
		}
		int steps = (int) Math.ceil(from.subtract(to).length() * 4);
		for (int step = 1; hit == null && step <= steps; step++) {
			Vec3 point = from.add(to.subtract(from).scale(step / (double) steps));
			BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
			// Every block hit reports the top face here, wherever the path enters, unlike
			// Minecraft, which gives the face crossed.
			if (level().getBlockState(pos).getBlock().properties().hasCollision)
				hit = new BlockHitResult(point, Direction.UP, pos, false);
		}
		if (hit != null)
			onHit(hit);
		if (!isRemoved()) {
			setPos(to.x, to.y, to.z);
			// There is no stronger drag in water here, unlike Minecraft's 0.8.
			setDeltaMovement(getDeltaMovement().scale(0.99).add(0, -0.03, 0));
		}
	}
}
