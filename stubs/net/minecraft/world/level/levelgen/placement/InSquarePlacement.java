// Stand-in for the game's InSquarePlacement: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
	public static InSquarePlacement m_191715_() {
		return new InSquarePlacement();
	}
}
