/*
 * Start-up checks run after the mod has been loaded once. The first test counts the registry keys
 * in the scoutmod namespace for seven registries, checks the fibrador block's name, and requires a
 * scoutmod:<ore>_match entry in Registry.f_122861_ for each of sixteen names. The other tests post
 * a BiomeLoadingEvent for a biome id and compare, step by step, the ids of the features it
 * receives. Features with no biome set reach every biome, and the rest appear only in the biomes
 * they name.
 */
package estatal.scoutmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import estatal.scoutmod.init.ScoutmodModBlocks;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
	@BeforeAll
	static void load() throws Exception {
		ScoutmodHost.load();
	}

	private static long count(IForgeRegistry<?> registry) {
		// Keeps only keys whose m_135827_ is scoutmod, so vanilla entries do not affect the count.
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("scoutmod")).count();
	}

	@Test
	void startRegistersEverythingAndTheOreRuleTests() {
		// Expected counts, in order: 39 blocks, 19 items, 6 fluids (three fluids, each with a
		// source and a flowing form), 2 effects, 2 potions, 46 features and 9 containers, matching
		// the nine menus in ClientTest.
		assertEquals(List.of(39L, 19L, 6L, 2L, 2L, 46L, 9L), List.of(count(ForgeRegistries.BLOCKS), count(ForgeRegistries.ITEMS),
				count(ForgeRegistries.FLUIDS), count(ForgeRegistries.MOB_EFFECTS), count(ForgeRegistries.POTIONS),
				count(ForgeRegistries.FEATURES), count(ForgeRegistries.CONTAINERS)));
		assertEquals(new ResourceLocation("scoutmod:fibrador"), ScoutmodModBlocks.FIBRADOR.get().getRegistryName());
		// Sixteen names; for example ore_de_zinc must resolve as scoutmod:ore_de_zinc_match, and
		// the message names the missing one.
		for (String ore : List.of("grava_quimica", "ore_de_aluminio", "ore_de_cobre", "ore_de_estano", "ore_de_perla", "ore_de_plata",
				"ore_de_rubi", "ore_de_safiro", "ore_de_titanio", "ore_de_zinc", "piedra_colorada", "piedra_de_hadas", "piedra_tiza",
				"piedra_toxica", "tronco_de_resina", "tronco_de_roble_de_hadas"))
			assertNotNull(Registry.f_122861_.m_7745_(new ResourceLocation("scoutmod:" + ore + "_match")), ore);
	}

	/**
	 * Posts the event and then, for each decoration step in enum order, unwraps every placed
	 * feature to its Feature and keeps the path of that Feature's registry name, giving e.g. fungi
	 * for scoutmod:fungi.
	 */
	private static Map<GenerationStep.Decoration, List<String>> load(String biome) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
		MinecraftForge.EVENT_BUS.post(event);
		Map<GenerationStep.Decoration, List<String>> features = new EnumMap<>(GenerationStep.Decoration.class);
		for (GenerationStep.Decoration step : GenerationStep.Decoration.values())
			features.put(step, event.getGeneration().getFeatures(step).stream()
					.map(placed -> placed.m_203334_().feature().m_203334_().feature().getRegistryName().m_135815_()).toList());
		return features;
	}

	@Test
	void aBiomeGetsTheFeaturesNamingItInTheirStepsInFieldOrder() {
		// Lists are compared in order, so the order in which features are added to a step matters.
		// The bosque_de_hadas ores include piedra_de_hadas, grava_quimica and
		// tronco_de_roble_de_hadas, which the_void lacks.
		assertEquals(Map.of(GenerationStep.Decoration.RAW_GENERATION, List.of("dioses", "dioses_2", "dioses_3", "manos"),
				GenerationStep.Decoration.UNDERGROUND_STRUCTURES, List.of("geoda"),
				GenerationStep.Decoration.SURFACE_STRUCTURES, List.of("hongo_f", "hongo_c", "hongo_d", "respawn"),
				GenerationStep.Decoration.UNDERGROUND_ORES, List.of("piedra_de_hadas", "grava_quimica", "ore_de_cobre", "ore_de_estano",
						"ore_de_aluminio", "ore_de_rubi", "ore_de_safiro", "tronco_de_roble_de_hadas"),
				GenerationStep.Decoration.VEGETAL_DECORATION, List.of("fungi", "fungi_carmesi", "fungi_distorsionado")),
				load("scoutmod:bosque_de_hadas"));
	}

	@Test
	void aFeatureWithoutBiomesReachesEveryBiomeAndANamedSetOnlyItsOwn() {
		// the_void is named by no feature, so it receives only the features that have no biome
		// set.
		Map<GenerationStep.Decoration, List<String>> none = load("minecraft:the_void");
		assertEquals(List.of("dioses", "dioses_2", "dioses_3", "manos"), none.get(GenerationStep.Decoration.RAW_GENERATION));
		assertEquals(List.of("respawn"), none.get(GenerationStep.Decoration.SURFACE_STRUCTURES));
		// Five of the eight bosque_de_hadas ores also reach the_void, so those five have no biome
		// set.
		assertEquals(List.of("ore_de_cobre", "ore_de_estano", "ore_de_aluminio", "ore_de_rubi", "ore_de_safiro"),
				none.get(GenerationStep.Decoration.UNDERGROUND_ORES));
		// The fungi and arbusto features all have a named biome set that excludes the_void, so
		// this step stays empty.
		assertEquals(List.of(), none.get(GenerationStep.Decoration.VEGETAL_DECORATION));
		// forest gets all nine arbusto_floreado features and none of the fungi ones, which name
		// only bosque_de_hadas.
		assertEquals(List.of("arbusto_floreado", "arbusto_floreado_2", "arbusto_floreado_3", "arbusto_floreado_4", "arbusto_floreado_5",
				"arbusto_floreado_6", "arbusto_floreado_7", "arbusto_floreado_8", "arbusto_floreado_9"),
				load("minecraft:forest").get(GenerationStep.Decoration.VEGETAL_DECORATION));
	}
}
