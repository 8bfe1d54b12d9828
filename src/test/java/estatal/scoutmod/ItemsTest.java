/*
 * Item and tab checks run after the mod has been loaded once. burnTime asks the event bus for a
 * stack's fuel time, and the tests expect four logs at 1600, three plank blocks at 800 and
 * untouched stacks at the -1 starting value. Further tests pin the four creative tabs' icons and
 * search bar, the tab each of twelve items sits in, and the stack size, rarity and use animation
 * of the eight items in ITEMS.
 */
package estatal.scoutmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import estatal.scoutmod.init.ScoutmodModBlocks;
import estatal.scoutmod.init.ScoutmodModItems;
import estatal.scoutmod.init.ScoutmodModTabs;

import java.util.List;
import java.util.Map;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
	/**
	 * The eight items checked by the last test; all of them appear again in the tab map.
	 */
	private static final List<RegistryObject<Item>> ITEMS = List.of(ScoutmodModItems.RUBI, ScoutmodModItems.SAFIRO, ScoutmodModItems.SAVIA,
			ScoutmodModItems.TINTE_NEON_CARMESI, ScoutmodModItems.TINTE_NEON_DISTORSIONADO, ScoutmodModItems.TITANIO, ScoutmodModItems.TORNILLO,
			ScoutmodModItems.ZINC);

	@BeforeAll
	static void load() throws Exception {
		ScoutmodHost.load();
	}

	/**
	 * Starts the event at -1 and returns whatever the listeners leave, so -1 means no listener set
	 * a time; RUBI, for example, gives -1.
	 */
	private static int burnTime(ItemStack stack) {
		FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(stack, -1);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getBurnTime();
	}

	@Test
	void logsBurn1600PlanksBurn800AndOtherStacksKeepTheirDefault() {
		// Four log blocks, each expected to burn for 1600; the message names the block id.
		for (RegistryObject<?> log : List.of(ScoutmodModBlocks.TRONCO_DE_PALMERA, ScoutmodModBlocks.TRONCO_DE_ROBLE_DE_HADAS,
				ScoutmodModBlocks.TRONCO_DE_CEREZO, ScoutmodModBlocks.TRONCO_DE_ROBLE_CONGELADO))
			assertEquals(1600, burnTime(new ItemStack((ItemLike) log.get())), log.getId().toString());
		// Three plank blocks, each expected at 800.
		for (RegistryObject<?> planks : List.of(ScoutmodModBlocks.MADERA_DE_PALMERA, ScoutmodModBlocks.MADERA_DE_CEREZO,
				ScoutmodModBlocks.MADERA_DE_ROBLE_CONGELADO))
			assertEquals(800, burnTime(new ItemStack((ItemLike) planks.get())), planks.getId().toString());
		// RUBI, TRONCO_DE_RESINA (a log outside the list above) and the f_41583_ stack must all
		// keep -1.
		assertEquals(List.of(-1, -1, -1), List.of(burnTime(new ItemStack(ScoutmodModItems.RUBI.get())),
				burnTime(new ItemStack(ScoutmodModBlocks.TRONCO_DE_RESINA.get())), burnTime(ItemStack.f_41583_)));
	}

	@Test
	void fourTabsWithTheirIconsAndNoSearchBar() {
		// Icons are compared in tab order: TAB_OVERWORLD, TAB_SUBSUELO, TAB_PERSONAJE,
		// TAB_TECNOLOGIA, each shown by one item.
		assertEquals(List.of(ScoutmodModItems.CESPED_DE_HADAS.get(), ScoutmodModItems.ORE_DE_ESTANO.get(),
				ScoutmodModItems.CASCO_DE_COCO_ARMOR_HELMET.get(), ScoutmodModItems.FIBRADOR.get()),
				List.of(ScoutmodModTabs.TAB_OVERWORLD.m_40787_().m_41720_(), ScoutmodModTabs.TAB_SUBSUELO.m_40787_().m_41720_(),
						ScoutmodModTabs.TAB_PERSONAJE.m_40787_().m_41720_(), ScoutmodModTabs.TAB_TECNOLOGIA.m_40787_().m_41720_()));
		// None of the four tabs may report a search bar.
		for (CreativeModeTab tab : List.of(ScoutmodModTabs.TAB_OVERWORLD, ScoutmodModTabs.TAB_SUBSUELO, ScoutmodModTabs.TAB_PERSONAJE,
				ScoutmodModTabs.TAB_TECNOLOGIA))
			assertFalse(tab.hasSearchBar());
	}

	@Test
	void itemsSitInTheTabsTheirPropertiesName() {
		// Twelve entries exceed Map.of's ten-pair limit, hence Map.ofEntries; each item's m_41471_
		// must equal the tab mapped here.
		Map<RegistryObject<Item>, CreativeModeTab> tabs = Map.ofEntries(Map.entry(ScoutmodModItems.RUBI, ScoutmodModTabs.TAB_SUBSUELO),
				Map.entry(ScoutmodModItems.SAFIRO, ScoutmodModTabs.TAB_SUBSUELO), Map.entry(ScoutmodModItems.SAVIA, ScoutmodModTabs.TAB_PERSONAJE),
				Map.entry(ScoutmodModItems.TINTE_NEON_CARMESI, ScoutmodModTabs.TAB_OVERWORLD),
				Map.entry(ScoutmodModItems.TINTE_NEON_DISTORSIONADO, ScoutmodModTabs.TAB_OVERWORLD),
				Map.entry(ScoutmodModItems.TITANIO, ScoutmodModTabs.TAB_SUBSUELO), Map.entry(ScoutmodModItems.TORNILLO, ScoutmodModTabs.TAB_TECNOLOGIA),
				Map.entry(ScoutmodModItems.ZINC, ScoutmodModTabs.TAB_SUBSUELO),
				Map.entry(ScoutmodModItems.CASCO_DE_COCO_ARMOR_HELMET, ScoutmodModTabs.TAB_PERSONAJE),
				Map.entry(ScoutmodModItems.TRONCO_DE_CEREZO, ScoutmodModTabs.TAB_OVERWORLD),
				Map.entry(ScoutmodModItems.ORE_DE_ESTANO, ScoutmodModTabs.TAB_SUBSUELO), Map.entry(ScoutmodModItems.FIBRADOR, ScoutmodModTabs.TAB_TECNOLOGIA));
		tabs.forEach((item, tab) -> assertEquals(tab, item.get().m_41471_(), item.getId().toString()));
	}

	@Test
	void theEightItemsStackTo64AreCommonAndAreEaten() {
		for (RegistryObject<Item> item : ITEMS) {
			ItemStack stack = new ItemStack(item.get());
			// One list per item: stack size 64, Rarity.COMMON and UseAnim.EAT, with the item id as
			// the message.
			assertEquals(List.of(64, Rarity.COMMON, UseAnim.EAT), List.of(item.get().m_41459_(), item.get().m_41460_(stack), item.get().m_6164_(stack)),
					item.getId().toString());
		}
	}
}
