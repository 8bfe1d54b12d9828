// Stand-in for Forge's FluidAttributes: only what the mod calls (stubs/ is not the game).
package net.minecraftforge.fluids;

import net.minecraft.resources.ResourceLocation;

/**
 * A fluid's look: nothing is drawn in the stand-in.
 */
public class FluidAttributes {
	public static Builder builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
		return new Builder();
	}

	public static class Builder {
	}
}
