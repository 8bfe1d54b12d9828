// Stand-in for the game's VerticalAnchor: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.level.levelgen;

public class VerticalAnchor {
	public static VerticalAnchor m_158922_(int y) {
		return new VerticalAnchor();
	}
}
