/*
 * Column row for a table comment: a bordered strip with a background image, a comment icon at the
 * left and the text after it. The text is vertically centered and cut to fit the width, with a
 * trailing "..". setText stores null as empty and shows the full text as a tooltip. The inherited
 * tag painting is turned off by the empty paintTag override.
 */
package com.quavoto.exerd.figure;

import com.quavoto.exerd.library.java.StringUtil;

import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public class TableCommentFigure extends ColumnFigure {
	public static final Image BACK_IMG = new Image(Display.getDefault(),
			CommentFigure.class.getResourceAsStream("commentBack.png")); //$NON-NLS-1$
	public static final Color BACK_COLOR = new Color(Display.getDefault(),
			new RGB(0xE5, 0xDC, 0xC2));
	public static final Color BORDER_COLOR = new Color(Display.getDefault(),
			new RGB(0xE2, 0xCE, 0x95));
	public static final Image ICON = new Image(
			Display.getDefault(),
			CommentFigure.class.getResourceAsStream("comment-icon.png")); //$NON-NLS-1$
	private String text = ""; //$NON-NLS-1$

	public TableCommentFigure() {
		setOpaque(true);
		setBackgroundImage(BACK_IMG);
		setBorder(new LineBorder(BORDER_COLOR));
		setBackgroundColor(BACK_COLOR);
		setCursor(Display.getDefault().getSystemCursor(SWT.CURSOR_HAND));
	}

	public String getText() {
		return text;
	}

	@Override
	protected void paintBackground(Graphics g) {
		super.paintBackground(g);
	}

	@Override
	protected void paintOwnContent(Graphics g) {
		g.drawImage(ICON, getLocation().getTranslated(2, 0));
		// The text field may still be null if a subclass or the initial state bypassed setText, so
		// null is drawn as empty.
		String text = this.text != null ? this.text : ""; //$NON-NLS-1$
		Dimension ext = FigureUtilities.getTextExtents(text, g.getFont());
		int textHeight = ext.height;
		// Centers the text vertically: a 20-high row with 14-high text gives dy 3.
		int dy = (getBounds().height - textHeight) / 2;
		Point location = getLocation().getTranslated(20, dy);
		String labelText = text;
		// The text starts 20 pixels from the left, and the width allowed is the bounds width less
		// 30. For example, a 130-wide row allows 100 pixels before the text is cut.
		int index = getLargestSubstringConfinedTo(labelText,
				g.getFont(), getBounds().width - 30);
		boolean nonTrucated = index == labelText.length();
		if (nonTrucated) {
			g.drawText(labelText, location);
		} else {
			g.drawText(labelText.substring(0, index) + ".." //$NON-NLS-1$
					, location);
		}
	}

	@Override
	protected void paintTag(Graphics g) {
	}

	/**
	 * @param text
	 *            the text to set
	 */
	public void setText(String text) {
		// Unchanged text returns early, so the tooltip is not rebuilt.
		if (StringUtil.areSame(this.text, text)) {
			return;
		}
		this.text = StringUtil.nullToEmpty(text);
		setToolTip(new Label(text));
	}

	/**
	 * The length of the longest beginning of the text that fits in the width (draw2d 3.2 has no
	 * public TextUtilities).
	 */
	private static int getLargestSubstringConfinedTo(String text, Font font, int width) {
		// Shrinks one character at a time from the full length until the prefix fits, so the cost
		// grows with how much must be cut. It returns 0 when not even one character fits or the
		// text is empty.
		int length = text.length();
		while (length > 0 && FigureUtilities.getTextWidth(text.substring(0, length), font) > width) {
			length--;
		}
		return length;
	}
}
