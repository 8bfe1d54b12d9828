/*
 * A liquid block for the CONCIENCIAB fluid that keeps LiquidBlock's behaviour and also hands each
 * entity passed to m_7892_, with the block's three coordinates, to
 * ConcienciabMobplayerCollidesBlockProcedure.
 */
package estatal.scoutmod.block;

import estatal.scoutmod.init.ScoutmodModFluids;
import estatal.scoutmod.procedures.ConcienciabMobplayerCollidesBlockProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Material;

public class ConcienciabBlock extends LiquidBlock {
	public ConcienciabBlock() {
		// The fluid is given as a supplier, so ScoutmodModFluids.CONCIENCIAB is read only when the
		// block asks for it; the cast fails if that entry is not a FlowingFluid.
		super(() -> (FlowingFluid) ScoutmodModFluids.CONCIENCIAB.get(), BlockBehaviour.Properties.m_60939_(Material.f_76305_));
	}

	/**
	 * Runs the travel procedure at this block's position for each entity inside it.
	 */
	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		ConcienciabMobplayerCollidesBlockProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}
}
