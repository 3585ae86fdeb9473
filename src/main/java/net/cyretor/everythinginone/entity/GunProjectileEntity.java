/*
 * Defines the projectile the gun fires. It renders as the bullet item, deals 8 damage credited to
 * its owner when it hits an entity, and is removed on the server after any hit.
 */
package net.cyretor.everythinginone.entity;

import net.cyretor.everythinginone.init.EverythinginoneModEntities;
import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class GunProjectileEntity extends ThrowableItemProjectile {
	public GunProjectileEntity(EntityType<? extends GunProjectileEntity> type, Level level) {
		super(type, level);
	}

	/**
	 * Sets the shooter as the owner, which the damage source then names.
	 */
	public GunProjectileEntity(LivingEntity shooter, Level level) {
		super(EverythinginoneModEntities.GUN_PROJECTILE.get(), shooter, level);
	}

	@Override
	protected Item getDefaultItem() {
		return EverythinginoneModItems.BULLET.get();
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		result.getEntity().hurt(damageSources().thrown(this, getOwner()), 8.0F);
	}

	@Override
	protected void onHit(HitResult result) {
		// super.onHit calls onHitEntity first, so the damage is applied before the discard.
		super.onHit(result);
		if (!level().isClientSide())
			discard();
	}
}
