// Stand-in for DataFixerUpper's Codec: only what the mod calls (stubs/ is not the game).
package com.mojang.serialization;

import java.util.function.Supplier;

/**
 * Nothing is saved or loaded in the stand-in, so a codec here only names what it would read.
 */
public interface Codec<A> {
	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<>() {
		};
	}
}
