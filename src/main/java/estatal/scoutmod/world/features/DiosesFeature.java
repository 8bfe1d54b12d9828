/*
 * Places a single raised copy of the structure template scoutmod:dios1, only in the
 * scoutmod:conciencia dimension. feature() makes the one instance and registers it under
 * scoutmod:dioses in configured and placed form, exposed afterwards by placedFeature(). A
 * placement call checks the dimension, loads the template on first use and rolls 0.3%. It then
 * stamps one randomly mirrored and rotated copy above the ground.
 */
package estatal.scoutmod.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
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

public class DiosesFeature extends Feature<NoneFeatureConfiguration> {
	public static DiosesFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Until this runs, the static fields and placedFeature() are null. Each further call replaces
	 * them.
	 */
	public static Feature<?> feature() {
    FEATURE = new DiosesFeature();
    CONFIGURED_FEATURE = FeatureUtils.m_206488_("scoutmod:dioses", FEATURE, FeatureConfiguration.f_67737_);
    PLACED_FEATURE = PlacementUtils.m_206509_("scoutmod:dioses", CONFIGURED_FEATURE, List.of());
    return FEATURE;
  }

	public static Holder<PlacedFeature> placedFeature() {
    return PLACED_FEATURE;
  }

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds only the scoutmod:conciencia dimension key. A mismatch returns false before any
	 * randomness is consumed.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(
    ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("scoutmod:conciencia"))
  );
	private StructureTemplate template = null;
	
  public DiosesFeature() {
    super(NoneFeatureConfiguration.f_67815_);
  }

  @Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		// The template is fetched from the level's structure templates on first use and then
		// reused. A null result returns false, and the fetch is retried on the next call.
		if (this.template == null) {
      this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("scoutmod", "dios1"));
		}
		if (this.template == null)
			return false;
		boolean placed = false;
		// 3000 out of 1000000 possible values pass, so this succeeds 0.3% of the time.
		if (context.m_159776_().nextInt(1000000) + 1 <= 3000) {
      // nextInt(1) is always 0, so there is always exactly one attempt.
      for (int count = 0, _limit = context.m_159776_().nextInt(1) + 1; count < _limit; count++) {
        int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
        int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
        int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
        // This places the origin 16 to 79 blocks above the OCEAN_FLOOR_WG height. For example, a
        // height of 100 gives y between 116 and 179.
        y += context.m_159776_().nextInt(64) + 16;
        BlockPos spawnTo = new BlockPos(x, y, z);
				// Only mirror indices 0 to 1 and rotation indices 0 to 2 are drawn. placed mirrors
				// the outcome of the single attempt.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
								new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
										.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
								context.m_159776_(), 2)) {
					placed = true;
        }
      }
    }
		return placed;
  }
}
