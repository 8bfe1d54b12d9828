/*
 * A Forge fluid in two forms that share PROPERTIES; the only difference is m_7444_, which Source
 * answers with true and Flowing with false.
 */
package estatal.scoutmod.fluid;

import estatal.scoutmod.init.ScoutmodModBlocks;
import estatal.scoutmod.init.ScoutmodModFluids;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class FluidosToxicosFluid extends ForgeFlowingFluid {
	/**
	 * Every reference here is a supplier, so neither ScoutmodModFluids nor ScoutmodModBlocks
	 * entries are read when this class loads; the cast to LiquidBlock fails if the block entry is
	 * some other type.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(ScoutmodModFluids.FLUIDOS_TOXICOS,
			ScoutmodModFluids.FLOWING_FLUIDOS_TOXICOS, FluidAttributes.builder(new ResourceLocation("scoutmod:blocks/fluidos_toxicos"),
			new ResourceLocation("scoutmod:blocks/flowing_fluidos_toxicos"))).block(() -> (LiquidBlock) ScoutmodModBlocks.FLUIDOS_TOXICOS.get());

	private FluidosToxicosFluid() {
		super(PROPERTIES);
	}

	public static class Source extends FluidosToxicosFluid {
		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends FluidosToxicosFluid {
		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
