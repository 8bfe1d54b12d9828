/*
 * Creates the mod's container menu types and registers them with Forge. Each static field calls
 * register, which builds a MenuType around a factory lambda, names it and queues it in a private
 * list. When the menu-type registry event fires on the mod bus, registerContainers hands the whole
 * list to the registry in one call. The public fields are what other code uses to refer to each
 * menu type.
 */
package estatal.scoutmod.init;

import estatal.scoutmod.world.inventory.CofreMenu;
import estatal.scoutmod.world.inventory.FibradorguiMenu;
import estatal.scoutmod.world.inventory.MaceradoraGuiMenu;
import estatal.scoutmod.world.inventory.MochilaGGuiMenu;
import estatal.scoutmod.world.inventory.MochilaPguiMenu;
import estatal.scoutmod.world.inventory.MorteroGuiMenu;
import estatal.scoutmod.world.inventory.PrensaGuiMenu;
import estatal.scoutmod.world.inventory.SacoguiMenu;
import estatal.scoutmod.world.inventory.SierraGuiMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ScoutmodModMenus {
	/**
	 * This list must be declared before the menu fields, because static initializers run top to
	 * bottom and register would otherwise add to a null list.
	 */
	private static final List<MenuType<?>> REGISTRY = new ArrayList<>();
	/**
	 * Each factory receives the window id, the player's inventory and the extra data buffer, and
	 * passes them straight to the menu's constructor.
	 */
	public static final MenuType<SacoguiMenu> SACOGUI = register("sacogui",
			(id, inv, extraData) -> new SacoguiMenu(id, inv, extraData));
	public static final MenuType<MochilaPguiMenu> MOCHILA_PGUI = register("mochila_pgui",
			(id, inv, extraData) -> new MochilaPguiMenu(id, inv, extraData));
	public static final MenuType<MochilaGGuiMenu> MOCHILA_G_GUI = register("mochila_g_gui",
			(id, inv, extraData) -> new MochilaGGuiMenu(id, inv, extraData));
	public static final MenuType<CofreMenu> COFRE = register("cofre",
			(id, inv, extraData) -> new CofreMenu(id, inv, extraData));
	public static final MenuType<MorteroGuiMenu> MORTERO_GUI = register("mortero_gui",
			(id, inv, extraData) -> new MorteroGuiMenu(id, inv, extraData));
	public static final MenuType<PrensaGuiMenu> PRENSA_GUI = register("prensa_gui",
			(id, inv, extraData) -> new PrensaGuiMenu(id, inv, extraData));
	public static final MenuType<FibradorguiMenu> FIBRADORGUI = register("fibradorgui",
			(id, inv, extraData) -> new FibradorguiMenu(id, inv, extraData));
	public static final MenuType<SierraGuiMenu> SIERRA_GUI = register("sierra_gui",
			(id, inv, extraData) -> new SierraGuiMenu(id, inv, extraData));
	public static final MenuType<MaceradoraGuiMenu> MACERADORA_GUI = register("maceradora_gui",
			(id, inv, extraData) -> new MaceradoraGuiMenu(id, inv, extraData));

	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
		MenuType<T> menuType = new MenuType<T>(containerFactory);
		menuType.setRegistryName(registryname);
		REGISTRY.add(menuType);
		return menuType;
	}

	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		// register never touches the registry itself, so the types queued during class loading
		// only become registered here.
		event.getRegistry().registerAll(REGISTRY.toArray(new MenuType[0]));
	}
}
