/*
 * Slotless menu tied to ScoutmodModMenus.PRENSA_GUI; the inventory and extra data are ignored, and
 * m_6875_ answers true for every player.
 */
package estatal.scoutmod.world.inventory;

import estatal.scoutmod.init.ScoutmodModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class PrensaGuiMenu extends AbstractContainerMenu {
	public PrensaGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ScoutmodModMenus.PRENSA_GUI, id);
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}
}
