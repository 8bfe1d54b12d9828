/*
 * Declares the mod's items under "scoutmod": standalone items built by their own classes, one
 * leather head armour item, and block items that take a block's name and a creative tab. Each
 * entry is a supplier, built only when REGISTRY fires on the mod bus.
 */
package estatal.scoutmod.init;

import estatal.scoutmod.item.RubiItem;
import estatal.scoutmod.item.SafiroItem;
import estatal.scoutmod.item.SaviaItem;
import estatal.scoutmod.item.TinteNeonCarmesiItem;
import estatal.scoutmod.item.TinteNeonDistorsionadoItem;
import estatal.scoutmod.item.TitanioItem;
import estatal.scoutmod.item.TornilloItem;
import estatal.scoutmod.item.ZincItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ScoutmodModItems {
	/**
	 * Initialized first in this class so the static fields below can register into it.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "scoutmod");
	/**
	 * These eight entries pass nothing to their constructors.
	 */
	public static final RegistryObject<Item> RUBI = REGISTRY.register("rubi", () -> new RubiItem());
	public static final RegistryObject<Item> SAFIRO = REGISTRY.register("safiro", () -> new SafiroItem());
	public static final RegistryObject<Item> SAVIA = REGISTRY.register("savia", () -> new SaviaItem());
	public static final RegistryObject<Item> TINTE_NEON_CARMESI = REGISTRY.register("tinte_neon_carmesi", () -> new TinteNeonCarmesiItem());
	public static final RegistryObject<Item> TINTE_NEON_DISTORSIONADO = REGISTRY.register("tinte_neon_distorsionado", () -> new TinteNeonDistorsionadoItem());
	public static final RegistryObject<Item> TITANIO = REGISTRY.register("titanio", () -> new TitanioItem());
	public static final RegistryObject<Item> TORNILLO = REGISTRY.register("tornillo", () -> new TornilloItem());
	public static final RegistryObject<Item> ZINC = REGISTRY.register("zinc", () -> new ZincItem());
	/**
	 * The tab is read inside the supplier, so TAB_PERSONAJE is looked up when the item is built,
	 * not when this class loads.
	 */
	public static final RegistryObject<Item> CASCO_DE_COCO_ARMOR_HELMET = REGISTRY.register("casco_de_coco_armor_helmet",
			() -> new ArmorItem(ArmorMaterials.LEATHER, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ScoutmodModTabs.TAB_PERSONAJE)));
	/**
	 * Unlike the armour above, these calls read the tab field while this class initializes and
	 * capture that value in block's lambda; a tab still null at that moment stays null in the
	 * item.
	 */
	public static final RegistryObject<Item> CESPED_DE_HADAS = block(ScoutmodModBlocks.CESPED_DE_HADAS, ScoutmodModTabs.TAB_OVERWORLD);
	public static final RegistryObject<Item> MADERA_DE_CEREZO = block(ScoutmodModBlocks.MADERA_DE_CEREZO, ScoutmodModTabs.TAB_OVERWORLD);
	public static final RegistryObject<Item> MADERA_DE_PALMERA = block(ScoutmodModBlocks.MADERA_DE_PALMERA, ScoutmodModTabs.TAB_OVERWORLD);
	public static final RegistryObject<Item> MADERA_DE_ROBLE_CONGELADO = block(ScoutmodModBlocks.MADERA_DE_ROBLE_CONGELADO, ScoutmodModTabs.TAB_OVERWORLD);
	public static final RegistryObject<Item> TRONCO_DE_CEREZO = block(ScoutmodModBlocks.TRONCO_DE_CEREZO, ScoutmodModTabs.TAB_OVERWORLD);
	public static final RegistryObject<Item> TRONCO_DE_PALMERA = block(ScoutmodModBlocks.TRONCO_DE_PALMERA, ScoutmodModTabs.TAB_OVERWORLD);
	public static final RegistryObject<Item> TRONCO_DE_ROBLE_CONGELADO = block(ScoutmodModBlocks.TRONCO_DE_ROBLE_CONGELADO, ScoutmodModTabs.TAB_OVERWORLD);
	public static final RegistryObject<Item> TRONCO_DE_ROBLE_DE_HADAS = block(ScoutmodModBlocks.TRONCO_DE_ROBLE_DE_HADAS, ScoutmodModTabs.TAB_OVERWORLD);
	/**
	 * The one ore given an item here, placed on TAB_SUBSUELO.
	 */
	public static final RegistryObject<Item> ORE_DE_ESTANO = block(ScoutmodModBlocks.ORE_DE_ESTANO, ScoutmodModTabs.TAB_SUBSUELO);
	public static final RegistryObject<Item> FIBRADOR = block(ScoutmodModBlocks.FIBRADOR, ScoutmodModTabs.TAB_TECNOLOGIA);

	/**
	 * The block's item, under the block's id. The block is only read when items register, after
	 * blocks.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// getId() is fixed from the moment the block field was registered, so the name can be
		// taken while the block is still unbuilt; passing the same block twice would give a
		// duplicate name.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
