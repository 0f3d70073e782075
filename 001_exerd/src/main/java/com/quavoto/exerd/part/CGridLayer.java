/*
 * Paints the diagram background in place of grid lines. It first fills a theme colour and tiles a
 * theme image, both picked by the interaction mode, and then draws dashed page-boundary lines when
 * a printing page size is set. paintGrid goes through paintGrids, which reads the clip once and
 * passes it to both steps.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.gefviewers.shared.FigureUtility;
import com.quavoto.exerd.model.exerd.InteractionMode;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.editparts.GridLayer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class CGridLayer extends GridLayer {

	private InteractionMode interactionMode;
	private Dimension printingPageSize;
	private DiagramTheme theme = DiagramTheme.CLASSIC;

	public Dimension getPrintingPageSize() {
		return printingPageSize;
	}

	private void paintBackground(Graphics g, Point origin, Rectangle clip) {
		double scale = FigureUtility.computeScale(this);
		double reverseScale = 1 / scale;

		// Any mode but PHYSICAL, null included, takes the logical colour and image.
		Color color = interactionMode == InteractionMode.PHYSICAL ? theme.getPhysicalColor()
				: theme.getLogicalColor();
		if (color != null) {
			g.pushState();
			g.setBackgroundColor(color);
			g.fillRectangle(clip);
			g.popState();
		}

		// Tile the background image over the clip area
		Image image = interactionMode == InteractionMode.PHYSICAL ? theme.getPhysicalImage() : theme.getLogicalImage();

		if (image == null) {
			return;
		}
		g.pushState();
		// Graphics is scaled by 1/scale while a copy of the clip is scaled by scale, so the clip
		// covers the same area in the new coordinates and the caller's clip stays intact.
		if (reverseScale != 1) {
			g.scale(reverseScale);
		}
		clip = clip.getCopy().scale(scale);
		org.eclipse.swt.graphics.Rectangle imageData = image.getBounds();
		Point start = clip.getLocation();

		// Round the start down to a whole tile so tiles line up across repaints: clip.x 130 with a
		// 64-pixel image gives floor(2.03) * 64 = 128.
		start.x = (int) (Math.floor((double) start.x / imageData.width) * imageData.width);
		start.y = (int) (Math.floor((double) start.y / imageData.height) * imageData.height);
		g.setClip(clip);
		for (int x = start.x; x <= clip.x + clip.width; x += imageData.width) {
			for (int y = start.y; y < clip.y + clip.height; y += imageData.height) {
				g.drawImage(image, 0, 0, imageData.width, imageData.height, x, y, imageData.width, imageData.height);
			}
		}
		g.popState();
	}

	@Override
	protected void paintGrid(Graphics g) {
		paintGrids(g, this, this.origin, this.gridX, this.gridY);
	}

	public void paintGrids(Graphics g, IFigure f, Point origin, int distanceX, int distanceY) {
		Rectangle clip = g.getClip(new Rectangle());

		paintBackground(g, origin, clip);
		paintPrintingLines(g, origin, distanceX, distanceY, clip);
	}

	private void paintPrintingLines(Graphics g, Point origin, int distanceX, int distanceY, Rectangle clip) {

		// This check also keeps the later divisions by page width and height away from zero.
		if (printingPageSize == null || printingPageSize.width == 0 || printingPageSize.height == 0) {
			return;
		}

		g.setAlpha(70);
		g.setLineStyle(Graphics.LINE_DASH);
		g.setLineDash(new int[] { 4, 4 });

		int dashLength = 8;

		// Snap the clip start down to the 8-pixel dash cycle so dashes line up between partial
		// repaints (x 21 becomes 16), and widen by one cycle to cover the trimmed part; this
		// rectangle was filled by getClip, so the Graphics clip is untouched.
		clip.x -= clip.x % dashLength;
		clip.y -= clip.y % dashLength;
		clip.width += dashLength;
		clip.height += dashLength;

		origin.x -= origin.x % dashLength;
		origin.y -= origin.y % dashLength;

		// Vertical lines
		if (distanceX > 0) {
			// Step the origin by grid spacing to the first grid line at or after the clip start;
			// the positive-spacing check keeps these loops finite.
			if (origin.x >= clip.x) {
				while (origin.x - distanceX >= clip.x)
					origin.x -= distanceX;
			} else {
				while (origin.x < clip.x)
					origin.x += distanceX;
			}

			// Integer division rounds down to a page boundary: origin 1250 with a 600-wide page
			// gives 1200.
			origin.x = ((origin.x / printingPageSize.width) * printingPageSize.width);
			for (int i = origin.x; i < clip.x + clip.width; i += printingPageSize.width) {
				g.setForegroundColor(ColorConstants.black);
				g.drawLine(i, clip.y, i, clip.y + clip.height);

				g.setForegroundColor(ColorConstants.white);
				g.drawLine(i + 1, clip.y, i + 1, clip.y + clip.height);
			}

		}
		// Horizontal lines
		if (distanceY > 0) {
			if (origin.y >= clip.y) {
				while (origin.y - distanceY >= clip.y)
					origin.y -= distanceY;
			} else {
				while (origin.y < clip.y)
					origin.y += distanceY;
			}

			origin.y = ((origin.y / printingPageSize.height) * printingPageSize.height);
			for (int i = origin.y; i < clip.y + clip.height; i += printingPageSize.height) {
				g.setForegroundColor(ColorConstants.black);
				g.drawLine(clip.x, i, clip.x + clip.width, i);

				g.setForegroundColor(ColorConstants.white);
				g.drawLine(clip.x, i + 1, clip.x + clip.width, i + 1);
			}
		}
	}

	public void setInteractionMode(InteractionMode interactionMode) {
		this.interactionMode = interactionMode;
	}

	public void setPrintingPageSize(Dimension printingPageSize) {
		this.printingPageSize = printingPageSize;
		repaint();
	}

	public void setTheme(DiagramTheme theme) {
		if (this.theme == theme) {
			return;
		}
		this.theme = theme;
		repaint();
	}
}
