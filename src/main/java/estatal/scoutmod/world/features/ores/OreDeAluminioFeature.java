/*
 * Places small veins of the ORE_DE_ALUMINIO block and builds the configured and placed forms of
 * that feature. feature() has to run before placedFeature(): it creates the feature, wraps it in
 * an OreConfiguration built on the nested rule test, then adds placement modifiers, and it sets
 * the three statics in that order. At generation time m_142674_ stops any attempt outside
 * generate_dimensions and otherwise runs the vanilla ore placement. That placement can only
 * replace the block the rule test accepts. The test's type is registered separately during common
 * setup.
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

public class OreDeAluminioFeature extends OreFeature {
	public static OreDeAluminioFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * Every call builds fresh objects and overwrites all three statics; before the first call,
	 * they and placedFeature() are null.
	 */
	public static Feature<?> feature() {
		OreDeAluminioFeature.FEATURE = new OreDeAluminioFeature();
		// Vein size is 6 here, smaller than the 16 used for the other ores in this package.
		OreDeAluminioFeature.CONFIGURED_FEATURE = FeatureUtils.m_206488_("scoutmod:ore_de_aluminio", OreDeAluminioFeature.FEATURE,
				new OreConfiguration(OreDeAluminioFeatureRuleTest.INSTANCE, ScoutmodModBlocks.ORE_DE_ALUMINIO.get().m_49966_(), 6));
		// 6 tries per chunk, each moved to a random spot in the chunk square and to a height
		// between anchors 0 and 25, then kept only if the biome's settings list this feature.
		OreDeAluminioFeature.PLACED_FEATURE = PlacementUtils.m_206509_("scoutmod:ore_de_aluminio", OreDeAluminioFeature.CONFIGURED_FEATURE, List
				.of(CountPlacement.m_191628_(6), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(25)), BiomeFilter.m_191561_()));
		return OreDeAluminioFeature.FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return OreDeAluminioFeature.PLACED_FEATURE;
	}
	/**
	 * null, not a set of biome ids, so any code that reads it has to allow for null.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public OreDeAluminioFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// A false return skips the vein entirely; the dimension check runs once for each try that
		// passed the placement modifiers.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class OreDeAluminioFeatureRuleTest extends RuleTest {
		static final OreDeAluminioFeatureRuleTest INSTANCE = new OreDeAluminioFeatureRuleTest();
		/**
		 * The codec is a unit codec whose supplier returns INSTANCE, so a decoded test is the
		 * shared instance.
		 */
		private static final Codec<OreDeAluminioFeatureRuleTest> CODEC = Codec.unit(() -> OreDeAluminioFeatureRuleTest.INSTANCE);
		private static final RuleTestType<OreDeAluminioFeatureRuleTest> CUSTOM_MATCH = () -> OreDeAluminioFeatureRuleTest.CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registration happens on the mod bus common setup event and ties CUSTOM_MATCH to the
			// "_match" id.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("scoutmod:ore_de_aluminio_match"), OreDeAluminioFeatureRuleTest.CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * Fills base_blocks lazily on the first test with a single Blocks constant; a state passes
		 * only when its block is that one, whatever its properties, and the random source plays no
		 * part.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null)
				this.base_blocks = List.of(Blocks.f_50069_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Returns the registered type, which links this test to its unit codec.
		 */
		protected RuleTestType<?> m_7319_() {
			return OreDeAluminioFeatureRuleTest.CUSTOM_MATCH;
		}

	}

}
