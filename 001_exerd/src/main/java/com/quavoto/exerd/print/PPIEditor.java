/*
 * Lets the user drag a card-shaped rectangle on a canvas until it matches a physical card, and
 * derives a pixels-per-inch value from its width. Mouse listeners drive a small state machine held
 * in mode: moving near the width or height guide enters a hover mode, pressing turns hover into
 * dragging, moving while dragging resizes, and releasing returns to none. Width is the only stored
 * size; height is always computed from it using the card aspect ratio. onPaint draws the sheet,
 * the shaded outside area, the guides and the current value.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.model.ui.SharedFont;

import java.text.MessageFormat;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

public class PPIEditor {
	/**
	 * Only the ratio of these two constants is used, to tie height to width.
	 */
	private static final double CARD_HEIGHT = 53.5;
	private static final double CARD_WIDTH = 86.4;
	private static final int MODE_HEIGHT_DRAGGING = 4;
	private static final int MODE_HEIGHT_HOVER = 3;
	private static final int MODE_NONE = 0;
	private static final int MODE_WIDTH_DRAGGING = 2;
	private static final int MODE_WIDTH_HOVER = 1;
	private Canvas canvas;
	/**
	 * Pixel offset of the rectangle's top-left corner from the canvas origin; mouse coordinates
	 * are reduced by it before comparisons.
	 */
	private int margin = 20;
	private int mode = MODE_NONE;
	private int width = 100;

	public PPIEditor(Composite parent) {
		this.canvas = new Canvas(parent, SWT.DOUBLE_BUFFERED | SWT.BORDER);
		this.canvas.addPaintListener(new PaintListener() {

			@Override
			public void paintControl(PaintEvent e) {
				onPaint(e.gc);
			}
		});
		this.canvas.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseDown(MouseEvent e) {
				handleMouseDown(e);
			}

			@Override
			public void mouseUp(MouseEvent e) {
				handleMouseUp(e);
			}
		});
		this.canvas.addMouseMoveListener(new MouseMoveListener() {

			@Override
			public void mouseMove(MouseEvent e) {
				handleMouseMove(e);
			}
		});
		this.canvas.setFont(SharedFont.getDefaultFont());
		this.canvas.setSize(new Point(500, 400));
	}

	public Control getControl() {
		return this.canvas;
	}

	private int getHeight() {
		// Truncates, e.g. width 100 gives 100 / 86.4 * 53.5 = 61.9, so 61.
		return (int) ((width / CARD_WIDTH) * CARD_HEIGHT);
	}

	private int getHeightDistance(MouseEvent e) {
		return Math.abs((e.y - margin) - getHeight());
	}

	/**
	 * Inverse of setPPI up to int truncation; for width 100 this returns about 29.4.
	 */
	public double getPPI() {
		// Pixels per millimetre of the card width
		return this.width / 3.401574803149607;
	}

	private int getWidthDistance(MouseEvent e) {
		return Math.abs((e.x - margin) - width);
	}

	private void handleMouseDown(MouseEvent e) {
		if (this.mode == MODE_WIDTH_HOVER)
			setMode(MODE_WIDTH_DRAGGING);
		else if (this.mode == MODE_HEIGHT_HOVER)
			setMode(MODE_HEIGHT_DRAGGING);
	}

	private void handleMouseMove(MouseEvent e) {
		switch (this.mode) {
		case MODE_NONE:
			// The width guide is tested first, so when both guides are within 10 pixels the width
			// wins.
			if (getWidthDistance(e) < 10)
				setMode(MODE_WIDTH_HOVER);
			else if (getHeightDistance(e) < 10)
				setMode(MODE_HEIGHT_HOVER);
			break;
		case MODE_WIDTH_HOVER:
			// Leaving needs a distance over 10 while entering needs one under 10, so at exactly 10
			// the current mode holds.
			if (getWidthDistance(e) > 10)
				setMode(MODE_NONE);
			break;
		case MODE_WIDTH_DRAGGING:
			setWidth(e.x - margin);
			break;
		case MODE_HEIGHT_HOVER:
			if (getHeightDistance(e) > 10)
				setMode(MODE_NONE);
			break;
		case MODE_HEIGHT_DRAGGING:
			setHeight(e.y - margin);
			break;
		}
	}

	protected void handleMouseUp(MouseEvent e) {
		if (this.mode == MODE_HEIGHT_DRAGGING || this.mode == MODE_WIDTH_DRAGGING) {
			setMode(MODE_NONE);
			// Re-evaluates hover at the release point so the cursor matches whatever guide is
			// under the pointer.
			handleMouseMove(e);
		}
	}

	private void onPaint(GC gc) {
		gc.setAntialias(SWT.ON);
		gc.setLineWidth(2);
		Rectangle clientArea = this.canvas.getClientArea();
		gc.setBackground(ColorConstants.darkGray);
		gc.fillRectangle(clientArea);
		gc.setBackground(ColorConstants.white);
		gc.fillRectangle(clientArea.x + margin, clientArea.y + margin, clientArea.width, clientArea.height);

		gc.setAlpha(100);
		gc.setBackground(ColorConstants.black);
		// Alpha 100 shades the area right of the width guide and the strip below the height guide,
		// leaving the card rectangle bright.
		gc.fillRectangle(this.margin + this.width, this.margin, clientArea.width - margin - this.width, clientArea.height
				- margin);
		gc.fillRectangle(this.margin, this.margin + getHeight(), this.width, clientArea.height - margin);
		gc.setAlpha(255);
		gc.setForeground(ColorConstants.black);
		gc.drawLine(margin, margin, margin, clientArea.height);
		gc.drawLine(margin, margin, clientArea.width, margin);
		gc.setLineStyle(SWT.LINE_DASH);

		// Width for pixel per inch
		if (this.mode == MODE_WIDTH_HOVER || 2 == this.mode)
			gc.setForeground(ColorConstants.green);
		else
			gc.setForeground(ColorConstants.darkGreen);
		// The colour set above is bright green when mode is hover or 2, which equals
		// MODE_WIDTH_DRAGGING, and dark green otherwise.
		gc.drawLine(margin + width, 0, margin + width, clientArea.height);
		// Height for pixel per inch
		if (this.mode == MODE_HEIGHT_HOVER || this.mode == MODE_HEIGHT_DRAGGING)
			gc.setForeground(ColorConstants.blue);
		else
			gc.setForeground(ColorConstants.darkBlue);
		// Same formula as getHeight, computed inline.
		int height = (int) (((width / CARD_WIDTH) * CARD_HEIGHT));
		gc.drawLine(0, margin + height, clientArea.width, margin + height);

		gc.setForeground(ColorConstants.white);
		gc.drawText(MessageFormat.format(Messages.PPIEditor_0, getPPI()), this.margin + this.width, this.margin
				+ getHeight(), true);
		gc.setForeground(ColorConstants.lightGray);
		// Drawing the same label in light gray one pixel lower, then in black on top, produces a
		// shadow.
		gc.drawText(Messages.PPIEditor_1, this.margin + 5, this.margin + 5 + 1, true);
		gc.setForeground(ColorConstants.black);
		gc.drawText(Messages.PPIEditor_2, this.margin + 5, this.margin + 5, true);
	}

	private void setHeight(int height) {
		// Height is converted back to a width, e.g. 61 gives 61 / 53.5 * 86.4 = 98.5, so 98, and
		// setWidth then clamps it.
		setWidth((int) ((height / CARD_HEIGHT) * CARD_WIDTH));
	}

	public void setMode(int mode) {
		// Skipping an unchanged mode avoids resetting the cursor and redrawing on every mouse
		// move.
		if (this.mode == mode)
			return;
		this.mode = mode;
		if (mode == MODE_WIDTH_DRAGGING || mode == MODE_WIDTH_HOVER)
			canvas.setCursor(Display.getDefault().getSystemCursor(SWT.CURSOR_SIZEWE));
		else if (mode == MODE_HEIGHT_HOVER || mode == MODE_HEIGHT_DRAGGING)
			canvas.setCursor(Display.getDefault().getSystemCursor(SWT.CURSOR_SIZENS));
		else
			canvas.setCursor(Display.getDefault().getSystemCursor(SWT.CURSOR_ARROW));

		canvas.redraw();
	}

	public void setPPI(double PPI) {
		setWidth((int) (3.401574803149607 * PPI));
	}

	private void setWidth(int width2) {
		// With margin 20 this clamps to the range 50 to 360, e.g. 500 becomes 360 and 10 becomes
		// 50; every size change goes through here.
		this.width = Math.min(Math.max(50, width2), 400 - margin * 2);
		canvas.redraw();
	}
}
