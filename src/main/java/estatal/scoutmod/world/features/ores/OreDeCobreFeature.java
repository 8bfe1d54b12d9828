/*
 * Generates veins of the ORE_DE_COBRE block and builds the configured and placed versions of the
 * feature. feature() has to be called before placedFeature(), because it creates the feature,
 * wraps it with a configuration using the nested rule test, and wraps that in placement modifiers,
 * setting each static in that order. Each try that survives placement calls m_142674_, which
 * checks the dimension before passing to the vanilla ore logic. That logic only replaces the block
 * the rule test accepts.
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

public class OreDeCobreFeature extends OreFeature {
	public static OreDeCobreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * Calling it again discards the earlier objects and stores new ones; placedFeature() returns
	 * null until it has run once.
	 */
	public static Feature<?> feature() {
		OreDeCobreFeature.FEATURE = new OreDeCobreFeature();
		// Combines the nested rule test, the block's default state and a vein size of 16.
		OreDeCobreFeature.CONFIGURED_FEATURE = FeatureUtils.m_206488_("scoutmod:ore_de_cobre", OreDeCobreFeature.FEATURE,
				new OreConfiguration(OreDeCobreFeatureRuleTest.INSTANCE, ScoutmodModBlocks.ORE_DE_COBRE.get().m_49966_(), 16));
		// 10 tries per chunk, each placed at random within the chunk square and between height
		// anchors 0 and 64; BiomeFilter then removes tries in biomes whose settings do not include
		// this feature.
		OreDeCobreFeature.PLACED_FEATURE = PlacementUtils.m_206509_("scoutmod:ore_de_cobre", OreDeCobreFeature.CONFIGURED_FEATURE, List
				.of(CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(64)), BiomeFilter.m_191561_()));
		return OreDeCobreFeature.FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return OreDeCobreFeature.PLACED_FEATURE;
	}
	/**
	 * null here, so readers must not assume a set.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public OreDeCobreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// The level's dimension key must be in generate_dimensions, or the method returns false
		// and nothing is placed.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class OreDeCobreFeatureRuleTest extends RuleTest {
		/**
		 * The single shared test; the unit codec built from it always decodes to this object.
		 */
		static final OreDeCobreFeatureRuleTest INSTANCE = new OreDeCobreFeatureRuleTest();
		private static final Codec<OreDeCobreFeatureRuleTest> CODEC = Codec.unit(() -> OreDeCobreFeatureRuleTest.INSTANCE);
		private static final RuleTestType<OreDeCobreFeatureRuleTest> CUSTOM_MATCH = () -> OreDeCobreFeatureRuleTest.CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Runs once on the mod bus common setup event and registers the rule test type under
			// the "_match" id.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("scoutmod:ore_de_cobre_match"), OreDeCobreFeatureRuleTest.CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * On the first call it stores a one-element list holding a Blocks constant; each test then
		 * matches the state's block against that list and ignores the random source.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null)
				this.base_blocks = List.of(Blocks.f_50069_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Returns the type registered in init, which ties this test to its codec.
		 */
		protected RuleTestType<?> m_7319_() {
			return OreDeCobreFeatureRuleTest.CUSTOM_MATCH;
		}

	}

}
