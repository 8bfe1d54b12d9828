// Stand-in for the game's WorldGenLevel: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface WorldGenLevel extends LevelAccessor {
	ServerLevel m_6018_();
}
