/*
 * Item placed in the TAB_SUBSUELO tab, with common rarity and a stack limit of 64 per slot.
 */
package estatal.scoutmod.item;

import estatal.scoutmod.init.ScoutmodModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;

public class TitanioItem extends Item {
	public TitanioItem() {
		super(new Item.Properties().m_41491_(ScoutmodModTabs.TAB_SUBSUELO).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		// Ignores the stack and always reports the eating use animation.
		return UseAnim.EAT;
	}
}
