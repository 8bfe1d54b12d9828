// Stand-in for Forge's MinecraftForge: only what the mod calls (stubs/ is not the game).
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	/** The Forge bus: game events such as biome loading and furnace fuel. */
	public static final IEventBus EVENT_BUS = new EventBus();
}
