// Stand-in for the game's Heightmap: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		OCEAN_FLOOR_WG
	}
}
