/*
 * Builds a table cell's text in pieces with style runs, then underlines keyword matches and writes
 * the text and all ranges into the cell in one step. changeStyle closes the open run and starts a
 * new one at the current end of the text, and appendText lengthens the open run. applyAndDispose
 * searches the serialized form of the text for each keyword, ignoring case, and maps each match
 * back to an offset in the original text. After that call every field is null, so each instance is
 * used once.
 */
package com.quavoto.exerd.library.ui.jface;

import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.SerializedString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.TextStyle;

/**
 * Viewer CellLabelProvider.update 메소드 안에서만 유효한 객체.
 * 
 * 
 */
public class CellStyler {
	private StringBuffer buffer = new StringBuffer();
	private ViewerCell cell;
	/**
	 * The run still being written; null when the text being appended is unstyled.
	 */
	private StyleRange currentStyleRange;
	private TextStyle defaultMatchStyle;
	private Map<String, TextStyle> matchingWordStyles;
	private ArrayList<StyleRange> ranges;

	public CellStyler(ViewerCell cell) {
		this.cell = cell;

		defaultMatchStyle = new TextStyle();
		defaultMatchStyle.underline = true;
		defaultMatchStyle.underlineColor = ColorConstants.red;

		matchingWordStyles = new HashMap<String, TextStyle>();
		ranges = new ArrayList<StyleRange>();
	}

	public void addKeyword(String keyword) {
		addKeyword(keyword, defaultMatchStyle);
	}

	public void addKeyword(String keyword, TextStyle style) {
		// Blank keywords are dropped; an empty search string would match at every position without
		// advancing the loop.
		if (keyword.trim().length() == 0)
			return;

		// Keys are trimmed and lowercased, so a keyword that differs only in case replaces the
		// earlier style.
		matchingWordStyles.put(keyword.trim().toLowerCase(), style);
	}

	public void appendText(String text) {
		buffer.append(text);

		if (currentStyleRange != null) {
			// Example: changeStyle(bold), appendText("ab"), appendText("cd") gives one run with
			// start 0 and length 4.
			currentStyleRange.length += text.length();
		}
	}

	public void applyAndDispose() {
		pushStyle();
		String text = buffer.toString();

		SerializedString ss = KoreanLanguageTool.serialize2(text);

		Set<String> keywords = matchingWordStyles.keySet();
		for (String eachKeyWord : keywords) {
			TextStyle style = matchingWordStyles.get(eachKeyWord);

			String search = KoreanLanguageTool.serialize(eachKeyWord.toLowerCase()).trim();
			// Matching ignores case and does not overlap, because the next search starts after the
			// match: keyword "ab" in "abab" matches at 0 and 2.
			for (int p = -1, i = 0; (p = ss.serialized.toLowerCase().indexOf(search, i)) >= 0; i = p + search.length()) {
				StyleRange range = new StyleRange(style);
				// The match offset is in serialized text, so it is mapped back; the length is the
				// keyword's own character count.
				range.start = ss.toOriginalIndex(p);
				range.length = eachKeyWord.length();
				ranges.add(range);
			}
		}

		dispose(text);
	}

	public void changeStyle(TextStyle textStyle) {
		pushStyle();

		if (textStyle != null) {
			currentStyleRange = new StyleRange(textStyle);
			currentStyleRange.start = buffer.length();
		}
	}

	private void dispose(String text) {
		cell.setText(text);
		cell.setStyleRanges(ranges.toArray(new StyleRange[ranges.size()]));

		buffer = null;
		cell = null;
		currentStyleRange = null;

		matchingWordStyles.clear();
		matchingWordStyles = null;

		ranges.clear();
		ranges = null;

		defaultMatchStyle = null;
	}

	private void pushStyle() {
		if (currentStyleRange != null) {
			ranges.add(currentStyleRange);
			currentStyleRange = null;
		}
	}
}
