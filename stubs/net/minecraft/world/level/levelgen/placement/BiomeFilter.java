// Stand-in for the game's BiomeFilter: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
	public static BiomeFilter m_191561_() {
		return new BiomeFilter();
	}
}
