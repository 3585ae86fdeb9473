// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.client.renderer;

public final class RenderType {
	private static final RenderType DEBUG_QUADS = new RenderType("debug_quads");
	private static final RenderType ITEM = new RenderType("item");
	private final String name;

	private RenderType(String name) {
		this.name = name;
	}

	public static RenderType debugQuads() {
		return DEBUG_QUADS;
	}

	public static RenderType itemEntityTranslucentCull() {
		return ITEM;
	}

	@Override
	public String toString() {
		return name;
	}
}
