/*
 * Checks the mod's world-generation features in four groups: template structures, ore
 * replacements, plant patches and tree trunk decorators. Each check builds fresh levels from
 * ScoutmodHost and runs a placed feature through ScoutmodHost.place. The draws come either from a
 * seeded Random or from rolls(high). The results are then read back from the level's recorded
 * template placements or from its block states. Most groups place each feature in both the
 * overworld and CONCIENCIA, to show the feature works in one dimension and refuses in the other.
 */
package estatal.scoutmod;

import static estatal.scoutmod.ScoutmodHost.CONCIENCIA;
import static estatal.scoutmod.ScoutmodHost.place;
import static estatal.scoutmod.ScoutmodHost.rolls;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import estatal.scoutmod.init.ScoutmodModBlocks;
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
import estatal.scoutmod.world.features.treedecorators.BosqueDeHadasTrunkDecorator;
import estatal.scoutmod.world.features.treedecorators.CerezoTrunkDecorator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldgenTest {
	private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

	/**
	 * One template feature: the supplier of its placed feature, the template name expected under
	 * the scoutmod namespace, and the only dimension where it may place.
	 */
	private record Template(Supplier<Holder<PlacedFeature>> feature, String template, ResourceKey<Level> dimension) {
	}

	/**
	 * Of the 17 rows, the three dios templates belong to CONCIENCIA; all the others belong to the
	 * overworld.
	 */
	private static final List<Template> TEMPLATES = List.of(new Template(AFeature::placedFeature, "congeladad", Level.f_46428_),
			new Template(BFeature::placedFeature, "congeladob", Level.f_46428_), new Template(CFeature::placedFeature, "congeladoc", Level.f_46428_),
			new Template(DFeature::placedFeature, "congeladod", Level.f_46428_), new Template(DiosesFeature::placedFeature, "dios1", CONCIENCIA),
			new Template(Dioses2Feature::placedFeature, "dios2", CONCIENCIA), new Template(Dioses3Feature::placedFeature, "dios3", CONCIENCIA),
			new Template(GeodaFeature::placedFeature, "geoda", Level.f_46428_), new Template(HongoCFeature::placedFeature, "hongoc", Level.f_46428_),
			new Template(HongoDFeature::placedFeature, "hongod", Level.f_46428_), new Template(HongoFFeature::placedFeature, "hongof", Level.f_46428_),
			new Template(ManosFeature::placedFeature, "manos", Level.f_46428_),
			new Template(MiniMiniVolcanFeature::placedFeature, "miniminivolcan", Level.f_46428_),
			new Template(MiniVolcanFeature::placedFeature, "minivolcan", Level.f_46428_),
			new Template(PiernasFeature::placedFeature, "piernas", Level.f_46428_), new Template(PinchosFeature::placedFeature, "pincho", Level.f_46428_),
			new Template(VolcanFeature::placedFeature, "volcan", Level.f_46428_));

	@BeforeAll
	static void load() throws Exception {
		ScoutmodHost.load();
	}

	/** A level whose surface is at 64 in the columns the lowest and highest draws reach. */
	private static ServerLevel surface(ResourceKey<Level> dimension) {
		// Each column gets a block at y 63, which puts the surface at 64. The columns are (0,0)
		// and (15,15), the x values the heights test expects from low and high draws.
		ServerLevel level = ScoutmodHost.level(dimension);
		level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50069_.m_49966_(), 2);
		level.m_7731_(new BlockPos(15, 63, 15), Blocks.f_50069_.m_49966_(), 2);
		return level;
	}

	@Test
	void templateFeaturesPlaceTheirTemplateOnAWinningRollInTheirDimensionOnly() {
		for (Template template : TEMPLATES) {
			ServerLevel home = surface(template.dimension());
			// rolls(false) is the winning roll here; the first recorded placement must name this
			// row's template.
			assertTrue(place(template.feature().get(), home, rolls(false), ORIGIN), template.template());
			assertEquals(new ResourceLocation("scoutmod", template.template()), home.placements.get(0).template());
			// Picks the other dimension: a CONCIENCIA template is tried in the overworld, and
			// every other template in CONCIENCIA.
			ServerLevel away = surface(template.dimension() == CONCIENCIA ? Level.f_46428_ : CONCIENCIA);
			assertFalse(place(template.feature().get(), away, rolls(false), ORIGIN), template.template());
			// A refused placement must leave no template placement behind at all.
			assertEquals(List.of(), away.placements, template.template());
		}
	}

	@Test
	void templatesGoAtTheHeightsTheirCodeComputesAndRespawnNeverPlaces() {
		Map<String, List<Integer>> heights = new HashMap<>();
		// Two passes, low draws first, so each height list below reads low then high.
		for (boolean high : List.of(false, true))
			for (Supplier<Holder<PlacedFeature>> feature : List.<Supplier<Holder<PlacedFeature>>>of(AFeature::placedFeature,
					ManosFeature::placedFeature, DiosesFeature::placedFeature, GeodaFeature::placedFeature)) {
				// Finds the row by comparing holders by identity, so placedFeature must hand back
				// the same holder on every call; orElseThrow fails for a feature missing from
				// TEMPLATES.
				Template template = TEMPLATES.stream().filter(t -> t.feature().get() == feature.get()).findFirst().orElseThrow();
				ServerLevel level = surface(template.dimension());
				place(feature.get(), level, rolls(high), ORIGIN);
				StructureTemplate.Placement first = level.placements.get(0);
				// Low draws put the template at x 0 and high draws at x 15, the two columns where
				// surface() built ground.
				assertEquals(high ? 15 : 0, first.pos().m_123341_());
				assertEquals(high ? List.of(Mirror.LEFT_RIGHT, Rotation.CLOCKWISE_180) : List.of(Mirror.NONE, Rotation.NONE),
						List.of(first.mirror(), first.rotation()));
				// Records the y of the first placement under the template's name.
				heights.computeIfAbsent(template.template(), t -> new ArrayList<>()).add(first.pos().m_123342_());
			}
		// Heights are derived from surface 64. congeladad sits at 63 on both draws. manos goes to
		// 64+76 or 64+139, and dios1 to 64+16 or 64+79, so the high draw lifts both by 63 over the
		// low one. geoda gives -64+8 = -56 low and the surface, 64, high.
		assertEquals(Map.of("congeladad", List.of(63, 63), "manos", List.of(64 + 76, 64 + 139), "dios1", List.of(64 + 16, 64 + 79), "geoda",
				List.of(-64 + 8, 64)), heights);
		ServerLevel conciencia = surface(CONCIENCIA);
		// RESPAWN refuses even in CONCIENCIA with a winning roll, and records no placement.
		assertFalse(place(RESPAWNFeature.placedFeature(), conciencia, rolls(false), ORIGIN));
		assertEquals(List.of(), conciencia.placements);
	}


	/**
	 * The base list holds the blocks the ore's rule test must accept; its first entry is the block
	 * used to fill levels for placement.
	 */
	private record Ore(Supplier<Holder<PlacedFeature>> feature, RegistryObject<Block> block, List<Block> base) {
	}

	private static final List<Block> STONE = List.of(Blocks.f_50069_);
	private static final List<Ore> ORES = List.of(new Ore(GravaQuimicaFeature::placedFeature, ScoutmodModBlocks.GRAVA_QUIMICA,
			List.of(Blocks.f_49992_, Blocks.f_49994_, Blocks.f_50493_)),
			new Ore(OreDeAluminioFeature::placedFeature, ScoutmodModBlocks.ORE_DE_ALUMINIO, STONE),
			new Ore(OreDeCobreFeature::placedFeature, ScoutmodModBlocks.ORE_DE_COBRE, STONE),
			new Ore(OreDeEstanoFeature::placedFeature, ScoutmodModBlocks.ORE_DE_ESTANO, STONE),
			new Ore(OreDePerlaFeature::placedFeature, ScoutmodModBlocks.ORE_DE_PERLA, STONE),
			new Ore(OreDePlataFeature::placedFeature, ScoutmodModBlocks.ORE_DE_PLATA, STONE),
			new Ore(OreDeRubiFeature::placedFeature, ScoutmodModBlocks.ORE_DE_RUBI, STONE),
			new Ore(OreDeSafiroFeature::placedFeature, ScoutmodModBlocks.ORE_DE_SAFIRO, STONE),
			new Ore(OreDeTitanioFeature::placedFeature, ScoutmodModBlocks.ORE_DE_TITANIO, STONE),
			new Ore(OreDeZincFeature::placedFeature, ScoutmodModBlocks.ORE_DE_ZINC, STONE),
			new Ore(PiedraColoradaFeature::placedFeature, ScoutmodModBlocks.PIEDRA_COLORADA, STONE),
			new Ore(PiedraDeHadasFeature::placedFeature, ScoutmodModBlocks.PIEDRA_DE_HADAS, List.of(Blocks.f_50069_, Blocks.f_50228_, Blocks.f_50122_)),
			new Ore(PiedraTizaFeature::placedFeature, ScoutmodModBlocks.PIEDRA_TIZA, STONE),
			new Ore(PiedraToxicaFeature::placedFeature, ScoutmodModBlocks.PIEDRA_TOXICA, STONE),
			new Ore(TroncoDeResinaFeature::placedFeature, ScoutmodModBlocks.TRONCO_DE_RESINA, List.of(Blocks.f_49999_)),
			new Ore(TroncoDeRobleDeHadasFeature::placedFeature, ScoutmodModBlocks.TRONCO_DE_ROBLE_DE_HADAS, List.of(Blocks.f_49999_)));

	/** Fills the 3x3x3 blocks around the origin with the block. */
	private static ServerLevel filled(ResourceKey<Level> dimension, Block block) {
		// The loops cover offsets -1 to 1 on each axis: 27 blocks, from (-1,-1,-1) to (1,1,1).
		ServerLevel level = ScoutmodHost.level(dimension);
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				for (int dz = -1; dz <= 1; dz++)
					level.m_7731_(ORIGIN.m_142082_(dx, dy, dz), block.m_49966_(), 2);
		return level;
	}

	@Test
	void oresReplaceTheirBaseBlockInTheOverworldOnly() {
		for (Ore ore : ORES) {
			ServerLevel overworld = filled(Level.f_46428_, ore.base().get(0));
			// Seed 1 keeps the draws repeatable; with that seed the corner (-1,-1,-1) is expected
			// to become the ore's block.
			assertTrue(place(ore.feature().get(), overworld, new Random(1), ORIGIN));
			assertEquals(ore.block().get(), overworld.m_8055_(new BlockPos(-1, -1, -1)).m_60734_(), ore.block().getId().toString());
			ServerLevel conciencia = filled(CONCIENCIA, ore.base().get(0));
			assertFalse(place(ore.feature().get(), conciencia, new Random(1), ORIGIN));
			// In CONCIENCIA placement fails and the same corner keeps its base block.
			assertEquals(ore.base().get(0), conciencia.m_8055_(new BlockPos(-1, -1, -1)).m_60734_());
		}
	}

	@Test
	void eachOreRuleTestAcceptsItsBaseBlocksOnly() {
		// Nine candidate blocks; f_50050_ appears in no base list, so no rule test should accept
		// it.
		List<Block> candidates = List.of(Blocks.f_50016_, Blocks.f_50069_, Blocks.f_50122_, Blocks.f_50228_, Blocks.f_50493_, Blocks.f_49992_,
				Blocks.f_49994_, Blocks.f_49999_, Blocks.f_50050_);
		for (Ore ore : ORES) {
			// Reaches the ore's config through two holders: the placed feature, then its
			// configured feature. The cast fails if an ore feature uses another configuration
			// type.
			OreConfiguration config = (OreConfiguration) ore.feature().get().m_203334_().feature().m_203334_().config();
			// Exactly the base blocks must pass, no more and no fewer; each test call gets its own
			// Random.
			assertEquals(Set.copyOf(ore.base()), candidates.stream().filter(block -> config.target.m_7715_(block.m_49966_(), new Random())).collect(Collectors.toSet()),
					ore.block().getId().toString());
			ServerLevel other = filled(Level.f_46428_, Blocks.f_50050_);
			// With only f_50050_ around the origin there is nothing to replace, so placement must
			// report failure.
			assertFalse(place(ore.feature().get(), other, new Random(1), ORIGIN));
		}
	}

	/**
	 * PLANTS and PLANT_BLOCKS are matched by index, so both lists must keep the same length and
	 * order.
	 */
	private static final List<Supplier<Holder<PlacedFeature>>> PLANTS = List.of(FungiFeature::placedFeature, FungiCarmesiFeature::placedFeature,
			FungiDistorsionadoFeature::placedFeature, ArbustoFloreadoFeature::placedFeature, ArbustoFloreado2Feature::placedFeature,
			ArbustoFloreado3Feature::placedFeature, ArbustoFloreado4Feature::placedFeature, ArbustoFloreado5Feature::placedFeature,
			ArbustoFloreado6Feature::placedFeature, ArbustoFloreado7Feature::placedFeature, ArbustoFloreado8Feature::placedFeature,
			ArbustoFloreado9Feature::placedFeature);
	private static final List<RegistryObject<Block>> PLANT_BLOCKS = List.of(ScoutmodModBlocks.FUNGI, ScoutmodModBlocks.FUNGI_CARMESI,
			ScoutmodModBlocks.FUNGI_DISTORSIONADO, ScoutmodModBlocks.ARBUSTO_FLOREADO, ScoutmodModBlocks.ARBUSTO_FLOREADO_2,
			ScoutmodModBlocks.ARBUSTO_FLOREADO_3, ScoutmodModBlocks.ARBUSTO_FLOREADO_4, ScoutmodModBlocks.ARBUSTO_FLOREADO_5,
			ScoutmodModBlocks.ARBUSTO_FLOREADO_6, ScoutmodModBlocks.ARBUSTO_FLOREADO_7, ScoutmodModBlocks.ARBUSTO_FLOREADO_8,
			ScoutmodModBlocks.ARBUSTO_FLOREADO_9);

	/** What stands in the patch's reach, block by block. */
	private static Map<BlockPos, Block> patch(ServerLevel level) {
		// The scan covers -7 to 7 across and -3 to 3 up and down, the same reach FeatureUtils
		// gives a patch: 15 x 7 x 15 = 1575 positions. Positions for which m_60795_ is true are
		// skipped.
		Map<BlockPos, Block> blocks = new HashMap<>();
		for (int dx = -7; dx <= 7; dx++)
			for (int dy = -3; dy <= 3; dy++)
				for (int dz = -7; dz <= 7; dz++)
					if (!level.m_8055_(ORIGIN.m_142082_(dx, dy, dz)).m_60795_())
						blocks.put(ORIGIN.m_142082_(dx, dy, dz), level.m_8055_(ORIGIN.m_142082_(dx, dy, dz)).m_60734_());
		return blocks;
	}

	@Test
	void plantsGrowTheirBlockInTheOverworldOnly() {
		for (int i = 0; i < PLANTS.size(); i++) {
			ServerLevel overworld = ScoutmodHost.level(Level.f_46428_);
			assertTrue(place(PLANTS.get(i).get(), overworld, new Random(1), ORIGIN));
			assertFalse(patch(overworld).isEmpty());
			// Every block found in the patch must be this plant's own block, so the distinct
			// values reduce to a one-element list.
			assertEquals(List.of(PLANT_BLOCKS.get(i).get()), patch(overworld).values().stream().distinct().toList());
			ServerLevel conciencia = ScoutmodHost.level(CONCIENCIA);
			assertFalse(place(PLANTS.get(i).get(), conciencia, new Random(1), ORIGIN));
			// A refused plant patch leaves the whole scanned box empty.
			assertEquals(Map.of(), patch(conciencia));
		}
	}

	@Test
	void plantsTakeOnlyEmptySpots() {
		ServerLevel level = ScoutmodHost.level(Level.f_46428_);
		// The floor covers dy -3 to -1 over the 15 x 15 columns: 15 x 3 x 15 = 675 blocks.
		for (int dx = -7; dx <= 7; dx++)
			for (int dy = -3; dy < 0; dy++)
				for (int dz = -7; dz <= 7; dz++)
					level.m_7731_(ORIGIN.m_142082_(dx, dy, dz), Blocks.f_50069_.m_49966_(), 2);
		place(FungiFeature.placedFeature(), level, new Random(1), ORIGIN);
		// Everything below y 0 must still be the floor block, and anything at y 0 or above must be
		// FUNGI.
		patch(level).forEach((pos, block) -> assertEquals(pos.m_123342_() < 0 ? Blocks.f_50069_ : ScoutmodModBlocks.FUNGI.get(), block));
		// The floor count stays at 675, which shows the patch replaced none of the floor blocks.
		assertEquals(15 * 3 * 15, patch(level).values().stream().filter(block -> block == Blocks.f_50069_).count());
	}

	@Test
	void treeDecoratorsPutTheirBlockInTwoOfThreeAirSpotsBelowTheTrunk() {
		// Looked up before this test touches the classes: the start alone must have registered them.
		TreeDecoratorType<?> bosqueDeHadas = ForgeRegistries.TREE_DECORATOR_TYPES.getValue(new ResourceLocation("scoutmod:bosque_de_hadas_tree_trunk_decorator"));
		TreeDecoratorType<?> cerezo = ForgeRegistries.TREE_DECORATOR_TYPES.getValue(new ResourceLocation("scoutmod:cerezo_tree_trunk_decorator"));
		// The registered types must be the very objects held in each decorator class's tdt field.
		assertEquals(BosqueDeHadasTrunkDecorator.tdt, bosqueDeHadas);
		assertEquals(CerezoTrunkDecorator.tdt, cerezo);
		for (TrunkVineDecorator decorator : List.of(BosqueDeHadasTrunkDecorator.INSTANCE, CerezoTrunkDecorator.INSTANCE)) {
			ServerLevel level = ScoutmodHost.level(Level.f_46428_);
			List<BlockPos> trunk = new ArrayList<>();
			// Six trunk logs run along x at y 10. Odd x values (1, 3 and 5) get a block at y 9,
			// which leaves air below x 0, 2 and 4.
			for (int x = 0; x < 6; x++) {
				trunk.add(new BlockPos(x, 10, 0));
				if (x % 2 == 1)
					level.m_7731_(new BlockPos(x, 9, 0), Blocks.f_50069_.m_49966_(), 2);
			}
			Map<BlockPos, BlockState> placed = new HashMap<>();
			// A predictable Random: each nextInt call returns a running count modulo the bound, so
			// the first draw is 0 and later ones count up across calls.
			Random draws = new Random() {
				private int draw;

				@Override
				public int nextInt(int bound) {
					return draw++ % bound;
				}
			};
			// placed::put collects each set position rather than writing it into the level; the
			// leaf list is empty.
			decorator.m_142741_(level, placed::put, draws, trunk, List.of());
			// With these draws the air spot under x 0 gets nothing, x 2 and x 4 get f_50050_, and
			// the spots with a block below get nothing.
			assertEquals(Map.of(new BlockPos(2, 9, 0), Blocks.f_50050_.m_49966_(), new BlockPos(4, 9, 0), Blocks.f_50050_.m_49966_()), placed);
		}
	}
}
