/*
 * Screen for SacoguiMenu; only m_7286_ is overridden, passing one box to m_93172_.
 */
package estatal.scoutmod.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import estatal.scoutmod.world.inventory.SacoguiMenu;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class SacoguiScreen extends AbstractContainerScreen<SacoguiMenu> {
	public SacoguiScreen(SacoguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The corners are the origin fields and the origin plus the size fields; with 8, 8, 176
		// and 166 that is (8, 8) to (184, 174).
		m_93172_(ms, this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, -3750202);
	}
}
