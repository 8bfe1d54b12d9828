// Stand-in for Forge's FMLClientSetupEvent: only what the mod calls (stubs/ is not the game).
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	/** The stand-in has one thread, which is the main one: the work runs at once. */
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
