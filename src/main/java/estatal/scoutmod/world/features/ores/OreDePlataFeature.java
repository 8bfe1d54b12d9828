/*
 * Defines an ore feature that places veins of ScoutmodModBlocks.ORE_DE_PLATA into the block
 * Blocks.f_50069_, and registers its configured and placed forms under the id
 * "scoutmod:ore_de_plata". feature() has to run first, because it fills the three static fields;
 * placedFeature() returns null before that. During generation the placement modifiers choose
 * positions, the overridden placement method rejects levels outside generate_dimensions, and
 * OreFeature replaces only blocks the nested rule test accepts. The rule test's type is registered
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

public class OreDePlataFeature extends OreFeature {
	public static OreDePlataFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new OreDePlataFeature();
		// Vein size 2 gives very small veins. Each call creates a new feature instance and
		// reassigns FEATURE, CONFIGURED_FEATURE and PLACED_FEATURE.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("scoutmod:ore_de_plata", FEATURE, new OreConfiguration(OreDePlataFeatureRuleTest.INSTANCE, ScoutmodModBlocks.ORE_DE_PLATA.get().m_49966_(), 2));
		// Applied in order: CountPlacement makes 2 attempts per chunk, InSquarePlacement spreads
		// them horizontally inside the chunk, HeightRangePlacement picks a height between anchors
		// 10 and 15, and BiomeFilter drops positions whose biome does not list this placed
		// feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("scoutmod:ore_de_plata", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(2), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(10), VerticalAnchor.m_158922_(15)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Null until feature() has run.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("plains"));

	/**
	 * Dimension allow-list checked on every placement; it holds only Level.f_46428_.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public OreDePlataFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class OreDePlataFeatureRuleTest extends RuleTest {
		static final OreDePlataFeatureRuleTest INSTANCE = new OreDePlataFeatureRuleTest();
		private static final Codec<OreDePlataFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<OreDePlataFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("scoutmod:ore_de_plata_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * Matches only when the block at the position is Blocks.f_50069_, whatever its state;
		 * random is unused. base_blocks is filled on the first call and kept.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50069_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
