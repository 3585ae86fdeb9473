// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.entity.npc;

public record VillagerData(VillagerType type, VillagerProfession profession, int level) {

}
