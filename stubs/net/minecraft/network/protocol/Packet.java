// Stand-in for the game's Packet: only what the mod calls (stubs/ is not the game).
package net.minecraft.network.protocol;

public interface Packet {
}
