// Stand-in for the game's BlockIgnoreProcessor: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class BlockIgnoreProcessor {
	public static final BlockIgnoreProcessor f_74046_ = new BlockIgnoreProcessor();
}
