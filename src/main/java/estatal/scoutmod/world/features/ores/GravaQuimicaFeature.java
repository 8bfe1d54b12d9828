/*
 * Places veins of the GRAVA_QUIMICA block during world generation and builds the configured and
 * placed forms of that feature. feature() must run before placedFeature(), because it fills the
 * three static holders in order: the feature, then the configuration that wraps it, then the
 * placement that wraps that. Each placement attempt reaches m_142674_, which rejects dimensions
 * outside generate_dimensions and otherwise uses the vanilla ore placement. That placement only
 * replaces blocks the nested rule test accepts. The rule test's type is registered on its own
 * during common setup.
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

public class GravaQuimicaFeature extends OreFeature {
	public static GravaQuimicaFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * Each call replaces all three statics with new objects; until the first call, placedFeature()
	 * returns null.
	 */
	public static Feature<?> feature() {
		GravaQuimicaFeature.FEATURE = new GravaQuimicaFeature();
		// Pairs the nested rule test with the block's default state and a vein size of 16, so a
		// vein only overwrites blocks that the test accepts.
		GravaQuimicaFeature.CONFIGURED_FEATURE = FeatureUtils.m_206488_("scoutmod:grava_quimica", GravaQuimicaFeature.FEATURE,
				new OreConfiguration(GravaQuimicaFeatureRuleTest.INSTANCE, ScoutmodModBlocks.GRAVA_QUIMICA.get().m_49966_(), 16));
		// Makes 10 tries per chunk, spreads each try across the chunk square, picks a height
		// between anchors 0 and 64, and drops tries in biomes whose settings do not include this
		// feature.
		GravaQuimicaFeature.PLACED_FEATURE = PlacementUtils.m_206509_("scoutmod:grava_quimica", GravaQuimicaFeature.CONFIGURED_FEATURE, List
				.of(CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(64)), BiomeFilter.m_191561_()));
		return GravaQuimicaFeature.FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return GravaQuimicaFeature.PLACED_FEATURE;
	}
	/**
	 * Holds two biome ids; the placement chain above limits biomes only through BiomeFilter.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("scoutmod:llanuras_toxicas"), new ResourceLocation("scoutmod:bosque_de_hadas"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public GravaQuimicaFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Returning false places nothing, so outside the listed dimension the count and height
		// settings have no effect.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class GravaQuimicaFeatureRuleTest extends RuleTest {
		/**
		 * INSTANCE is created before CODEC, and the codec's supplier always returns it, so
		 * decoding gives back this same object.
		 */
		static final GravaQuimicaFeatureRuleTest INSTANCE = new GravaQuimicaFeatureRuleTest();
		private static final Codec<GravaQuimicaFeatureRuleTest> CODEC = Codec.unit(() -> GravaQuimicaFeatureRuleTest.INSTANCE);
		private static final RuleTestType<GravaQuimicaFeatureRuleTest> CUSTOM_MATCH = () -> GravaQuimicaFeatureRuleTest.CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH under the "_match" id, which ties this rule test's type to a
			// name in the registry.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("scoutmod:grava_quimica_match"), GravaQuimicaFeatureRuleTest.CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * The list is built on the first call; after that, each test just checks whether the
		 * state's block is one of the three listed Blocks constants, and the random source is
		 * ignored.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null)
				this.base_blocks = List.of(Blocks.f_49992_, Blocks.f_49994_, Blocks.f_50493_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Returns the registered type, whose codec carries no fields, so the test has no stored
		 * settings.
		 */
		protected RuleTestType<?> m_7319_() {
			return GravaQuimicaFeatureRuleTest.CUSTOM_MATCH;
		}

	}

}
