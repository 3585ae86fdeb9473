// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.inventory;

public enum ClickType {
	PICKUP,
	QUICK_MOVE
}
