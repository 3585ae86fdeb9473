// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
	MAINHAND
}
