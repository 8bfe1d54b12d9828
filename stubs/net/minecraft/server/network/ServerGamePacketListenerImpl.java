// Stand-in for the game's ServerGamePacketListenerImpl: only what the mod calls (stubs/ is not the game).
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;

/**
 * The player's connection: it keeps the packets it is sent.
 */
public class ServerGamePacketListenerImpl {
	public final List<Packet> sent = new ArrayList<>();

	public void m_141995_(Packet packet) {
		sent.add(packet);
	}
}
