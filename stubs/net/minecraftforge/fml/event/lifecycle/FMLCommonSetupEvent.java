// Stand-in for Forge's FMLCommonSetupEvent: only what the mod calls (stubs/ is not the game).
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
