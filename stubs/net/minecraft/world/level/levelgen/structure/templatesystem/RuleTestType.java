// Stand-in for the game's RuleTestType: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;

public interface RuleTestType<P extends RuleTest> {
	Codec<P> codec();
}
