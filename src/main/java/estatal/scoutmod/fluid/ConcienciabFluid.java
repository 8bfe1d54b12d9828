/*
 * Source and flowing forms of one Forge fluid, built from the shared PROPERTIES; m_7444_ answers
 * true for Source and false for Flowing.
 */
package estatal.scoutmod.fluid;

import estatal.scoutmod.init.ScoutmodModBlocks;
import estatal.scoutmod.init.ScoutmodModFluids;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class ConcienciabFluid extends ForgeFlowingFluid {
	/**
	 * Fluids and block are given as suppliers, so nothing is read while this class loads;
	 * ScoutmodModBlocks.CONCIENCIAB builds a ConcienciabBlock, a LiquidBlock subclass, so the cast
	 * holds for it.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(ScoutmodModFluids.CONCIENCIAB,
			ScoutmodModFluids.FLOWING_CONCIENCIAB, FluidAttributes.builder(new ResourceLocation("scoutmod:blocks/concienciab"),
			new ResourceLocation("scoutmod:blocks/flowing_concienciab"))).block(() -> (LiquidBlock) ScoutmodModBlocks.CONCIENCIAB.get());

	private ConcienciabFluid() {
		super(PROPERTIES);
	}

	public static class Source extends ConcienciabFluid {
		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends ConcienciabFluid {
		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
