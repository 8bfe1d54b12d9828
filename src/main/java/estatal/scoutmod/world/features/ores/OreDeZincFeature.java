/*
 * Defines the zinc ore feature, placing the block from ScoutmodModBlocks.ORE_DE_ZINC in veins of
 * size 5. The static feature() is the only builder: it creates the instance, then a configured
 * holder around it, then a placed holder around that, storing all three in public statics that
 * placedFeature() reads. The nested rule test restricts replacement to a one-block list, and
 * m_142674_ blocks placement outside a single level key. Calling placedFeature() before feature()
 * yields null.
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

public class OreDeZincFeature extends OreFeature {

    /**
     * Shared static state: set only by feature(), and overwritten if feature() is called again.
     */
    public static OreDeZincFeature FEATURE = null;

    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;

    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Feature<?> feature() {

        FEATURE = new OreDeZincFeature();
        // ScoutmodModBlocks.ORE_DE_ZINC.get() is resolved here, so feature() depends on that block
        // already being available; 5 is the vein size.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_(
                "scoutmod:ore_de_zinc", FEATURE,
                new OreConfiguration(
                        OreDeZincFeatureRuleTest.INSTANCE,
                        ScoutmodModBlocks.ORE_DE_ZINC.get().m_49966_(),
                        5));

        // Ten attempts per placement, each spread horizontally, then given a height between
        // anchors built from 0 and 35. This is a narrower band than the 0–64 used by the other
        // ores here. The biome filter runs last.
        PLACED_FEATURE = PlacementUtils.m_206509_("scoutmod:ore_de_zinc", CONFIGURED_FEATURE, List.of(
                CountPlacement.m_191628_(10),
                InSquarePlacement.m_191715_(),
                HeightRangePlacement.m_191680_(
                        VerticalAnchor.m_158922_(0),
                        VerticalAnchor.m_158922_(35)),
                BiomeFilter.m_191561_()));
        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        // Returns whatever feature() last stored, or null before that.
        return PLACED_FEATURE;
    }

    /**
     * A namespaced id, so this refers to a biome from this mod rather than one from the default
     * namespace.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("scoutmod:llanuras_toxicas"));

    /**
     * Instance field, so each new OreDeZincFeature gets its own one-element set holding
     * Level.f_46428_.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

    public OreDeZincFeature() {
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {

        WorldGenLevel world = context.m_159774_();

        // The dimension check comes before super, so a level outside the set never reaches
        // OreFeature's placement logic and reports false.
        if (!this.generate_dimensions.contains(world.m_6018_().m_46472_())) {
            return false;
        }

        return super.m_142674_(context);
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class OreDeZincFeatureRuleTest extends RuleTest {

        /**
         * Single instance, shared by the configuration built in feature() and returned by CODEC's
         * decoder.
         */
        static final OreDeZincFeatureRuleTest INSTANCE = new OreDeZincFeatureRuleTest();

        private static final Codec<OreDeZincFeatureRuleTest> CODEC = Codec.unit(() -> {
            return OreDeZincFeatureRuleTest.INSTANCE;
        });

        /**
         * The lambda supplies CODEC, which lets this rule type encode and decode the unit rule.
         */
        private static final RuleTestType<OreDeZincFeatureRuleTest> CUSTOM_MATCH = () -> {
            return CODEC;
        };

        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            // Subscribed through the MOD bus annotation on this class. At FMLCommonSetupEvent it
            // hands CUSTOM_MATCH and the id "scoutmod:ore_de_zinc_match" to Registry.m_122965_
            // along with Registry.f_122861_.
            Registry.m_122965_(Registry.f_122861_, new ResourceLocation("scoutmod:ore_de_zinc_match"),
                    CUSTOM_MATCH);
        }

        private List<Block> base_blocks = null;

        @Override
        public boolean m_7715_(BlockState blockAt, Random random) {

            // Built lazily on the first test call. With one entry, Blocks.f_50069_, a check is one
            // comparison of blockAt.m_60734_() against that block.
            if (base_blocks == null) {
                this.base_blocks = List.of(Blocks.f_50069_);
            }

            return base_blocks.contains(blockAt.m_60734_());
        }

        /**
         * Pairs this rule with CUSTOM_MATCH, the same object handed to the registry call in init.
         */
        protected RuleTestType<?> m_7319_() {
            return OreDeZincFeatureRuleTest.CUSTOM_MATCH;
        }
    }
}
