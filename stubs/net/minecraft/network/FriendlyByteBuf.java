// Stand-in for the game's FriendlyByteBuf: only what the mod calls (stubs/ is not the game).
package net.minecraft.network;

public class FriendlyByteBuf {
}
