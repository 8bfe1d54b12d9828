/*
 * Places one fixed block state at the m_7495_ neighbour of a random share of a tree's trunk
 * positions, when Feature.m_65810_ accepts that spot. Loading the class builds a single instance,
 * a codec that always yields it, and a decorator type wrapping that codec. It then registers that
 * type with Forge, and m_6663_ returns it.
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

public class BosqueDeHadasTrunkDecorator extends TrunkVineDecorator  {
	public static final BosqueDeHadasTrunkDecorator INSTANCE = new BosqueDeHadasTrunkDecorator();
	/**
	 * Codec.unit decodes to INSTANCE whatever the input is, so every decorator read from data is
	 * this same object.
	 */
	public static Codec<BosqueDeHadasTrunkDecorator> codec = Codec.unit(() -> {
		return INSTANCE;
	});
	public static TreeDecoratorType<?> tdt = new TreeDecoratorType<>(BosqueDeHadasTrunkDecorator.codec);

	static {
		tdt.setRegistryName("bosque_de_hadas_tree_trunk_decorator");
		ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
	}

	
	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return BosqueDeHadasTrunkDecorator.tdt;
	}
	
	@Override
	public void m_142741_(LevelSimulatedReader levelReader, BiConsumer<BlockPos, BlockState> biConsumer, Random random,
			List<BlockPos> listBlockPos, List<BlockPos> extraBlockPos) {
		
		// With a 2 in 3 chance, trunk positions with air below get the block state
		listBlockPos.forEach((blockpos) -> {
			// nextInt(3) gives 0, 1 or 2, and each position rolls on its own, so with 6 positions
			// about 4 are tried.
			if(random.nextInt(3) > 0) {
				BlockPos bp = blockpos.m_7495_();
				if (Feature.m_65810_(levelReader, bp)) {
					biConsumer.accept(bp, Blocks.f_50050_.m_49966_());
				}
				
			}
		});
		
	}
	


}
