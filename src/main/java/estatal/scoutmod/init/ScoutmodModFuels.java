/*
 * Sets custom furnace burn times for some mod blocks. On each fuel lookup event, the handler
 * compares the stack's m_41720_ value with each block's m_5456_ value and sets a burn time in
 * ticks.
 */
package estatal.scoutmod.init;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ScoutmodModFuels {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		ItemStack itemstack = event.getItemStack();
		// The else-if chain stops at the first match, and a stack that matches none leaves the
		// event's burn time unchanged. The four TRONCO_ blocks get 1600 ticks and the three
		// MADERA_ blocks get 800.
		if (itemstack.m_41720_() == ScoutmodModBlocks.TRONCO_DE_PALMERA.get().m_5456_())
			event.setBurnTime(1600);
		else if (itemstack.m_41720_() == ScoutmodModBlocks.TRONCO_DE_ROBLE_DE_HADAS.get().m_5456_())
			event.setBurnTime(1600);
		else if (itemstack.m_41720_() == ScoutmodModBlocks.TRONCO_DE_CEREZO.get().m_5456_())
			event.setBurnTime(1600);
		else if (itemstack.m_41720_() == ScoutmodModBlocks.TRONCO_DE_ROBLE_CONGELADO.get().m_5456_())
			event.setBurnTime(1600);
		else if (itemstack.m_41720_() == ScoutmodModBlocks.MADERA_DE_PALMERA.get().m_5456_())
			event.setBurnTime(800);
		else if (itemstack.m_41720_() == ScoutmodModBlocks.MADERA_DE_CEREZO.get().m_5456_())
			event.setBurnTime(800);
		else if (itemstack.m_41720_() == ScoutmodModBlocks.MADERA_DE_ROBLE_CONGELADO.get().m_5456_())
			event.setBurnTime(800);
	}
}
