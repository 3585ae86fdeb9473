// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
	public DamageSource thrown(Entity projectile, Entity thrower) {
		return new DamageSource("thrown", projectile, thrower);
	}

}
