// Stand-in for the game's Holder: only what the mod calls (stubs/ is not the game).
package net.minecraft.core;

public interface Holder<T> {
	T m_203334_();

	/** A holder straight around its value. */
	static <T> Holder<T> m_205709_(T value) {
		return () -> value;
	}
}
