/*
 * Spreads the mod's tronco de roble de hadas block in veins using OreFeature, confined to the
 * level keys in generate_dimensions and to blocks accepted by the nested rule test. The static
 * feature() creates the feature, pairs it with an OreConfiguration as CONFIGURED_FEATURE and adds
 * a placement chain as PLACED_FEATURE; placedFeature() reads that static, so it gives null until
 * feature() runs. The placement override checks the level key first and then lets the parent carry
 * out vein placement. The rule test's type is registered under
 * scoutmod:tronco_de_roble_de_hadas_match when common setup fires on the mod bus.
 */
package estatal.scoutmod.world.features.ores;

import com.mojang.serialization.Codec;

import estatal.scoutmod.init.ScoutmodModBlocks;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class TroncoDeRobleDeHadasFeature extends OreFeature {
	public static TroncoDeRobleDeHadasFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Every call discards the previous instances, rebuilding the three statics in dependency
	 * order.
	 */
	public static Feature<?> feature() {
		FEATURE = new TroncoDeRobleDeHadasFeature();
		// Vein size 16; ScoutmodModBlocks.TRONCO_DE_ROBLE_DE_HADAS must yield a block at this
		// point.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("scoutmod:tronco_de_roble_de_hadas", FEATURE,
				new OreConfiguration(TroncoDeRobleDeHadasFeatureRuleTest.INSTANCE,
						ScoutmodModBlocks.TRONCO_DE_ROBLE_DE_HADAS.get().m_49966_(), 16));
		// Per chunk, 10 attempts, each at a random x/z in the chunk and a height between anchors 0
		// and 150, kept only where the biome filter passes.
		PLACED_FEATURE = PlacementUtils.m_206509_("scoutmod:tronco_de_roble_de_hadas", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(150)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Holds the single biome id scoutmod:bosque_de_hadas.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("scoutmod:bosque_de_hadas"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public TroncoDeRobleDeHadasFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Any level whose key differs from Level.f_46428_ gets false and no blocks.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class TroncoDeRobleDeHadasFeatureRuleTest extends RuleTest {
		/**
		 * The only instance; CODEC decodes to it, so base_blocks is filled once for all uses.
		 */
		static final TroncoDeRobleDeHadasFeatureRuleTest INSTANCE = new TroncoDeRobleDeHadasFeatureRuleTest();
		private static final Codec<TroncoDeRobleDeHadasFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<TroncoDeRobleDeHadasFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("scoutmod:tronco_de_roble_de_hadas_match"),
					CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			// Built on first call; a block qualifies only when the block of blockAt equals
			// Blocks.f_49999_, whatever random holds.
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_49999_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
