/*
 * Registers the mod's world-generation features with Forge and adds their placed forms to biomes
 * as each biome loads. Every public constant is built through register, which both queues the
 * Feature supplier on the shared DeferredRegister and appends a FeatureRegistration to a static
 * list in declaration order. Each feature class provides three things: a feature factory, a
 * GENERATE_BIOMES set and a placedFeature supplier. The decoration stage is chosen here. When
 * BiomeLoadingEvent fires, addFeaturesToBiomes walks that list and adds each matching placed
 * feature to the biome's generation settings for its stage.
 */
package estatal.scoutmod.init;

import estatal.scoutmod.world.features.AFeature;
import estatal.scoutmod.world.features.BFeature;
import estatal.scoutmod.world.features.CFeature;
import estatal.scoutmod.world.features.DFeature;
import estatal.scoutmod.world.features.Dioses2Feature;
import estatal.scoutmod.world.features.Dioses3Feature;
import estatal.scoutmod.world.features.DiosesFeature;
import estatal.scoutmod.world.features.GeodaFeature;
import estatal.scoutmod.world.features.HongoCFeature;
import estatal.scoutmod.world.features.HongoDFeature;
import estatal.scoutmod.world.features.HongoFFeature;
import estatal.scoutmod.world.features.ManosFeature;
import estatal.scoutmod.world.features.MiniMiniVolcanFeature;
import estatal.scoutmod.world.features.MiniVolcanFeature;
import estatal.scoutmod.world.features.PiernasFeature;
import estatal.scoutmod.world.features.PinchosFeature;
import estatal.scoutmod.world.features.RESPAWNFeature;
import estatal.scoutmod.world.features.VolcanFeature;
import estatal.scoutmod.world.features.ores.GravaQuimicaFeature;
import estatal.scoutmod.world.features.ores.OreDeAluminioFeature;
import estatal.scoutmod.world.features.ores.OreDeCobreFeature;
import estatal.scoutmod.world.features.ores.OreDeEstanoFeature;
import estatal.scoutmod.world.features.ores.OreDePerlaFeature;
import estatal.scoutmod.world.features.ores.OreDePlataFeature;
import estatal.scoutmod.world.features.ores.OreDeRubiFeature;
import estatal.scoutmod.world.features.ores.OreDeSafiroFeature;
import estatal.scoutmod.world.features.ores.OreDeTitanioFeature;
import estatal.scoutmod.world.features.ores.OreDeZincFeature;
import estatal.scoutmod.world.features.ores.PiedraColoradaFeature;
import estatal.scoutmod.world.features.ores.PiedraDeHadasFeature;
import estatal.scoutmod.world.features.ores.PiedraTizaFeature;
import estatal.scoutmod.world.features.ores.PiedraToxicaFeature;
import estatal.scoutmod.world.features.ores.TroncoDeResinaFeature;
import estatal.scoutmod.world.features.ores.TroncoDeRobleDeHadasFeature;
import estatal.scoutmod.world.features.plants.ArbustoFloreado2Feature;
import estatal.scoutmod.world.features.plants.ArbustoFloreado3Feature;
import estatal.scoutmod.world.features.plants.ArbustoFloreado4Feature;
import estatal.scoutmod.world.features.plants.ArbustoFloreado5Feature;
import estatal.scoutmod.world.features.plants.ArbustoFloreado6Feature;
import estatal.scoutmod.world.features.plants.ArbustoFloreado7Feature;
import estatal.scoutmod.world.features.plants.ArbustoFloreado8Feature;
import estatal.scoutmod.world.features.plants.ArbustoFloreado9Feature;
import estatal.scoutmod.world.features.plants.ArbustoFloreadoFeature;
import estatal.scoutmod.world.features.plants.FungiCarmesiFeature;
import estatal.scoutmod.world.features.plants.FungiDistorsionadoFeature;
import estatal.scoutmod.world.features.plants.FungiFeature;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * With no bus given, this subscribes to the default Forge event bus, which is where
 * BiomeLoadingEvent is posted. The annotation finds the static addFeaturesToBiomes method, so no
 * instance of this class is ever created.
 */
@Mod.EventBusSubscriber
public class ScoutmodModFeatures {
	/**
	 * Holds the Feature factories under the scoutmod namespace. The suppliers are not run here;
	 * they run when the registry fires its registration event, so each RegistryObject below
	 * resolves only after that point, and only once this register has been attached to the mod
	 * event bus.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES,
			"scoutmod");
	/**
	 * Filled as a side effect of each register call during static initialization, and read on
	 * every biome load. It must stay declared above all the constants below. Java runs static
	 * initializers in textual order, so if this field were moved lower it would still be null when
	 * the first register call adds to it.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	// Rocas
	public static final RegistryObject<Feature<?>> PIEDRA_DE_HADAS = register("piedra_de_hadas",
			PiedraDeHadasFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
			PiedraDeHadasFeature.GENERATE_BIOMES, PiedraDeHadasFeature::placedFeature));
	/**
	 * Every rock entry follows the same pattern: the feature class's own factory and
	 * placed-feature supplier, generated in the UNDERGROUND_ORES stage in the biomes its
	 * GENERATE_BIOMES set names.
	 */
	public static final RegistryObject<Feature<?>> PIEDRA_TOXICA = register("piedra_toxica",
			PiedraToxicaFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
			PiedraToxicaFeature.GENERATE_BIOMES, PiedraToxicaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PIEDRA_COLORADA = register("piedra_colorada",
			PiedraColoradaFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
			PiedraColoradaFeature.GENERATE_BIOMES, PiedraColoradaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PIEDRA_TIZA = register("piedra_tiza", PiedraTizaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, PiedraTizaFeature.GENERATE_BIOMES,
			PiedraTizaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> GRAVA_QUIMICA = register("grava_quimica",
			GravaQuimicaFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
			GravaQuimicaFeature.GENERATE_BIOMES, GravaQuimicaFeature::placedFeature));

	// Plantas
	public static final RegistryObject<Feature<?>> FUNGI = register("fungi", FungiFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, FungiFeature.GENERATE_BIOMES,
			FungiFeature::placedFeature));
	/**
	 * The plant entries differ from the rocks only in stage. VEGETAL_DECORATION comes after
	 * UNDERGROUND_ORES in the GenerationStep.Decoration order, so within a chunk these are placed
	 * after the underground blocks.
	 */
	public static final RegistryObject<Feature<?>> FUNGI_CARMESI = register("fungi_carmesi",
			FungiCarmesiFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION,
			FungiCarmesiFeature.GENERATE_BIOMES, FungiCarmesiFeature::placedFeature));
	public static final RegistryObject<Feature<?>> FUNGI_DISTORSIONADO = register("fungi_distorsionado",
			FungiDistorsionadoFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION,
			FungiDistorsionadoFeature.GENERATE_BIOMES, FungiDistorsionadoFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ARBUSTO_FLOREADO = register("arbusto_floreado",
			ArbustoFloreadoFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION,
			ArbustoFloreadoFeature.GENERATE_BIOMES, ArbustoFloreadoFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ARBUSTO_FLOREADO_2 = register("arbusto_floreado_2",
			ArbustoFloreado2Feature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION,
			ArbustoFloreado2Feature.GENERATE_BIOMES, ArbustoFloreado2Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ARBUSTO_FLOREADO_3 = register("arbusto_floreado_3",
			ArbustoFloreado3Feature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION,
			ArbustoFloreado3Feature.GENERATE_BIOMES, ArbustoFloreado3Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ARBUSTO_FLOREADO_4 = register("arbusto_floreado_4",
			ArbustoFloreado4Feature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION,
			ArbustoFloreado4Feature.GENERATE_BIOMES, ArbustoFloreado4Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ARBUSTO_FLOREADO_5 = register("arbusto_floreado_5",
			ArbustoFloreado5Feature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION,
			ArbustoFloreado5Feature.GENERATE_BIOMES, ArbustoFloreado5Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ARBUSTO_FLOREADO_6 = register("arbusto_floreado_6",
			ArbustoFloreado6Feature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION,
			ArbustoFloreado6Feature.GENERATE_BIOMES, ArbustoFloreado6Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ARBUSTO_FLOREADO_7 = register("arbusto_floreado_7",
			ArbustoFloreado7Feature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION,
			ArbustoFloreado7Feature.GENERATE_BIOMES, ArbustoFloreado7Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ARBUSTO_FLOREADO_8 = register("arbusto_floreado_8",
			ArbustoFloreado8Feature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION,
			ArbustoFloreado8Feature.GENERATE_BIOMES, ArbustoFloreado8Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ARBUSTO_FLOREADO_9 = register("arbusto_floreado_9",
			ArbustoFloreado9Feature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION,
			ArbustoFloreado9Feature.GENERATE_BIOMES, ArbustoFloreado9Feature::placedFeature));

	// Arboles
	public static final RegistryObject<Feature<?>> TRONCO_DE_RESINA = register("tronco_de_resina",
			TroncoDeResinaFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
			TroncoDeResinaFeature.GENERATE_BIOMES, TroncoDeResinaFeature::placedFeature));

	// Minerales
	public static final RegistryObject<Feature<?>> ORE_DE_COBRE = register("ore_de_cobre", OreDeCobreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, OreDeCobreFeature.GENERATE_BIOMES,
			OreDeCobreFeature::placedFeature));
	/**
	 * The ore group uses UNDERGROUND_ORES like the rocks. Because addFeaturesToBiomes appends in
	 * list order, within one biome these ores come after the rock and resin entries declared above
	 * them in that stage's list.
	 */
	public static final RegistryObject<Feature<?>> ORE_DE_ESTANO = register("ore_de_estano", OreDeEstanoFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, OreDeEstanoFeature.GENERATE_BIOMES,
			OreDeEstanoFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ORE_DE_PLATA = register("ore_de_plata", OreDePlataFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, OreDePlataFeature.GENERATE_BIOMES,
			OreDePlataFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ORE_DE_ZINC = register("ore_de_zinc", OreDeZincFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, OreDeZincFeature.GENERATE_BIOMES,
			OreDeZincFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ORE_DE_TITANIO = register("ore_de_titanio",
			OreDeTitanioFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
			OreDeTitanioFeature.GENERATE_BIOMES, OreDeTitanioFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ORE_DE_ALUMINIO = register("ore_de_aluminio",
			OreDeAluminioFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
			OreDeAluminioFeature.GENERATE_BIOMES, OreDeAluminioFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ORE_DE_RUBI = register("ore_de_rubi", OreDeRubiFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, OreDeRubiFeature.GENERATE_BIOMES,
			OreDeRubiFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ORE_DE_SAFIRO = register("ore_de_safiro",
			OreDeSafiroFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
			OreDeSafiroFeature.GENERATE_BIOMES, OreDeSafiroFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ORE_DE_PERLA = register("ore_de_perla", OreDePerlaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, OreDePerlaFeature.GENERATE_BIOMES,
			OreDePerlaFeature::placedFeature));

	// Otros
	public static final RegistryObject<Feature<?>> TRONCO_DE_ROBLE_DE_HADAS = register("tronco_de_roble_de_hadas",
			TroncoDeRobleDeHadasFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
			TroncoDeRobleDeHadasFeature.GENERATE_BIOMES, TroncoDeRobleDeHadasFeature::placedFeature));
	/**
	 * UNDERGROUND_STRUCTURES is an earlier stage than UNDERGROUND_ORES. So in a biome that gets
	 * both, the geode is generated before every ore feature, whatever the declaration order.
	 */
	public static final RegistryObject<Feature<?>> GEODA = register("geoda", GeodaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, GeodaFeature.GENERATE_BIOMES,
			GeodaFeature::placedFeature));
	/**
	 * This entry and the following ones down to RESPAWN go in SURFACE_STRUCTURES. Within that
	 * stage they run in the order declared here; for example, VOLCAN runs before MINI_VOLCAN when
	 * a biome lists both.
	 */
	public static final RegistryObject<Feature<?>> VOLCAN = register("volcan", VolcanFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, VolcanFeature.GENERATE_BIOMES,
			VolcanFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MINI_VOLCAN = register("mini_volcan", MiniVolcanFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, MiniVolcanFeature.GENERATE_BIOMES,
			MiniVolcanFeature::placedFeature));

	public static final RegistryObject<Feature<?>> MINI_MINI_VOLCAN = register("mini_mini_volcan",
			MiniMiniVolcanFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			MiniMiniVolcanFeature.GENERATE_BIOMES, MiniMiniVolcanFeature::placedFeature));

	public static final RegistryObject<Feature<?>> PINCHOS = register("pinchos", PinchosFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, PinchosFeature.GENERATE_BIOMES,
			PinchosFeature::placedFeature));

	public static final RegistryObject<Feature<?>> HONGO_F = register("hongo_f", HongoFFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, HongoFFeature.GENERATE_BIOMES,
			HongoFFeature::placedFeature));

	public static final RegistryObject<Feature<?>> HONGO_C = register("hongo_c", HongoCFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, HongoCFeature.GENERATE_BIOMES,
			HongoCFeature::placedFeature));

	public static final RegistryObject<Feature<?>> HONGO_D = register("hongo_d", HongoDFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, HongoDFeature.GENERATE_BIOMES,
			HongoDFeature::placedFeature));

	public static final RegistryObject<Feature<?>> RESPAWN = register("respawn", RESPAWNFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, RESPAWNFeature.GENERATE_BIOMES,
			RESPAWNFeature::placedFeature));

	/**
	 * DIOSES, DIOSES_2, DIOSES_3 and MANOS use RAW_GENERATION, the first decoration stage. In the
	 * same chunk they therefore run before every other feature in this class, even though they are
	 * declared later.
	 */
	public static final RegistryObject<Feature<?>> DIOSES = register("dioses", DiosesFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, DiosesFeature.GENERATE_BIOMES,
					DiosesFeature::placedFeature));

	public static final RegistryObject<Feature<?>> DIOSES_2 = register("dioses_2", Dioses2Feature::feature,
		new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, Dioses2Feature.GENERATE_BIOMES,
			Dioses2Feature::placedFeature));

	public static final RegistryObject<Feature<?>> DIOSES_3 = register("dioses_3", Dioses3Feature::feature,
		new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, Dioses3Feature.GENERATE_BIOMES,
			Dioses3Feature::placedFeature));

	public static final RegistryObject<Feature<?>> MANOS = register("manos", ManosFeature::feature,
		new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, ManosFeature.GENERATE_BIOMES,
			ManosFeature::placedFeature));

	/**
	 * PIERNAS goes back to SURFACE_STRUCTURES. In that stage's list it lands after RESPAWN and
	 * before the entries a to d, not beside the RAW_GENERATION entries just above it.
	 */
	public static final RegistryObject<Feature<?>> PIERNAS = register("piernas", PiernasFeature::feature,
		new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, PiernasFeature.GENERATE_BIOMES,
			PiernasFeature::placedFeature));

	/**
	 * Registered under the names as they stand. Like PIERNAS, these go in SURFACE_STRUCTURES with
	 * the biome set and placed feature of their own feature class.
	 */
	public static final RegistryObject<Feature<?>> A = register("a", AFeature::feature,
		new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, AFeature.GENERATE_BIOMES,
			AFeature::placedFeature));

	public static final RegistryObject<Feature<?>> B = register("b", BFeature::feature,
		new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, BFeature.GENERATE_BIOMES,
			BFeature::placedFeature));

	public static final RegistryObject<Feature<?>> C = register("c", CFeature::feature,
		new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, CFeature.GENERATE_BIOMES,
			CFeature::placedFeature));

	public static final RegistryObject<Feature<?>> D = register("d", DFeature::feature,
		new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, DFeature.GENERATE_BIOMES,
			DFeature::placedFeature));

	/**
	 * Couples the two halves of an entry. The registration record is queued for biome injection,
	 * and the Feature supplier is handed to REGISTRY, whose RegistryObject becomes the constant.
	 * Nothing is constructed here; both the feature and the placed feature stay behind suppliers
	 * until Forge asks for them.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature,
			FeatureRegistration featureRegistration) {
		FEATURE_REGISTRATIONS.add(featureRegistration);
		return REGISTRY.register(registryname, feature);
	}

	/**
	 * Called once per biome as Forge builds it. Each call scans the whole list, so the work grows
	 * with features times biomes. The placedFeature supplier is called again for every biome that
	 * matches, which keeps the holder lookup deferred until this event.
	 */
	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// A null biome set means no restriction, and the feature goes into every biome.
			// Otherwise the biome's registry name must be in the set. For example, with a set
			// holding only minecraft:plains, the feature is added when the plains biome loads and
			// skipped for all others. An empty set matches nothing.
			if (registration.biomes() == null || registration.biomes().contains(event.getName()))
				event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
		}
	}

	/**
	 * Per-feature data captured at registration: the decoration stage chosen in this class, the
	 * biome names taken from the feature class (null allowed, meaning all biomes), and a supplier
	 * for the placed-feature holder that is read only at biome load time.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes,
			Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
