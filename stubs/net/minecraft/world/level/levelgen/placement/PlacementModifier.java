// Stand-in for the game's PlacementModifier: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.level.levelgen.placement;

/**
 * The game's chunk decoration, which runs placement modifiers, is the host's and not in the
 * stand-in, so a modifier here only names itself.
 */
public abstract class PlacementModifier {
}
