// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
	DOWN(0, -1, 0),
	UP(0, 1, 0),
	NORTH(0, 0, -1),
	SOUTH(0, 0, 1),
	WEST(-1, 0, 0),
	EAST(1, 0, 0);

	private final int stepX;
	private final int stepY;
	private final int stepZ;

	Direction(int stepX, int stepY, int stepZ) {
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
	}

	public int get3DDataValue() {
		return ordinal();
	}

	public static Direction from3DDataValue(int value) {
		return values()[Math.abs(value % 6)];
	}

	public Direction getOpposite() {
		return values()[ordinal() ^ 1];
	}

	public int getStepX() {
		return stepX;
	}

	public int getStepY() {
		return stepY;
	}

	public int getStepZ() {
		return stepZ;
	}

	public static Direction fromDelta(int x, int y, int z) {
		for (Direction direction : values())
			if (direction.stepX == x && direction.stepY == y && direction.stepZ == z)
				return direction;
		return null;
	}

	@Override
	public String getSerializedName() {
		return name().toLowerCase();
	}
}
