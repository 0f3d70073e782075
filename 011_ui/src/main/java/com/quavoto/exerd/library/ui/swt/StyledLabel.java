/*
 * Shows read-only, wrapping text in which spans enclosed by asterisks are drawn in a bold,
 * gray-underlined style, with the asterisks hidden. A StyledText fills the composite. setText
 * strips the markers and maps each marked span to a style range in the stripped text.
 */
package com.quavoto.exerd.library.ui.swt;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class StyledLabel extends Composite {
	private StyledText text;
	private TextStyle boldStyle;

	public StyledLabel(Composite parent, int style) {
		super(parent, style);
		setLayout(new FillLayout());
		this.text = new StyledText(this, SWT.READ_ONLY | SWT.WRAP);
		
		FontData bold = getFont().getFontData()[0];
		bold.setStyle(SWT.BOLD);
		// The bold font is created here, so it is disposed together with this label.
		final Font boldFont = new Font(getDisplay(), bold);
		addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent event) {boldFont.dispose();}
		});
		boldStyle = new TextStyle();
		boldStyle.font = boldFont;
		boldStyle.underline = true;
		boldStyle.underlineColor = getDisplay().getSystemColor(SWT.COLOR_GRAY);
	}
	
	public TextStyle getBoldStyle() {
		return boldStyle;
	}

	public void setBoldStyle(TextStyle boldStyle) {
		this.boldStyle = boldStyle;
	}

	/**
	 * '*'で囲まれた部分をboldStyleで表示する.<br>
	 */
	public void setText(String text) {
		if (null == text)
			return;
		this.text.setText(text.replace("*", ""));
		
		int first = -1;
		ArrayList<StyleRange> list = new ArrayList<StyleRange>();
		// offset counts only non-asterisk characters, so it is a position in the displayed text:
		// "a*bc*d" shows "abcd" and yields start 1, length 2.
		int offset = 0;
		for (int i = 0; i < text.length(); i++) {
			char t = text.charAt(i);
			if (t == '*') {
				if (first >= 0) {
					StyleRange styleRange = new StyleRange(boldStyle);
					styleRange.start = first;
					styleRange.length = offset - first;
					list.add(styleRange);
					first = -1;
				} else {
					first = offset;
				}
			} else {
				++offset;
			}
		}
		// An unclosed asterisk adds no range, and a replaced boldStyle takes effect only from the
		// next call.
		this.text.setStyleRanges(list.toArray(new StyleRange[list.size()]));
	}
}
