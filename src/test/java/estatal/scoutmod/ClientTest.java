/*
 * Client-side checks run after the mod has been loaded once. The first test walks three fluids and
 * expects each to have a source and a flowing form, with only the source answering true to m_7444_
 * on its own m_76145_ state, and both forms allowed in layer RenderType.m_110466_ but not
 * RenderType.m_110451_. The second test looks up nine menu ids in the container registry, opens
 * each one through MenuScreens.create for a player in a fresh level, and checks the menu and
 * screen classes, the menu type and the window id.
 */
package estatal.scoutmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import estatal.scoutmod.client.gui.CofreScreen;
import estatal.scoutmod.client.gui.FibradorguiScreen;
import estatal.scoutmod.client.gui.MaceradoraGuiScreen;
import estatal.scoutmod.client.gui.MochilaGGuiScreen;
import estatal.scoutmod.client.gui.MochilaPguiScreen;
import estatal.scoutmod.client.gui.MorteroGuiScreen;
import estatal.scoutmod.client.gui.PrensaGuiScreen;
import estatal.scoutmod.client.gui.SacoguiScreen;
import estatal.scoutmod.client.gui.SierraGuiScreen;
import estatal.scoutmod.world.inventory.CofreMenu;
import estatal.scoutmod.world.inventory.FibradorguiMenu;
import estatal.scoutmod.world.inventory.MaceradoraGuiMenu;
import estatal.scoutmod.world.inventory.MochilaGGuiMenu;
import estatal.scoutmod.world.inventory.MochilaPguiMenu;
import estatal.scoutmod.world.inventory.MorteroGuiMenu;
import estatal.scoutmod.world.inventory.PrensaGuiMenu;
import estatal.scoutmod.world.inventory.SacoguiMenu;
import estatal.scoutmod.world.inventory.SierraGuiMenu;

import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
	@BeforeAll
	static void load() throws Exception {
		// ScoutmodHost.load keeps a static flag, so the mod loads once even though every test
		// class calls this.
		ScoutmodHost.load();
	}

	@Test
	void eachFluidFormIsRegisteredAndRendersTranslucent() {
		for (String fluid : List.of("agua_milagrosa", "fluidos_toxicos", "concienciab")) {
			Fluid source = ForgeRegistries.FLUIDS.getValue(new ResourceLocation("scoutmod", fluid));
			// Flowing forms use the source id with a flowing_ prefix, e.g. scoutmod:agua_milagrosa
			// and scoutmod:flowing_agua_milagrosa.
			Fluid flowing = ForgeRegistries.FLUIDS.getValue(new ResourceLocation("scoutmod", "flowing_" + fluid));
			// Both answers are compared as one list, so a failure shows the pair together with the
			// fluid name.
			assertEquals(List.of(true, false), List.of(source.m_7444_(source.m_76145_()), flowing.m_7444_(flowing.m_76145_())), fluid);
			// Each form must give true for m_110466_ and false for m_110451_; the message names
			// the form's registry id.
			for (Fluid form : List.of(source, flowing))
				assertEquals(List.of(true, false), List.of(ItemBlockRenderTypes.canRenderInLayer(form.m_76145_(), RenderType.m_110466_()),
						ItemBlockRenderTypes.canRenderInLayer(form.m_76145_(), RenderType.m_110451_())), form.getRegistryName().toString());
		}
	}

	@Test
	void eachMenuIdOpensItsOwnMenuAndScreen() {
		// Nine id-to-pair entries, each listing the expected menu class and then the screen class;
		// Map.of gives no iteration order, so failures are reported by id.
		Map<String, List<Class<?>>> menus = Map.of("sacogui", List.of(SacoguiMenu.class, SacoguiScreen.class), "mochila_pgui",
				List.of(MochilaPguiMenu.class, MochilaPguiScreen.class), "mochila_g_gui", List.of(MochilaGGuiMenu.class, MochilaGGuiScreen.class),
				"cofre", List.of(CofreMenu.class, CofreScreen.class), "mortero_gui", List.of(MorteroGuiMenu.class, MorteroGuiScreen.class),
				"prensa_gui", List.of(PrensaGuiMenu.class, PrensaGuiScreen.class), "fibradorgui",
				List.of(FibradorguiMenu.class, FibradorguiScreen.class), "sierra_gui", List.of(SierraGuiMenu.class, SierraGuiScreen.class),
				"maceradora_gui", List.of(MaceradoraGuiMenu.class, MaceradoraGuiScreen.class));
		MinecraftServer server = new MinecraftServer();
		// The player lives in a level built by ScoutmodHost for dimension Level.f_46428_ and biome
		// minecraft:plains.
		ServerPlayer player = new ServerPlayer(server, ScoutmodHost.level(server, Level.f_46428_, "minecraft:plains"));
		menus.forEach((id, classes) -> {
			MenuType<?> type = ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("scoutmod", id));
			// The window id 7 passed here must come back as the menu's f_38840_, which is checked
			// three lines down; the title is null.
			AbstractContainerScreen<?> screen = MenuScreens.create(type, new Inventory(player), 7, null);
			assertEquals(classes, List.of(screen.m_6262_().getClass(), screen.getClass()), id);
			// assertSame requires the menu to carry the exact registered MenuType object, not just
			// an equal one.
			assertSame(type, screen.m_6262_().m_6772_());
			assertEquals(7, screen.m_6262_().f_38840_);
			// Every menu must answer true for this player.
			assertTrue(screen.m_6262_().m_6875_(player));
		});
	}
}
