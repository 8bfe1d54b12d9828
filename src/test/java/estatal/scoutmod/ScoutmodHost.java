package estatal.scoutmod;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * The host's part for the tests: loads the mod once through the stand-in's loader, as the client
 * would, and makes the worlds the tests play in.
 */
final class ScoutmodHost {
	static final ResourceKey<Level> CONCIENCIA = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("scoutmod:conciencia"));
	private static boolean loaded;

	static synchronized void load() throws Exception {
		if (!loaded)
			ModLoader.load(ScoutmodMod.class, Dist.CLIENT);
		loaded = true;
	}

	static Holder<Biome> biome(String id) {
		return Holder.m_205709_(new Biome().setRegistryName(new ResourceLocation(id)));
	}

	static ServerLevel level(MinecraftServer server, ResourceKey<Level> dimension, String biome) {
		return new ServerLevel(server, dimension, biome(biome), -64);
	}

	static ServerLevel level(ResourceKey<Level> dimension) {
		return level(new MinecraftServer(), dimension, "minecraft:plains");
	}

	/** Places the feature as the game does once its placement has chosen the origin. */
	static boolean place(Holder<PlacedFeature> feature, ServerLevel level, Random random, BlockPos origin) {
		return feature.m_203334_().feature().m_203334_().m_65385_(level, random, origin);
	}

	/** A random whose every draw is the lowest (high = false) or highest value, but for a won 1 in 1000000 roll. */
	static Random rolls(boolean high) {
		return new Random() {
			@Override
			public int nextInt(int bound) {
				return high && bound != 1000000 ? bound - 1 : 0;
			}
		};
	}
}
