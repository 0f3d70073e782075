/*
 * Combines clips into one selection by folding the entries in the order they were added. The
 * running value starts at 0 and is clamped to the range 0 to 1 after every entry. An empty
 * composite selects nothing.
 */
package com.quavoto.exerd.library.ui.image.clipping;

import java.util.ArrayList;
import java.util.List;

/**
 * A composite clip is to define composite selections.
 * You can add or subtract an arbitrary number of clips.
 */
public class CompositeClip implements IClip {

	private static final int ADD = 1;
	private static final int SUBTRACT = 2;
	private static final int AND = 3;
	private static final int OR = 4;

	private class Entry {
		public int mode;
		public IClip clip;

		public Entry(int mode, IClip clip) {
			this.mode = mode;
			this.clip = clip;
		}
	}

	private List<Entry> entries = new ArrayList<Entry>();

	public void add(IClip clip) {
		entries.add(new Entry(ADD, clip));
	}

	public void and(IClip clip) {
		entries.add(new Entry(AND, clip));
	}

	public void subtract(IClip clip) {
		entries.add(new Entry(SUBTRACT, clip));
	}

	public void or(IClip clip) {
		entries.add(new Entry(OR, clip));
	}

	@Override
	public float select(int x, int y) {
		// Because the running value starts at 0, an and entry placed first always yields 0. Adding
		// 0.8 and then and-ing 0.5 gives 0.5.
		float val = 0f;
		for (final Entry eachEntry : entries) {
			switch (eachEntry.mode) {
			case ADD:
				val += eachEntry.clip.select(x, y);
				break;
			case SUBTRACT:
				val -= eachEntry.clip.select(x, y);
				break;
			case AND:
				val = Math.min(val, eachEntry.clip.select(x, y));
				break;
			case OR:
				val = Math.max(val, eachEntry.clip.select(x, y));
				break;
			default:
				break;
			}
			// Clamping after each step means that adding 0.7, adding 0.7 and subtracting 0.5 gives
			// 1 and then 0.5, not 0.9.
			val = Math.max(val, 0f);
			val = Math.min(val, 1f);
		}
		return val;
	}

	public void clear() {
		entries.clear();
	}
}
