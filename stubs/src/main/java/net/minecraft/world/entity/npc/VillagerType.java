// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.entity.npc;

public record VillagerType(String name) {
	public static final VillagerType PLAINS = new VillagerType("plains");
	public static final VillagerType SWAMP = new VillagerType("swamp");
}
