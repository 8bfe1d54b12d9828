// Stand-in for the game's Rarity: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.item;

public enum Rarity {
	COMMON
}
