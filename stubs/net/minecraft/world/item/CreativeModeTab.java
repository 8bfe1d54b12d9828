// Stand-in for the game's CreativeModeTab: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.item;

/**
 * Keeps its label and makes its icon once, the first time it is asked for.
 */
public abstract class CreativeModeTab {
	private final String label;
	private ItemStack iconItemStack;

	public CreativeModeTab(String label) {
		this.label = label;
	}

	public abstract ItemStack m_6976_();

	public ItemStack m_40787_() {
		if (iconItemStack == null)
			iconItemStack = m_6976_();
		return iconItemStack;
	}

	public String m_40786_() {
		return label;
	}

	/** Only the game's search tab has the bar, and the stand-in has no search tab. */
	public boolean hasSearchBar() {
		return false;
	}
}
