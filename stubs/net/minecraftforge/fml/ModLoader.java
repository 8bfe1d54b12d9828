// Stand-in for Forge's mod loader (the host's part): it does what the game does at start.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class ModLoader {
	/**
	 * Loads the @Mod class for the given side: subscribes every @Mod.EventBusSubscriber class of its
	 * packages whose Dist matches, on the mod or Forge bus, constructs the mod, fires the registry
	 * events in the game's order, then common setup, and client setup on the client.
	 */
	public static void load(Class<?> modClass, Dist dist) throws Exception {
		ModLoadingContext context = ModLoadingContext.get();
		IEventBus modBus = new EventBus();
		context.activeNamespace = modClass.getAnnotation(Mod.class).value();
		context.extension = new FMLJavaModLoadingContext(modBus);
		try {
			for (String name : classesOf(modClass)) {
				Class<?> subscriber = Class.forName(name, false, modClass.getClassLoader());
				Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
				if (annotation != null && Arrays.asList(annotation.value()).contains(dist))
					(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS)
							.register(Class.forName(name, true, modClass.getClassLoader()));
			}
			modClass.getDeclaredConstructor().newInstance();
			for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.FLUIDS,
					ForgeRegistries.MOB_EFFECTS, ForgeRegistries.POTIONS, ForgeRegistries.FEATURES, ForgeRegistries.CONTAINERS))
				modBus.post(new RegistryEvent.Register<>(registry));
			modBus.post(new FMLCommonSetupEvent());
			if (dist == Dist.CLIENT)
				modBus.post(new FMLClientSetupEvent());
		} finally {
			context.activeNamespace = "minecraft";
		}
	}

	/** The classes of the mod's package and below, in the class path's folders. */
	private static List<String> classesOf(Class<?> modClass) throws IOException, URISyntaxException {
		String root = modClass.getPackageName().replace('.', '/');
		List<String> names = new ArrayList<>();
		for (URL url : Collections.list(modClass.getClassLoader().getResources(root))) {
			if (!url.getProtocol().equals("file"))
				continue;
			Path base = Paths.get(url.toURI());
			try (Stream<Path> files = Files.walk(base)) {
				files.map(file -> base.relativize(file).toString().replace(java.io.File.separatorChar, '/'))
						.filter(file -> file.endsWith(".class"))
						.forEach(file -> names.add((root + "/" + file).replace('/', '.').replaceAll("\\.class$", "")));
			}
		}
		return names;
	}
}
