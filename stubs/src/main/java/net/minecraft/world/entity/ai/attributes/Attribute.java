// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
