/*
 * Registers a world-generation feature through feature(), which builds the feature, its configured
 * holder and its placed holder in that order, and places a stored template when m_142674_ is
 * called. placedFeature() hands back the last PLACED_FEATURE, null before feature() runs. A call
 * checks the dimension, loads and caches the template once per instance, then on a
 * one-in-a-hundred roll tries several spots within 0 to 15 blocks of the context origin on x and
 * z.
 */
package estatal.scoutmod.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Places the "congeladod" template at a few spots near the surface, only in the dimensions listed
 * in generate_dimensions.
 */
public class DFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Set as a group by feature() and null until then.
	 */
	public static DFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
    // The placed holder depends on the configured one, which depends on FEATURE, so these lines
    // must keep this order; each uses the name "scoutmod:d" with no placement modifiers, and each
    // call swaps in new objects.
    FEATURE = new DFeature();
    CONFIGURED_FEATURE = FeatureUtils.m_206488_("scoutmod:d", FEATURE, FeatureConfiguration.f_67737_);
    PLACED_FEATURE = PlacementUtils.m_206509_("scoutmod:d", CONFIGURED_FEATURE, List.of());
    return FEATURE;
  }

	public static Holder<PlacedFeature> placedFeature() {
    return PLACED_FEATURE;
  }

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
    new ResourceLocation("snowy_plains"),
    new ResourceLocation("windswept_hills")
  );
	/**
	 * Levels whose dimension key is outside this set get false straight away, before the template
	 * is looked up.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(
    Level.f_46428_
  );
	/**
	 * Held after the first non-null lookup and shared by all later calls on this instance, from
	 * any level.
	 */
	private StructureTemplate template = null;
	
  public DFeature() {
    super(NoneFeatureConfiguration.f_67815_);
  }

  @Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null) {
      this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("scoutmod", "congeladod"));
		}
		// A null lookup means no placement now and a fresh lookup next call, as null is never
		// kept.
		if (this.template == null)
			return false;
		boolean placed = false;
		// nextInt(1000000) + 1 lies in 1 to 1000000; values up to 10000 pass, a 1 in 100 chance
		// per call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 10000) {
      // The attempt count nextInt(9) + 2 is between 2 and 10 and is fixed before the first
      // attempt.
      for (int count = 0, _limit = context.m_159776_().nextInt(9) + 2; count < _limit; count++) {
        // Offsets of 0 to 15 on x and z: an origin z of -16 gives spots from -16 to -1.
        int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
        int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
        // One block below the OCEAN_FLOOR_WG height for that column.
        int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
        BlockPos spawnTo = new BlockPos(x, y, z);
				// Mirror is drawn from the first two declared constants and rotation from the
				// first three; any successful attempt sets placed, and later failures leave it
				// true.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
								new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
										.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
								context.m_159776_(), 2)) {
					placed = true;
        }
      }
    }
		// False if the dimension, the template lookup or the roll stopped the call, or if no
		// attempt succeeded.
		return placed;
  }
}
