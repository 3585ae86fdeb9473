// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.item.enchantment;

/**
 * The game reads enchantments from data; the stand-in only needs them to exist.
 */
public class Enchantment {
}
