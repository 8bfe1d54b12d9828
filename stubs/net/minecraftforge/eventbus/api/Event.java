// Stand-in for Forge's Event: only what the mod calls (stubs/ is not the game).
package net.minecraftforge.eventbus.api;

public class Event {
}
