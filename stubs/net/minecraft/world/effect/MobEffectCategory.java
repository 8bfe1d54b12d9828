// Stand-in for the game's MobEffectCategory: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL
}
