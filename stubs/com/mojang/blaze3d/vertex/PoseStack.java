// Stand-in for the game's PoseStack: only what the mod calls (stubs/ is not the game).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
