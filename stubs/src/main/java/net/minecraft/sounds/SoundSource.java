// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.sounds;

public enum SoundSource {
	NEUTRAL
}
