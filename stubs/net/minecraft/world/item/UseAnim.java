// Stand-in for the game's UseAnim: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.item;

public enum UseAnim {
	NONE, EAT
}
