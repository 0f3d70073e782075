/*
 * Holds a named region of template text as begin and end offsets, with -1 marking a tag that was
 * not found.
 */
package com.quavoto.exerd.export;

import java.text.MessageFormat;

public class Block {
	public static final int UNKNOWN = -1;

	public final String name;
	public int begin;
	public int end;

	public Block(String name, int begin, int end) {
		this.name = name;
		this.begin = begin;
		this.end = end;
	}

	/**
	 * An unknown begin contains nothing, an unknown end with a known begin contains every offset,
	 * and otherwise the range is inclusive at both ends.
	 */
	public boolean contains(int offset) {
		if (begin == UNKNOWN)
			return false;
		if (end == UNKNOWN)
			return true;
		if (begin <= offset && offset <= end)
			return true;
		return false;
	}

	public String getBeginTag() {
		return MessageFormat.format("@begin-{0}", name);
	}

	public String getEndTag() {
		return MessageFormat.format("@end-{0}", name);
	}

	public boolean isEmpty() {
		if (end - begin == 0)
			return true;
		return false;
	}
}
