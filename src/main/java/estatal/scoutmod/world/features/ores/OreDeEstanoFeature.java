/*
 * Generates veins of the ORE_DE_ESTANO block and builds the configured and placed forms that
 * reference them. feature() is the entry point and must come before placedFeature(): it makes the
 * feature, configures it with the nested rule test and the block, then attaches placement
 * modifiers, storing each result in a static field in that order. While the world generates,
 * m_142674_ filters tries by dimension and leaves the rest to vanilla ore placement, which
 * replaces only the block the rule test accepts.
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

public class OreDeEstanoFeature extends OreFeature {
	public static OreDeEstanoFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * The three statics are set here and nowhere else, so they stay null until this runs.
	 */
	public static Feature<?> feature() {
		OreDeEstanoFeature.FEATURE = new OreDeEstanoFeature();
		// Vein size 16, and only blocks that the nested rule test accepts can be replaced.
		OreDeEstanoFeature.CONFIGURED_FEATURE = FeatureUtils.m_206488_("scoutmod:ore_de_estano", OreDeEstanoFeature.FEATURE,
				new OreConfiguration(OreDeEstanoFeatureRuleTest.INSTANCE, ScoutmodModBlocks.ORE_DE_ESTANO.get().m_49966_(), 16));
		// 10 tries per chunk, spread inside the chunk square at heights between anchors 0 and 64,
		// and kept only in biomes whose settings include this feature.
		OreDeEstanoFeature.PLACED_FEATURE = PlacementUtils.m_206509_("scoutmod:ore_de_estano", OreDeEstanoFeature.CONFIGURED_FEATURE, List
				.of(CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(64)), BiomeFilter.m_191561_()));
		return OreDeEstanoFeature.FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return OreDeEstanoFeature.PLACED_FEATURE;
	}
	/**
	 * null rather than a set of biome ids; code that reads it has to handle null.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public OreDeEstanoFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Stops here with false for any dimension not in the set, so the vanilla placement below
		// never runs for it.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class OreDeEstanoFeatureRuleTest extends RuleTest {
		/**
		 * Shared instance; the unit codec's supplier returns it, so no second test object comes
		 * from decoding.
		 */
		static final OreDeEstanoFeatureRuleTest INSTANCE = new OreDeEstanoFeatureRuleTest();
		private static final Codec<OreDeEstanoFeatureRuleTest> CODEC = Codec.unit(() -> OreDeEstanoFeatureRuleTest.INSTANCE);
		private static final RuleTestType<OreDeEstanoFeatureRuleTest> CUSTOM_MATCH = () -> OreDeEstanoFeatureRuleTest.CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registered during common setup under the "_match" id, separately from the feature
			// registration in feature().
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("scoutmod:ore_de_estano_match"), OreDeEstanoFeatureRuleTest.CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * Creates the one-block list on first use; after that, a state matches only when its block
		 * equals that Blocks constant, and the random source is unused.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null)
				this.base_blocks = List.of(Blocks.f_50069_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Returns the type registered in init, which links this test to its codec.
		 */
		protected RuleTestType<?> m_7319_() {
			return OreDeEstanoFeatureRuleTest.CUSTOM_MATCH;
		}

	}

}
