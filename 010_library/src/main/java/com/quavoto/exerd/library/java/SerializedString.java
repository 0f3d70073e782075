/*
 * Pairs a string with its split-jamo form from serialize2; offset maps each original char to its
 * serialized end.
 */
package com.quavoto.exerd.library.java;

public class SerializedString {

	public String original;
	public String serialized;
	private final int[] offset;

	protected SerializedString(String original, String serialized, int[] offset) {
		this.original = original;
		this.serialized = serialized;
		this.offset = offset;
	}

	/**
	 * Returns the first char whose end lies past serializedIndex. With offsets {2, 5}, index 3
	 * gives 1 and index 5 gives -1.
	 */
	public int toOriginalIndex(int serializedIndex) {
		for (int i = 0; i < offset.length; i++) {
			if (serializedIndex < offset[i]) {
				return i;
			}
		}

		return -1;
	}

	public int toSerializedIndex(int index) {
		if (index < 0 || index >= offset.length) {
			return -1;
		}
		return offset[index];
	}

}
