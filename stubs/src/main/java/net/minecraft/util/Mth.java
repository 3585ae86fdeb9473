// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.util;

public final class Mth {
	private Mth() {
	}

	public static float wrapDegrees(float degrees) {
		float wrapped = degrees % 360.0F;
		if (wrapped >= 180.0F)
			wrapped -= 360.0F;
		if (wrapped < -180.0F)
			wrapped += 360.0F;
		return wrapped;
	}

}
