// Stand-in for the game's BlockStateProvider: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.level.levelgen.feature.stateproviders;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockStateProvider {
	BlockState m_7112_(Random random, BlockPos pos);

	/** Always the given state. */
	static BlockStateProvider m_191384_(BlockState state) {
		return (random, pos) -> state;
	}
}
