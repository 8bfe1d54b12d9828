/*
 * The densest of these ore features. It places veins of size 64 of the block from
 * ScoutmodModBlocks.PIEDRA_DE_HADAS, with 64 attempts per placement between anchors built from 0
 * and 100. feature() builds the instance, a configured holder and a placed holder in sequence and
 * stores them in statics that placedFeature() exposes. At generation, m_142674_ gives up outside a
 * single level key, and the nested rule test allows only three base blocks to be replaced.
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

public class PiedraDeHadasFeature extends OreFeature {

    /**
     * Null until feature() runs; reassigned on each call, along with both holders.
     */
    public static PiedraDeHadasFeature FEATURE = null;

    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;

    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Feature<?> feature() {

        FEATURE = new PiedraDeHadasFeature();
        // 64 is the vein size passed to OreConfiguration, four times that of PiedraColoradaFeature
        // and about thirteen times that of the size-5 ores.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_(
                "scoutmod:piedra_de_hadas", FEATURE,
                new OreConfiguration(
                        PiedraDeHadasFeatureRuleTest.INSTANCE,
                        ScoutmodModBlocks.PIEDRA_DE_HADAS.get().m_49966_(),
                        64));

        // Order matters: 64 attempts, each spread horizontally, placed at heights between anchors
        // built from 0 and 100, and only then filtered by biome.
        PLACED_FEATURE = PlacementUtils.m_206509_("scoutmod:piedra_de_hadas", CONFIGURED_FEATURE, List.of(
                CountPlacement.m_191628_(64),
                InSquarePlacement.m_191715_(),
                HeightRangePlacement.m_191680_(
                        VerticalAnchor.m_158922_(0),
                        VerticalAnchor.m_158922_(100)),
                BiomeFilter.m_191561_()));
        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        // Returns null if called before feature().
        return PLACED_FEATURE;
    }

    /**
     * A single namespaced biome id, exposed for code outside this class.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("scoutmod:bosque_de_hadas")
    );

    /**
     * Each instance holds one key, Level.f_46428_, for the check in m_142674_.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

    public PiedraDeHadasFeature() {
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {

        WorldGenLevel world = context.m_159774_();

        // When the level's key is missing from the set, this returns false without calling
        // OreFeature, so no blocks change in that level.
        if (!this.generate_dimensions.contains(world.m_6018_().m_46472_())) {
            return false;
        }

        return super.m_142674_(context);
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class PiedraDeHadasFeatureRuleTest extends RuleTest {

        /**
         * One instance serves both the configuration in feature() and CODEC's decode.
         */
        static final PiedraDeHadasFeatureRuleTest INSTANCE = new PiedraDeHadasFeatureRuleTest();

        private static final Codec<PiedraDeHadasFeatureRuleTest> CODEC = Codec.unit(() -> {
            return PiedraDeHadasFeatureRuleTest.INSTANCE;
        });

        /**
         * Supplies CODEC; m_7319_ returns this same object, as does the registry call in init.
         */
        private static final RuleTestType<PiedraDeHadasFeatureRuleTest> CUSTOM_MATCH = () -> {
            return CODEC;
        };

        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            // Handed to Registry.m_122965_ at FMLCommonSetupEvent with the id
            // "scoutmod:piedra_de_hadas_match". The event arrives on the MOD bus set in the
            // annotation above.
            Registry.m_122965_(Registry.f_122861_, new ResourceLocation("scoutmod:piedra_de_hadas_match"),
                    CUSTOM_MATCH);
        }

        private List<Block> base_blocks = null;

        @Override
        public boolean m_7715_(BlockState blockAt, Random random) {

            if (base_blocks == null) {
                // Three accepted blocks, built on the first test call and reused after that.
                // Example: a cell whose block is Blocks.f_50122_ matches and can be replaced,
                // while any block outside these three yields false.
                this.base_blocks = List.of(Blocks.f_50069_, Blocks.f_50228_, Blocks.f_50122_);
            }

            // List.contains scans the three entries in order, comparing them with the block taken
            // from blockAt.
            return base_blocks.contains(blockAt.m_60734_());
        }

        protected RuleTestType<?> m_7319_() {
            // Returns CUSTOM_MATCH, linking this rule to its unit CODEC.
            return PiedraDeHadasFeatureRuleTest.CUSTOM_MATCH;
        }
    }
}
