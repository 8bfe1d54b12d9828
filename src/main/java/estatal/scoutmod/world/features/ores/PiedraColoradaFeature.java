/*
 * Places veins of size 16 of the block from ScoutmodModBlocks.PIEDRA_COLORADA, larger than the
 * size-5 ore veins alongside it. feature() must be called first: it builds the feature, its
 * configured holder and its placed holder in that order, each wrapping the previous one, and
 * stores them in statics for placedFeature(). At generation, m_142674_ returns false outside the
 * level key in generate_dimensions. Otherwise OreFeature places the vein, replacing only the
 * blocks that the nested rule test accepts.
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

public class PiedraColoradaFeature extends OreFeature {

    /**
     * Stays null until feature() runs; a second call creates another instance and replaces the
     * holders built from the first.
     */
    public static PiedraColoradaFeature FEATURE = null;

    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;

    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Feature<?> feature() {

        FEATURE = new PiedraColoradaFeature();
        // Vein size 16 is the third argument. The rule test singleton decides which existing
        // blocks the vein can overwrite.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_(
                "scoutmod:piedra_colorada", FEATURE,
                new OreConfiguration(
                        PiedraColoradaFeatureRuleTest.INSTANCE,
                        ScoutmodModBlocks.PIEDRA_COLORADA.get().m_49966_(),
                        16));

        // Ten attempts per placement, spread horizontally by InSquarePlacement, with heights
        // between anchors built from 0 and 64, then filtered by biome. The modifiers apply in the
        // listed order.
        PLACED_FEATURE = PlacementUtils.m_206509_("scoutmod:piedra_colorada", CONFIGURED_FEATURE, List.of(
                CountPlacement.m_191628_(10),
                InSquarePlacement.m_191715_(),
                HeightRangePlacement.m_191680_(
                        VerticalAnchor.m_158922_(0),
                        VerticalAnchor.m_158922_(64)),
                BiomeFilter.m_191561_()));
        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        // Returns null until feature() has stored PLACED_FEATURE.
        return PLACED_FEATURE;
    }

    /**
     * Three bare ids in the default minecraft namespace. Set.of throws IllegalArgumentException on
     * duplicate entries, so adding an id that is already listed fails when the class initialises.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("forest"),
            new ResourceLocation("plains"),
            new ResourceLocation("beach")
    );

    /**
     * One-element set checked by m_142674_; adding another key here widens where the feature may
     * place.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

    public PiedraColoradaFeature() {
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {

        WorldGenLevel world = context.m_159774_();

        // Example: with a level key other than Level.f_46428_, the contains check fails and the
        // method returns false, so the vein is not placed.
        if (!this.generate_dimensions.contains(world.m_6018_().m_46472_())) {
            return false;
        }

        return super.m_142674_(context);
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class PiedraColoradaFeatureRuleTest extends RuleTest {

        /**
         * Single shared rule; both the configuration and CODEC's decoder use this object.
         */
        static final PiedraColoradaFeatureRuleTest INSTANCE = new PiedraColoradaFeatureRuleTest();

        /**
         * Codec.unit serialises nothing and decodes to INSTANCE, so no per-vein settings survive a
         * round trip.
         */
        private static final Codec<PiedraColoradaFeatureRuleTest> CODEC = Codec.unit(() -> {
            return PiedraColoradaFeatureRuleTest.INSTANCE;
        });

        private static final RuleTestType<PiedraColoradaFeatureRuleTest> CUSTOM_MATCH = () -> {
            return CODEC;
        };

        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            // On common setup, passes CUSTOM_MATCH with the id "scoutmod:piedra_colorada_match" to
            // Registry.m_122965_ under Registry.f_122861_. This class is found through the MOD bus
            // subscriber annotation.
            Registry.m_122965_(Registry.f_122861_, new ResourceLocation("scoutmod:piedra_colorada_match"),
                    CUSTOM_MATCH);
        }

        private List<Block> base_blocks = null;

        @Override
        public boolean m_7715_(BlockState blockAt, Random random) {

            // The list is created on the first call and then kept. Its only entry is
            // Blocks.f_50069_, so a cell holding anything else is left as it was.
            if (base_blocks == null) {
                this.base_blocks = List.of(Blocks.f_50069_);
            }

            return base_blocks.contains(blockAt.m_60734_());
        }

        protected RuleTestType<?> m_7319_() {
            // Returns CUSTOM_MATCH, the type whose codec is CODEC.
            return PiedraColoradaFeatureRuleTest.CUSTOM_MATCH;
        }
    }
}
