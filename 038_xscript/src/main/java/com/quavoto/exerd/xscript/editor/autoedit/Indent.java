package com.quavoto.exerd.xscript.editor.autoedit;

import org.eclipse.ui.editors.text.EditorsUI;
import org.eclipse.ui.texteditor.AbstractDecoratedTextEditorPreferenceConstants;

/**
 * Leading whitespace of a line: read it, measure it in columns (a tab counts as the editor's tab
 * width) and make it.
 */
public class Indent {

	/**
	 * The leading spaces and tabs of the line, as they stand.
	 */
	public static String getIndent(String line) {
		int i = 0;
		while (i < line.length() && (line.charAt(i) == ' ' || line.charAt(i) == '\t')) {
			i++;
		}
		return line.substring(0, i);
	}

	public static String getContentWithoutIndent(String line) {
		return line.substring(getIndent(line).length());
	}

	/**
	 * Width of the leading whitespace in columns.
	 */
	public static int getIndentSize(String line) {
		int result = 0;
		for (char c : getIndent(line).toCharArray()) {
			result += c == '\t' ? getTabWidth() : 1;
		}
		return result;
	}

	/**
	 * Whitespace of the given width: tabs (or spaces, as the editor preference says), then the
	 * remaining spaces.
	 */
	public static String generateIndent(int size) {
		StringBuilder result = new StringBuilder();
		int tabWidth = getTabWidth();
		boolean spaces = EditorsUI.getPreferenceStore()
				.getBoolean(AbstractDecoratedTextEditorPreferenceConstants.EDITOR_SPACES_FOR_TABS);
		for (int i = 0; i < size / tabWidth; i++) {
			result.append(spaces ? " ".repeat(tabWidth) : "\t");
		}
		result.append(" ".repeat(Math.max(0, size % tabWidth)));
		return result.toString();
	}

	private static int getTabWidth() {
		int width = EditorsUI.getPreferenceStore().getInt(AbstractDecoratedTextEditorPreferenceConstants.EDITOR_TAB_WIDTH);
		return width > 0 ? width : 4;
	}
}
