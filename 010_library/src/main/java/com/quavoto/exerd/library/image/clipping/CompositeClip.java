/*
 * Combines clips into one selection weight by applying its entries in the order they were added.
 * The result starts at 0 and is clamped to [0, 1] after every entry. So the order of calls to add,
 * subtract, and and or changes the result, and an empty list selects nothing.
 */
package com.quavoto.exerd.library.image.clipping;

import java.util.ArrayList;
import java.util.List;

public class CompositeClip implements IClip {

	private class Entry {

		public int mode;
		public IClip clip;

		public Entry(int mode, IClip clip) {
			this.mode = mode;
			this.clip = clip;
		}
	}

	private static final int ADD = 1;
	private static final int SUBTRACT = 2;
	private static final int AND = 3;
	private static final int OR = 4;

	private List<Entry> entries = new ArrayList<Entry>();

	public void add(IClip clip) {
		this.entries.add(new Entry(ADD, clip));
	}

	public void and(IClip clip) {
		this.entries.add(new Entry(AND, clip));
	}

	public void subtract(IClip clip) {
		this.entries.add(new Entry(SUBTRACT, clip));
	}

	public void or(IClip clip) {
		this.entries.add(new Entry(OR, clip));
	}

	@Override
	public float select(int x, int y) {

		// Starting at 0 means an AND as the first entry always yields 0.
		float val = 0.0f;

		for (Entry e : this.entries) {
			switch (e.mode) {
			case ADD:
				val += e.clip.select(x, y);
				break;
			case SUBTRACT:
				val -= e.clip.select(x, y);
				break;
			case AND:
				val = Math.min(val, e.clip.select(x, y));
				break;
			case OR:
				val = Math.max(val, e.clip.select(x, y));
			}

			// Clamping after each entry, not once at the end, means add 0.8, add 0.6, subtract 0.5
			// gives 0.5 rather than 0.9.
			val = Math.max(val, 0.0f);
			val = Math.min(val, 1.0f);

		}

		return val;
	}

	public void clear() {
		this.entries.clear();
	}

}
