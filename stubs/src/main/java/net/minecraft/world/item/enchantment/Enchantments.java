// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Enchantments {
	public static final ResourceKey<Enchantment> FIRE_ASPECT = key("fire_aspect");
	public static final ResourceKey<Enchantment> LOOTING = key("looting");
	public static final ResourceKey<Enchantment> SHARPNESS = key("sharpness");
	public static final ResourceKey<Enchantment> SWEEPING_EDGE = key("sweeping_edge");
	public static final ResourceKey<Enchantment> UNBREAKING = key("unbreaking");

	private Enchantments() {
	}

	private static ResourceKey<Enchantment> key(String name) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		// Each key also registers a bare enchantment in a built-in registry here, where the game
		// loads enchantments from data.
		Registry.register(BuiltInRegistries.ENCHANTMENT, id, new Enchantment());
		return ResourceKey.create(Registries.ENCHANTMENT, id);
	}
}
