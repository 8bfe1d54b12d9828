/*
 * Declares the mod's blocks as deferred entries under the mod id "scoutmod": each field keeps a
 * supplier that builds the block, and nothing is built until REGISTRY is attached to the mod bus
 * and the block registry event runs. Plain blocks differ only in the Material constant passed to
 * m_60939_; the three fluid blocks reach ScoutmodModFluids through suppliers, and ScoutmodModItems
 * reads some of these fields to make block items.
 */
package estatal.scoutmod.init;

import estatal.scoutmod.block.ConcienciabBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields, so touching any of them runs the whole static initializer, which
 * registers every entry below in declaration order.
 */
public class ScoutmodModBlocks {
	/**
	 * Must be initialized before the fields below, since each of them calls REGISTRY.register
	 * while the class initializes; a name registered twice is rejected.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "scoutmod");
	// Suelo y rocas
	public static final RegistryObject<Block> CESPED_DE_HADAS = REGISTRY.register("cesped_de_hadas",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76315_)));
	/**
	 * Uses Material.f_76317_, which no other block in this class uses.
	 */
	public static final RegistryObject<Block> GRAVA_QUIMICA = REGISTRY.register("grava_quimica",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76317_)));
	/**
	 * Shares f_76278_ with the ores and stones; ScoutmodModItems gives it a block item on
	 * TAB_TECNOLOGIA under the same name, taken through getId(), so renaming it here renames the
	 * item too.
	 */
	public static final RegistryObject<Block> FIBRADOR = REGISTRY.register("fibrador",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	/**
	 * ORE_DE_ALUMINIO through PIEDRA_TOXICA all use f_76278_ and differ only by name; of them,
	 * ScoutmodModItems makes a block item for ORE_DE_ESTANO alone.
	 */
	public static final RegistryObject<Block> ORE_DE_ALUMINIO = REGISTRY.register("ore_de_aluminio",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> ORE_DE_COBRE = REGISTRY.register("ore_de_cobre",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	/**
	 * ScoutmodModItems passes this RegistryObject, not the block, so the block can still be
	 * unbuilt when that class initializes.
	 */
	public static final RegistryObject<Block> ORE_DE_ESTANO = REGISTRY.register("ore_de_estano",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> ORE_DE_PERLA = REGISTRY.register("ore_de_perla",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> ORE_DE_PLATA = REGISTRY.register("ore_de_plata",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> ORE_DE_RUBI = REGISTRY.register("ore_de_rubi",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> ORE_DE_SAFIRO = REGISTRY.register("ore_de_safiro",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> ORE_DE_TITANIO = REGISTRY.register("ore_de_titanio",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> ORE_DE_ZINC = REGISTRY.register("ore_de_zinc",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> PIEDRA_COLORADA = REGISTRY.register("piedra_colorada",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> PIEDRA_DE_HADAS = REGISTRY.register("piedra_de_hadas",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> PIEDRA_TIZA = REGISTRY.register("piedra_tiza",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> PIEDRA_TOXICA = REGISTRY.register("piedra_toxica",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	// Maderas
	public static final RegistryObject<Block> MADERA_DE_CEREZO = REGISTRY.register("madera_de_cerezo",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_)));
	/**
	 * The three MADERA_ and five TRONCO_ blocks all share f_76320_.
	 */
	public static final RegistryObject<Block> MADERA_DE_PALMERA = REGISTRY.register("madera_de_palmera",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_)));
	public static final RegistryObject<Block> MADERA_DE_ROBLE_CONGELADO = REGISTRY.register("madera_de_roble_congelado",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_)));
	public static final RegistryObject<Block> TRONCO_DE_CEREZO = REGISTRY.register("tronco_de_cerezo",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_)));
	public static final RegistryObject<Block> TRONCO_DE_PALMERA = REGISTRY.register("tronco_de_palmera",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_)));
	/**
	 * The one wood block here that ScoutmodModItems gives no item.
	 */
	public static final RegistryObject<Block> TRONCO_DE_RESINA = REGISTRY.register("tronco_de_resina",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_)));
	public static final RegistryObject<Block> TRONCO_DE_ROBLE_CONGELADO = REGISTRY.register("tronco_de_roble_congelado",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_)));
	public static final RegistryObject<Block> TRONCO_DE_ROBLE_DE_HADAS = REGISTRY.register("tronco_de_roble_de_hadas",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_)));
	// Plantas
	public static final RegistryObject<Block> FUNGI = REGISTRY.register("fungi",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
	/**
	 * Plant entries use f_76300_ like FUNGI above, and ScoutmodModItems makes no item for any of
	 * them.
	 */
	public static final RegistryObject<Block> FUNGI_CARMESI = REGISTRY.register("fungi_carmesi",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
	public static final RegistryObject<Block> FUNGI_DISTORSIONADO = REGISTRY.register("fungi_distorsionado",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
	public static final RegistryObject<Block> ARBUSTO_FLOREADO = REGISTRY.register("arbusto_floreado",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
	/**
	 * ARBUSTO_FLOREADO_2 to _9 repeat the first bush with a numeric suffix in both field and name;
	 * a new variant needs a name not yet used or the register rejects it.
	 */
	public static final RegistryObject<Block> ARBUSTO_FLOREADO_2 = REGISTRY.register("arbusto_floreado_2",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
	public static final RegistryObject<Block> ARBUSTO_FLOREADO_3 = REGISTRY.register("arbusto_floreado_3",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
	public static final RegistryObject<Block> ARBUSTO_FLOREADO_4 = REGISTRY.register("arbusto_floreado_4",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
	public static final RegistryObject<Block> ARBUSTO_FLOREADO_5 = REGISTRY.register("arbusto_floreado_5",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
	public static final RegistryObject<Block> ARBUSTO_FLOREADO_6 = REGISTRY.register("arbusto_floreado_6",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
	public static final RegistryObject<Block> ARBUSTO_FLOREADO_7 = REGISTRY.register("arbusto_floreado_7",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
	public static final RegistryObject<Block> ARBUSTO_FLOREADO_8 = REGISTRY.register("arbusto_floreado_8",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
	public static final RegistryObject<Block> ARBUSTO_FLOREADO_9 = REGISTRY.register("arbusto_floreado_9",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
	// Fluidos
	public static final RegistryObject<Block> AGUA_MILAGROSA = REGISTRY.register("agua_milagrosa",
			() -> new LiquidBlock(() -> (FlowingFluid) ScoutmodModFluids.AGUA_MILAGROSA.get(), BlockBehaviour.Properties.m_60939_(Material.f_76305_)));
	/**
	 * The outer lambda builds the block and the inner one defers reading
	 * ScoutmodModFluids.FLUIDOS_TOXICOS, whose properties reach back here through their own
	 * supplier, so neither class needs the other loaded first.
	 */
	public static final RegistryObject<Block> FLUIDOS_TOXICOS = REGISTRY.register("fluidos_toxicos",
			() -> new LiquidBlock(() -> (FlowingFluid) ScoutmodModFluids.FLUIDOS_TOXICOS.get(), BlockBehaviour.Properties.m_60939_(Material.f_76305_)));
	/**
	 * Its own class rather than a plain LiquidBlock, so an entity inside it also triggers the
	 * procedure in ConcienciabBlock.
	 */
	public static final RegistryObject<Block> CONCIENCIAB = REGISTRY.register("concienciab",
			() -> new ConcienciabBlock());
}
