package com.quavoto.exerd.core.subscription;

/**
 * Stand-in for the maker's serial generator, whose algorithm is not part of this source and is not
 * rebuilt here. It makes no key: {@link #generateKey} gives null, so no serial ever matches and
 * every registration check of {@link Subscription} stays refused.
 */
public class SerialGen {

	/**
	 * Radix of the serial alphabet "123456789ABCDEFGHIJKMNOPQRSTUVWXYZ" (34 characters).
	 */
	public static final int NOTATION_SYSTEM = 34;

	/** @return no key (null). */
	public String generateKey(String name, String email) {
		return null;
	}

	/** @return no key (null). */
	public String generateKey(String name, String email, int count) {
		return null;
	}
}
