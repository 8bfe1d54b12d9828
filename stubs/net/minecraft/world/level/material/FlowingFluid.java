// Stand-in for the game's FlowingFluid: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
	public abstract Fluid m_5615_();

	public abstract Fluid m_5613_();
}
