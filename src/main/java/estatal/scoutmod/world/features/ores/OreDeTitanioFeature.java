/*
 * Builds an ore feature for the block from ScoutmodModBlocks.ORE_DE_TITANIO and limits where it
 * may place. feature() creates the instance, wraps it in an OreConfiguration (the nested rule
 * test, that block's default-style state, size 5) to form CONFIGURED_FEATURE, then wraps that with
 * a placement list to form PLACED_FEATURE, which placedFeature() returns. During generation,
 * m_142674_ refuses any level whose key is outside generate_dimensions, and the rule test allows
 * the vein to replace only blocks in its base list. feature() must run before placedFeature()
 * returns anything other than null.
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

public class OreDeTitanioFeature extends OreFeature {

    /**
     * Null until feature() runs; each call to feature() replaces it with a new instance and
     * rebuilds both holders below around that instance.
     */
    public static OreDeTitanioFeature FEATURE = null;

    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;

    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Feature<?> feature() {

        FEATURE = new OreDeTitanioFeature();
        // The third constructor argument, 5, is OreConfiguration's vein size. The target is the
        // shared rule-test singleton, so the block list in OreDeTitanioFeatureRuleTest decides
        // what the vein may overwrite.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_(
                "scoutmod:ore_de_titanio", FEATURE,
                new OreConfiguration(
                        OreDeTitanioFeatureRuleTest.INSTANCE,
                        ScoutmodModBlocks.ORE_DE_TITANIO.get().m_49966_(),
                        5));

        // Placement modifiers apply in list order: a count of 10 attempts, a random horizontal
        // spread by InSquarePlacement, a height between anchors built from 0 and 64, then the
        // biome filter.
        PLACED_FEATURE = PlacementUtils.m_206509_("scoutmod:ore_de_titanio", CONFIGURED_FEATURE, List.of(
                CountPlacement.m_191628_(10),
                InSquarePlacement.m_191715_(),
                HeightRangePlacement.m_191680_(
                        VerticalAnchor.m_158922_(0),
                        VerticalAnchor.m_158922_(64)),
                BiomeFilter.m_191561_()));
        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        // Returns null if feature() has not been called yet.
        return PLACED_FEATURE;
    }

    /**
     * Biome ids exposed for use outside this class; a bare path such as "desert" takes
     * ResourceLocation's default minecraft namespace.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("desert"));

    /**
     * Holds exactly one level key, Level.f_46428_, and m_142674_ checks the generating level
     * against it.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

    public OreDeTitanioFeature() {
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {

        WorldGenLevel world = context.m_159774_();

        // Example: in a level whose key is not Level.f_46428_, this returns false before
        // OreFeature runs, so no block in that level is changed.
        if (!this.generate_dimensions.contains(world.m_6018_().m_46472_())) {
            return false;
        }

        return super.m_142674_(context);
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class OreDeTitanioFeatureRuleTest extends RuleTest {

        /**
         * The OreConfiguration above and CODEC both hand out this one object.
         */
        static final OreDeTitanioFeatureRuleTest INSTANCE = new OreDeTitanioFeatureRuleTest();

        /**
         * Codec.unit stores no data, so decoding yields INSTANCE and the rule has no settings of
         * its own.
         */
        private static final Codec<OreDeTitanioFeatureRuleTest> CODEC = Codec.unit(() -> {
            return OreDeTitanioFeatureRuleTest.INSTANCE;
        });

        private static final RuleTestType<OreDeTitanioFeatureRuleTest> CUSTOM_MATCH = () -> {
            return CODEC;
        };

        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            // Runs on the MOD bus at common setup. It passes CUSTOM_MATCH, with the id
            // "scoutmod:ore_de_titanio_match", to Registry.m_122965_ under Registry.f_122861_;
            // m_7319_ returns that same CUSTOM_MATCH object.
            Registry.m_122965_(Registry.f_122861_, new ResourceLocation("scoutmod:ore_de_titanio_match"),
                    CUSTOM_MATCH);
        }

        private List<Block> base_blocks = null;

        @Override
        public boolean m_7715_(BlockState blockAt, Random random) {

            // The list is built on the first test call and reused after that. It holds only
            // Blocks.f_50069_, so the state of any other block yields false, and that cell keeps
            // its block.
            if (base_blocks == null) {
                this.base_blocks = List.of(Blocks.f_50069_);
            }

            return base_blocks.contains(blockAt.m_60734_());
        }

        /**
         * Returns CUSTOM_MATCH, whose codec is CODEC, which ties the rule to the singleton.
         */
        protected RuleTestType<?> m_7319_() {
            return OreDeTitanioFeatureRuleTest.CUSTOM_MATCH;
        }
    }
}
