package com.quavoto.exerd.annotations;

/**
 * Leading indentation of a line, measured in columns: a space counts 1, a tab runs to the next
 * multiple of {@link #TAB_SIZE}. Indentation is generated with spaces.
 */
public class Indent {
	public static final int TAB_SIZE = 4;

	private Indent() {
	}

	/**
	 * The line with its leading spaces and tabs removed.
	 */
	public static String getContentWithoutIndent(String line) {
		return line.substring(getIndentLength(line));
	}

	/**
	 * Width in columns of the leading spaces and tabs; e.g. "\t  a" gives 6.
	 */
	public static int getIndentSize(String line) {
		int size = 0;
		for (int i = 0; i < getIndentLength(line); i++) {
			if (line.charAt(i) == '\t')
				size += TAB_SIZE - size % TAB_SIZE;
			else
				size++;
		}
		return size;
	}

	/**
	 * An indentation of the given width; zero or less gives "".
	 */
	public static String generateIndent(int size) {
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < size; i++)
			result.append(' ');
		return result.toString();
	}

	private static int getIndentLength(String line) {
		int length = 0;
		while (length < line.length() && (line.charAt(length) == ' ' || line.charAt(length) == '\t'))
			length++;
		return length;
	}
}
