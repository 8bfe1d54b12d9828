// Stand-in for the game's Mirror: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.level.block;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK
}
