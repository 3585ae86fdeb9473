// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.effect;

/**
 * Effects only count down here; what each one does to its bearer is not modelled.
 */
public class MobEffect {
	private final String name;

	MobEffect(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
