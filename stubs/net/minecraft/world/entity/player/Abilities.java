// Stand-in for the game's Abilities: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.entity.player;

public class Abilities {
}
