// The host's part of a start, and no more: loads the mod through the stand-in's loader as the
// client would, fires BiomeLoadingEvent for two biomes and prints what the mod put in the game.

import estatal.scoutmod.ScoutmodMod;
import estatal.scoutmod.init.ScoutmodModTabs;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Reads only what ModLoader.load leaves behind; it opens no world and draws nothing.
 */
public class ScoutmodExample {
	public static void main(String[] args) throws Exception {
		// Must stay first: every later line reads registries, tabs or event handlers that this
		// load sets up.
		ModLoader.load(ScoutmodMod.class, Dist.CLIENT);
		print("blocks", ForgeRegistries.BLOCKS);
		print("items", ForgeRegistries.ITEMS);
		print("fluids", ForgeRegistries.FLUIDS);
		print("mob effects", ForgeRegistries.MOB_EFFECTS);
		print("potions", ForgeRegistries.POTIONS);
		print("features", ForgeRegistries.FEATURES);
		print("menu types", ForgeRegistries.CONTAINERS);
		print("tree decorator types", ForgeRegistries.TREE_DECORATOR_TYPES);
		// The four tabs are listed by hand, so a tab added to ScoutmodModTabs appears here only
		// once it is added to this list.
		for (CreativeModeTab tab : List.of(ScoutmodModTabs.TAB_OVERWORLD, ScoutmodModTabs.TAB_SUBSUELO, ScoutmodModTabs.TAB_PERSONAJE,
				ScoutmodModTabs.TAB_TECNOLOGIA))
			System.out.println("tab " + tab.m_40786_() + ", icon " + tab.m_40787_().m_41720_().getRegistryName());
		for (String biome : List.of("minecraft:plains", "scoutmod:bosque_de_hadas")) {
			// A fresh event for each biome, so features added while handling one biome do not
			// carry over to the next.
			BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
			MinecraftForge.EVENT_BUS.post(event);
			System.out.println("biome " + biome + ":");
			// Every decoration step is printed, even one with no features: joining an empty stream
			// gives an empty string, so that line ends right after the colon.
			for (GenerationStep.Decoration step : GenerationStep.Decoration.values())
				System.out.println("  " + step + ": " + event.getGeneration().getFeatures(step).stream()
						.map(placed -> placed.m_203334_().feature().m_203334_().feature().getRegistryName().m_135815_())
						.collect(Collectors.joining(", ")));
		}
	}

	private static void print(String what, IForgeRegistry<?> registry) {
		// Keys whose m_135827_() is not exactly "scoutmod" are dropped, and an empty result still
		// prints, for example as "0 fluids: ".
		List<ResourceLocation> ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals("scoutmod")).toList();
		System.out.println(ids.size() + " " + what + ": " + ids.stream().map(ResourceLocation::m_135815_).collect(Collectors.joining(", ")));
	}
}
