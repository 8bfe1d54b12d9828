// Stand-in for the game's GuiComponent: only what the mod calls (stubs/ is not the game).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public abstract class GuiComponent {
	/** Fills a rectangle; the stand-in has no renderer, so nothing is drawn. */
	public static void m_93172_(PoseStack poseStack, int minX, int minY, int maxX, int maxY, int color) {
	}
}
