/*
 * Two forms of one Forge fluid that share PROPERTIES and differ only in m_7444_: Source answers
 * true and Flowing answers false.
 */
package estatal.scoutmod.fluid;

import estatal.scoutmod.init.ScoutmodModBlocks;
import estatal.scoutmod.init.ScoutmodModFluids;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class AguaMilagrosaFluid extends ForgeFlowingFluid {
	/**
	 * Both fluids and the block are given as suppliers, so loading this class reads none of them;
	 * the block supplier's cast to LiquidBlock fails if the registered block is not one.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(ScoutmodModFluids.AGUA_MILAGROSA,
			ScoutmodModFluids.FLOWING_AGUA_MILAGROSA, FluidAttributes.builder(new ResourceLocation("scoutmod:blocks/agua_milagrosa"),
			new ResourceLocation("scoutmod:blocks/flowing_agua_milagrosa"))).block(() -> (LiquidBlock) ScoutmodModBlocks.AGUA_MILAGROSA.get());

	private AguaMilagrosaFluid() {
		super(PROPERTIES);
	}

	public static class Source extends AguaMilagrosaFluid {
		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends AguaMilagrosaFluid {
		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
