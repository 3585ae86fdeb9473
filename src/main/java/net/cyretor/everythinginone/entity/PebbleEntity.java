/*
 * Defines a thrown projectile drawn as cobblestone. It deals 2 damage, credited to its owner, to
 * any entity it hits, and is removed on the server after hitting anything.
 */
package net.cyretor.everythinginone.entity;

import net.cyretor.everythinginone.init.EverythinginoneModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class PebbleEntity extends ThrowableItemProjectile {
	/**
	 * The (type, level) form is the factory that the registered entity type uses to create
	 * pebbles.
	 */
	public PebbleEntity(EntityType<? extends PebbleEntity> type, Level level) {
		super(type, level);
	}

	public PebbleEntity(LivingEntity shooter, Level level) {
		super(EverythinginoneModEntities.PEBBLE.get(), shooter, level);
	}

	@Override
	protected Item getDefaultItem() {
		return Items.COBBLESTONE;
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		result.getEntity().hurt(damageSources().thrown(this, getOwner()), 2.0F);
	}

	@Override
	protected void onHit(HitResult result) {
		super.onHit(result);
		// Removal happens only on the server, and the client follows the server's state.
		if (!level().isClientSide())
			discard();
	}
}
