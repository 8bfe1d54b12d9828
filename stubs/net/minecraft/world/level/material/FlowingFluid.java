// Stand-in for the game's FlowingFluid: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
}
