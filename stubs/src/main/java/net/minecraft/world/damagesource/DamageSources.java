// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	public DamageSource thrown(Entity projectile, Entity thrower) {
		return new DamageSource("thrown", projectile, thrower);
	}

	public DamageSource playerAttack(Player player) {
		return new DamageSource("player", player, player);
	}

}
