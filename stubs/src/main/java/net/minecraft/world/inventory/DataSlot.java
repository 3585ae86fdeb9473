// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.inventory;

public abstract class DataSlot {
	private int prevValue = Integer.MIN_VALUE;

	public static DataSlot forContainer(ContainerData data, int index) {
		return new DataSlot() {
			@Override
			public int get() {
				return data.get(index);
			}

			@Override
			public void set(int value) {
				data.set(index, value);
			}
		};
	}

	public abstract int get();

	public abstract void set(int value);

	public boolean checkAndClearUpdateFlag() {
		boolean changed = get() != prevValue;
		prevValue = get();
		return changed;
	}
}
