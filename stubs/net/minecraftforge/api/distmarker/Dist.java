// Stand-in for Forge's Dist: only what the mod calls (stubs/ is not the game).
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
