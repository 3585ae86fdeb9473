/*
 * Registers the two projectile entity types under the everythinginone namespace through one
 * deferred register. The register must be added to the mod event bus before the holders can be
 * read; calling get() earlier fails.
 */
package net.cyretor.everythinginone.init;

import net.cyretor.everythinginone.entity.GunProjectileEntity;
import net.cyretor.everythinginone.entity.PebbleEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EverythinginoneModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "everythinginone");
	/**
	 * Both types are MISC and measure 0.25 by 0.25 blocks; the factory is the (type, level)
	 * constructor.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GunProjectileEntity>> GUN_PROJECTILE = REGISTRY.register("gun_projectile",
			() -> EntityType.Builder.<GunProjectileEntity>of(GunProjectileEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).build("gun_projectile"));
	public static final DeferredHolder<EntityType<?>, EntityType<PebbleEntity>> PEBBLE = REGISTRY.register("pebble",
			() -> EntityType.Builder.<PebbleEntity>of(PebbleEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).build("pebble"));
}
