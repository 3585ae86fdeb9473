// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.level.block;

/**
 * Block sounds are not played by the stand-in; the constants only name them.
 */
public class SoundType {
	public static final SoundType STONE = new SoundType();
	public static final SoundType WOOD = new SoundType();
	public static final SoundType METAL = new SoundType();
	public static final SoundType GLASS = new SoundType();
	public static final SoundType CROP = new SoundType();
}
