/*
 * Holds an int bit mask; isTrue reports whether any bit of the flag is set, and set ORs bits in or
 * clears them.
 */
package com.quavoto.exerd.library.ui.swt;

public class FlagSupport {

	private int flags;

	public FlagSupport(int flags) {
		this.flags = flags;
	}

	public int getFlags() {
		return flags;
	}

	public boolean isTrue(int flag) {
		if ((this.flags & flag) != 0) {
			return true;
		} else {
			return false;
		}
	}

	public void set(int flag, boolean value) {
		if (value) {
			this.flags |= flag;
		} else {
			this.flags &= ~flag;
		}
	}
}
