// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world;

public enum ItemInteractionResult {
	SUCCESS,
	CONSUME,
	PASS_TO_DEFAULT_BLOCK_INTERACTION,
	FAIL;

	public boolean consumesAction() {
		return this == SUCCESS || this == CONSUME;
	}
}
