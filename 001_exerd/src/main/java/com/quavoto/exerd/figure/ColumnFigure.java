/*
 * Paints one column row, taking its background from a color key that alternates by the row's index
 * among its parent's children, then drawing a 4-pixel tag strip at the left edge. The strip is a
 * vertical gradient from a lighter form of the tag color to the tag color, drawn only when a tag
 * color is set, and a dashed light gray line always marks its right side.
 */
package com.quavoto.exerd.figure;

import com.quavoto.exerd.figure.helper.Colors;

import java.util.List;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * 컬럼을 그리기 위한 피겨
 * 
 *
 */
public class ColumnFigure extends CFigure {
	private RGB tagColor;

	public ColumnFigure() {
		setOpaque(true);
	}

	/**
	 * 컬럼별 색상 처리
	 * 
	 */
	public Color getBackgroundColor() {
		IFigure parent = getParent();
		if (parent == null) {
			return null;
		}

		List children = parent.getChildren();

		int indexOf = children.indexOf(ColumnFigure.this);
		// Index 0 gets the normal color and index 1 the alternate; a figure not found among its
		// parent's children gets -1, whose remainder is -1, so it uses the normal color.
		boolean alt = indexOf % 2 == 1;

		if (alt) {
			return Colors.getColor("com.quavoto.exerd.pref.ColorKey.Column.BACKGROUND_COLOR_ALT");
		} else {
			return Colors.getColor("com.quavoto.exerd.pref.ColorKey.Column.BACKGROUND_COLOR");
		}
	}

	public RGB getTagColor() {
		return tagColor;
	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);
	}

	protected void paintBackground(Graphics g) {
		super.paintBackground(g);
		paintTag(g);
	}

	protected void paintTag(Graphics g) {
		Rectangle copy = getBounds().getCopy();
		copy.width = 4;
		// The strip is one pixel taller for the gradient fill; the extra pixel is taken off before
		// the divider line is drawn.
		copy.height += 1;

		if (tagColor != null) {
			// Both colors are created and disposed on every paint.
			Color color2 = new Color(Display.getDefault(), tagColor);

			RGB lighter = Colors.getLighter(tagColor);
			Color color1 = new Color(Display.getDefault(), lighter);

			g.setBackgroundColor(color2);
			g.setForegroundColor(color1);
			// With vertical set, the fill runs from the foreground color at the top to the
			// background color at the bottom, so the lighter shade is on top.
			g.fillGradient(copy, true);

			color2.dispose();
			color1.dispose();
		}

		g.setForegroundColor(com.quavoto.exerd.gefviewers.shared.Colors.lightGray);
		g.setLineDash(new int[] { 2, 2 });

		copy.height -= 1;
		g.drawLine(copy.getTopRight(), copy.getBottomRight());

	}

	public void setTagColor(RGB tagColor) {
		// The check compares references, and neither path repaints, so a new tag color appears
		// only at the next repaint.
		if (this.tagColor == tagColor) {
			return;
		}
		this.tagColor = tagColor;
	}

}
