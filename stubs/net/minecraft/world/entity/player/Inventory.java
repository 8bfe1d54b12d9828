// Stand-in for the game's Inventory: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.entity.player;

public class Inventory {
	public Inventory(Player player) {
	}
}
