// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.entity.npc;

public record VillagerProfession(String name) {
	public static final VillagerProfession NONE = new VillagerProfession("none");
	public static final VillagerProfession NITWIT = new VillagerProfession("nitwit");
}
