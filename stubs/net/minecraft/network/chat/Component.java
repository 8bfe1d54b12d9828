// Stand-in for the game's Component: only what the mod calls (stubs/ is not the game).
package net.minecraft.network.chat;

public interface Component {
}
