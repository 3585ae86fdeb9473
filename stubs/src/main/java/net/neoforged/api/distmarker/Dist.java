// Stand-in for the NeoForge class of this name: only what this mod calls.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT,
	DEDICATED_SERVER
}
