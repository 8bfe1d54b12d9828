package estatal.scoutmod;

import estatal.scoutmod.init.ScoutmodModBlocks;
import estatal.scoutmod.init.ScoutmodModFeatures;
import estatal.scoutmod.init.ScoutmodModFluids;
import estatal.scoutmod.init.ScoutmodModItems;
import estatal.scoutmod.init.ScoutmodModMobEffects;
import estatal.scoutmod.init.ScoutmodModPotions;
import estatal.scoutmod.init.ScoutmodModTabs;
import estatal.scoutmod.world.features.treedecorators.BosqueDeHadasTrunkDecorator;
import estatal.scoutmod.world.features.treedecorators.CerezoTrunkDecorator;

import java.util.List;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("scoutmod")
public class ScoutmodMod {
	/**
	 * Tabs come first: the items read them when they are built. Menus and screens register
	 * through their own subscribers.
	 */
	public ScoutmodMod() {
		ScoutmodModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ScoutmodModBlocks.REGISTRY.register(bus);
		ScoutmodModItems.REGISTRY.register(bus);
		ScoutmodModFeatures.REGISTRY.register(bus);
		ScoutmodModFluids.REGISTRY.register(bus);
		ScoutmodModMobEffects.REGISTRY.register(bus);
		ScoutmodModPotions.REGISTRY.register(bus);
		// The tree decorators register their types as their classes load: load them now, under scoutmod.
		List.of(CerezoTrunkDecorator.tdt, BosqueDeHadasTrunkDecorator.tdt);
	}
}
