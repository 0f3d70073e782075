/*
 * Builds the text and SWT style ranges for one viewer cell. Callers append text, switch styles
 * between segments and register keywords to highlight. applyAndDispose then writes the text and
 * ranges to the cell. Keyword matching runs on the form produced by KoreanLanguageTool, and each
 * hit is mapped back to an original position. The styler is single-use: applyAndDispose nulls its
 * fields, so it must not be called on again.
 */
package com.quavoto.exerd.library.jface;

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

public class CellStyler {

	private ViewerCell cell;
	private StringBuffer buffer = new StringBuffer();
	private TextStyle defaultMatchStyle;
	private ArrayList<StyleRange> ranges;

	private Map<String, TextStyle> matchingWordStyles;

	// styler 자체 상태값 필드
	private StyleRange currentStyleRange;

	// ---------------------------------------------------------------------------------------
	//
	// Constructors
	//
	// ---------------------------------------------------------------------------------------

	public CellStyler(ViewerCell cell) {
		this.cell = cell;
		defaultMatchStyle = new TextStyle();
		defaultMatchStyle.underline = true;
		defaultMatchStyle.underlineColor = ColorConstants.red;

		matchingWordStyles = new HashMap<String, TextStyle>();
		ranges = new ArrayList<StyleRange>();
	}

	// Public Methods
	// ---------------------------------------------------------------------------------------

	public void addKeyword(String keyword) {
		addKeyword(keyword, defaultMatchStyle);
	}

	public void addKeyword(String keyword, TextStyle style) {
		// Blank keywords are ignored. Keys are stored trimmed and lower-cased, so "Name " and
		// "name" share one entry and the later style wins.
		if (keyword.trim().length() == 0) {
			return;
		}

		matchingWordStyles.put(keyword.trim().toLowerCase(), style);
	}

	public void appendText(String text) {
		buffer.append(text);
		if (currentStyleRange != null) {
			// Extends the open range over the new text; text appended while no style is open stays
			// unstyled.
			currentStyleRange.length += text.length();
		}
	}

	public void applyAndDispose() {
		// Closes any open style range first, so it is included alongside the keyword ranges.
		pushStyle();

		String text = buffer.toString();
		SerializedString ss = KoreanLanguageTool.serialize2(text);

		Set<String> keywords = matchingWordStyles.keySet();
		for (String eachKeyWord : keywords) {
			TextStyle style = matchingWordStyles.get(eachKeyWord);

			String search = KoreanLanguageTool.serialize(eachKeyWord.toLowerCase()).trim();
			int p = -1;
			int i = 0;
			// The search resumes just past each hit, so matches in the serialized text never
			// overlap.
			while ((p = ss.serialized.toLowerCase().indexOf(search, i)) >= 0) {
				StyleRange range = new StyleRange(style);
				// The start is mapped back to the original text, while the length is the keyword's
				// own character count.
				range.start = ss.toOriginalIndex(p);
				range.length = eachKeyWord.length();
				ranges.add(range);

				i = p + search.length();
			}
		}

		dispose(text);
	}

	public void changeStyle(TextStyle textStyle) {

		pushStyle();

		if (textStyle != null) {
			currentStyleRange = new StyleRange(textStyle);
			// The range starts at the buffer's end with zero length and grows as appendText adds
			// text; a null style just closes the open range.
			currentStyleRange.start = buffer.length();
		}
	}

	// Helper Methods
	// ---------------------------------------------------------------------------------------

	private void dispose(String text) {
		cell.setText(text);
		cell.setStyleRanges(ranges.toArray(new StyleRange[ranges.size()]));

		// clear and dispose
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
