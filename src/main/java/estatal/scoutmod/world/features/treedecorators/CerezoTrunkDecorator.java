/*
 * Hands the placement callback one fixed block state at the m_7495_ neighbour of randomly chosen
 * trunk positions, each filtered by Feature.m_65810_. Class loading creates one shared instance, a
 * unit codec returning it, and a decorator type wrapping that codec. It then registers the type
 * with Forge, and m_6663_ exposes it.
 */
package estatal.scoutmod.world.features.treedecorators;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraftforge.registries.ForgeRegistries;

public class CerezoTrunkDecorator extends TrunkVineDecorator  {
	public static final CerezoTrunkDecorator INSTANCE = new CerezoTrunkDecorator();
	public static Codec<CerezoTrunkDecorator> codec = Codec.unit(() -> {
		return INSTANCE;
	});
	public static TreeDecoratorType<?> tdt = new TreeDecoratorType<>(CerezoTrunkDecorator.codec);

	static {
		// Runs once at class load, after INSTANCE, codec and tdt are assigned in field order, so
		// the type being named and registered is already built.
		tdt.setRegistryName("cerezo_tree_trunk_decorator");
		ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
	}

	
	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return CerezoTrunkDecorator.tdt;
	}
	
	@Override
	public void m_142741_(LevelSimulatedReader levelReader, BiConsumer<BlockPos, BlockState> biConsumer, Random random,
			List<BlockPos> listBlockPos, List<BlockPos> extraBlockPos) {
		
		// With a 2 in 3 chance, trunk positions with air below get the block state
		listBlockPos.forEach((blockpos) -> {
			// Draws 0, 1 or 2 for each position independently; out of 9 positions about 6 go on to
			// the m_65810_ check.
			if(random.nextInt(3) > 0) {
				BlockPos bp = blockpos.m_7495_();
				if (Feature.m_65810_(levelReader, bp)) {
					biConsumer.accept(bp, Blocks.f_50050_.m_49966_());
				}
				
			}
		});
		
	}
	


}
