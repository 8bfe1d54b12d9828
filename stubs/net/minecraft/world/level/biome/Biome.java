// Stand-in for the game's Biome: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.level.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
}
