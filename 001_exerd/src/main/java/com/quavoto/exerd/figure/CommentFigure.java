/*
 * Sets up a CLabel2 as a comment note: a tiled background image, a border, left-aligned text with
 * an icon, 2 pixels of left padding and a hand cursor.
 */
package com.quavoto.exerd.figure;

import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * 코멘트 피겨
 * 
 *
 */
public class CommentFigure extends CLabel2 {

	/**
	 * The images and colors are made once when the class loads and shared by every comment figure;
	 * nothing here disposes them.
	 */
	public static final Image BACK_IMG = new Image(Display.getDefault(), CommentFigure.class.getResourceAsStream("commentBack.png"));
	public static final Color BACK_COLOR = new Color(Display.getDefault(), new RGB(229, 220, 194));
	public static final Color BORDER_COLOR = new Color(Display.getDefault(), new RGB(226, 206, 149));
	public static final Image ICON = new Image(Display.getDefault(), CommentFigure.class.getResourceAsStream("comment-icon.png"));

	public CommentFigure() {
		super();

		setOpaque(true);
		// Because a background image is set, CLabel2 tiles it and does not fill with BACK_COLOR.
		setBackgroundImage(BACK_IMG);

		setBorder(new LineBorder(BORDER_COLOR));
		setBackgroundColor(BACK_COLOR);

		setLabelAlignment(PositionConstants.LEFT);
		setPadding(new Insets(0, 2, 0, 0));
		setIcon(ICON);
		
		// Cursor setting
		Display display = Display.getDefault();
		setCursor(display.getSystemCursor(SWT.CURSOR_HAND));
	}

}
