// Stand-in for the game's GenerationStep: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	/** The decoration steps the mod uses, in the game's order. */
	public enum Decoration {
		RAW_GENERATION, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES, UNDERGROUND_ORES, VEGETAL_DECORATION
	}
}
