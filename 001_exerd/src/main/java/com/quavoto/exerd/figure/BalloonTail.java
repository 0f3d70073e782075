/*
 * Draws a note balloon: the owner figure's rectangle joined to a triangular tail that points at a
 * target point, filled, outlined and overlaid with wrapped text. The figure registers itself as a
 * FigureListener on its owner, so any owner move or resize runs invalidate(), which drops the
 * cached polygon and bounds. getPolygon() and getBounds() then rebuild them lazily from the owner
 * bounds and the target. paintFigure picks the screen fill or the printer fill, and both reuse the
 * same polygon for the clip and the outline.
 */
package com.quavoto.exerd.figure;

import com.quavoto.exerd.library.ui.draw2d.Geometry;
import com.quavoto.exerd.model.exerd.PrintSettings;
import com.quavoto.exerd.print.PrinterGraphics;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureListener;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ScaledGraphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.graphics.TextLayout;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Display;

public class BalloonTail extends Figure implements FigureListener {

	/**
	 * Shadows Figure's own bounds field. getBounds() fills it lazily from the owner and the
	 * target, and invalidate() resets it to null.
	 */
	private Rectangle bounds = null;
	private IFigure baloonOwner;
	private Point baloonTarget;
	/**
	 * Stroke width of the polygon outline, in pixels.
	 */
	private int lineWidth = 3;

	private Color backgroundColor2;

	/**
	 * One TextLayout for every instance, so each paint must reset its font, width, text and style
	 * before drawing.
	 */
	private static TextLayout sharedTextLayout;
	private Color textColor;
	private String text;

	public static TextLayout getSharedTextLayout() {
		if (sharedTextLayout == null) {
			sharedTextLayout = new TextLayout(Display.getDefault());
		}
		return sharedTextLayout;
	}

	public Color getTextColor() {
		if (textColor == null) {
			return ColorConstants.black;
		}
		return textColor;
	}

	/**
	 * Identity check only, so setting the same Color instance again causes no repaint.
	 */
	public void setTextColor(Color textColor) {
		if (this.textColor == textColor) {
			return;
		}
		this.textColor = textColor;
		repaint();
	}

	public String getText() {
		return text;
	}

	/**
	 * Null becomes "", so after any call text is never null. The null checks in the paint methods
	 * only matter before the first call.
	 */
	public void setText(String text) {
		if (text == null) {
			text = "";
		}
		this.text = text;
		invalidate();
		repaint();
	}

	/**
	 * Cached outline. It is null until getPolygon() runs and is reset by invalidate().
	 */
	private PointList polygon;
	/**
	 * Half the width of the tail where it meets the rectangle edge. A tail base spans
	 * collisionPoint ± tailWidth.
	 */
	private int tailWidth = 8;
	/**
	 * Inset of the text from the owner's top-left corner, also subtracted twice from the wrap
	 * width.
	 */
	private int margin = 10;

	public BalloonTail() {
		setOpaque(false);
	}

	/**
	 * Hit testing uses the balloon-and-tail outline rather than the rectangular bounds, so clicks
	 * in the empty corners of the bounds miss.
	 */
	@Override
	public boolean containsPoint(int x, int y) {
		return Geometry.polygonContainsPoint(getPolygon(), x, y);
	}

	/**
	 * Builds the outline by walking the owner rectangle's corners with a tail detour inserted on
	 * one edge. The result is cached until invalidate(). Every branch adds at least four points,
	 * which toPath() relies on.
	 */
	public PointList getPolygon() {
		if (polygon != null) {
			return polygon;
		}
		polygon = new PointList();
		// Without an owner this is an empty rectangle at the origin, which the fallback below
		// turns into four identical points.
		Rectangle rect = baloonOwner == null ? new Rectangle() : baloonOwner.getBounds();
		int segment = -1;

		// Picks the owner edge crossed by the segment from the owner's centre to the target. Edges
		// are tested top, right, bottom, left, so a line through a corner goes to the first match.
		// A target inside the rectangle crosses no edge and leaves -1.
		if (baloonOwner == null || baloonTarget == null) {
			segment = -1;
		} else if (Geometry.linesIntersect(rect.getTopLeft(), rect.getTopRight(), rect.getCenter(), getBaloonTarget())) {
			segment = SWT.TOP;
		} else if (Geometry.linesIntersect(rect.getTopRight(), rect.getBottomRight(), rect.getCenter(), getBaloonTarget())) {
			segment = SWT.RIGHT;
		} else if (Geometry.linesIntersect(rect.getBottomLeft(), rect.getBottomRight(), rect.getCenter(), getBaloonTarget())) {
			segment = SWT.BOTTOM;
		} else if (Geometry.linesIntersect(rect.getTopLeft(), rect.getBottomLeft(), rect.getCenter(), getBaloonTarget())) {
			segment = SWT.LEFT;
		}

		// No tail possible: the outline is just the owner rectangle, traversed clockwise.
		if (baloonOwner == null || baloonTarget == null || segment == -1) {
			polygon.addPoint(rect.getTopLeft());
			polygon.addPoint(rect.getTopRight());
			polygon.addPoint(rect.getBottomRight());
			polygon.addPoint(rect.getBottomLeft());
			return polygon;
		}

		// delta is target minus centre, so theta is the direction from the centre to the target in
		// screen coordinates, where y grows downward.
		Dimension delta = getBaloonTarget().getDifference(rect.getCenter());
		double theta = Math.atan2(delta.height, delta.width);
		Point collisionPoint = null;
		// Leg length of the corner tail. For tailWidth 8 it is (int) 11.2 = 11.
		int squreTW = (int) (tailWidth * 1.4);
		switch (segment) {
			case SWT.TOP:
				// Point where the centre-to-target line leaves through the top edge: the x offset
				// is cot(theta)·(-h/2). Example: rect (0,0,100,60) with centre (50,30) and target
				// (80,-30) gives delta (30,-60), cot = -0.5, offset -0.5·-30 = 15, so
				// collisionPoint = (65,0).
				collisionPoint = rect.getTop().getTranslated((int) (Math.tan((Math.PI / 2) - theta) * (-rect.height / 2)), 0);
				// A tail base that would run past the right corner is replaced by a tail anchored
				// on the corner itself, with legs 11 px along the top and the right edge.
				if (collisionPoint.x + tailWidth > rect.x + rect.width) {
					polygon.addPoint(rect.getTopLeft());
					polygon.addPoint(rect.getTopRight().getTranslated(-squreTW, 0));
					polygon.addPoint(baloonTarget);
					polygon.addPoint(rect.getTopRight().getTranslated(0, squreTW));
					polygon.addPoint(rect.getBottomRight());
					polygon.addPoint(rect.getBottomLeft());
				} else if (collisionPoint.x - tailWidth < rect.x) {
					polygon.addPoint(rect.getTopLeft().getTranslated(squreTW, 0));
					polygon.addPoint(baloonTarget);
					polygon.addPoint(rect.getTopLeft().getTranslated(0, squreTW));
					polygon.addPoint(rect.getBottomLeft());
					polygon.addPoint(rect.getBottomRight());
					polygon.addPoint(rect.getTopRight());
				} else {
					polygon.addPoint(rect.getTopLeft());
					polygon.addPoint(collisionPoint.getTranslated(-tailWidth, 0));
					polygon.addPoint(baloonTarget);
					polygon.addPoint(collisionPoint.getTranslated(tailWidth, 0));
					polygon.addPoint(rect.getTopRight());
					polygon.addPoint(rect.getBottomRight());
					polygon.addPoint(rect.getBottomLeft());
				}
				break;
			case SWT.BOTTOM:
				// Mirror of the top case: +h/2 because the bottom edge lies below the centre.
				collisionPoint = rect.getBottom().getTranslated((int) (Math.tan((Math.PI / 2) - theta) * (rect.height / 2)), 0);
				if (collisionPoint.x + tailWidth > rect.x + rect.width) {
					polygon.addPoint(rect.getTopLeft());
					polygon.addPoint(rect.getTopRight());
					polygon.addPoint(rect.getBottomRight().getTranslated(0, -squreTW));
					polygon.addPoint(baloonTarget);
					polygon.addPoint(rect.getBottomRight().getTranslated(-squreTW, 0));
					polygon.addPoint(rect.getBottomLeft());
				} else if (collisionPoint.x - tailWidth < rect.x) {
					polygon.addPoint(rect.getTopLeft());
					polygon.addPoint(rect.getBottomLeft().getTranslated(0, -squreTW));
					polygon.addPoint(baloonTarget);
					polygon.addPoint(rect.getBottomLeft().getTranslated(squreTW, 0));
					polygon.addPoint(rect.getBottomRight());
					polygon.addPoint(rect.getTopRight());
				} else {
					polygon.addPoint(rect.getBottomLeft());
					polygon.addPoint(collisionPoint.getTranslated(-tailWidth, 0));
					polygon.addPoint(baloonTarget);
					polygon.addPoint(collisionPoint.getTranslated(tailWidth, 0));
					polygon.addPoint(rect.getBottomRight());
					polygon.addPoint(rect.getTopRight());
					polygon.addPoint(rect.getTopLeft());
				}
				break;
			case SWT.LEFT:
				// Left and right edges use tan(theta)·(∓w/2) as a y offset from the edge midpoint,
				// and the corner tests compare y against the top and bottom.
				collisionPoint = rect.getLeft().getTranslated(0, (int) (Math.tan(theta) * (-rect.width / 2)));
				if (collisionPoint.y + tailWidth > rect.y + rect.height) {
					polygon.addPoint(rect.getTopLeft());
					polygon.addPoint(rect.getBottomLeft().getTranslated(0, -squreTW));
					polygon.addPoint(baloonTarget);
					polygon.addPoint(rect.getBottomLeft().getTranslated(squreTW, 0));
					polygon.addPoint(rect.getBottomRight());
					polygon.addPoint(rect.getTopRight());
				} else if (collisionPoint.y - tailWidth < rect.y) {
					polygon.addPoint(rect.getTopLeft().getTranslated(squreTW, 0));
					polygon.addPoint(baloonTarget);
					polygon.addPoint(rect.getTopLeft().getTranslated(0, squreTW));
					polygon.addPoint(rect.getBottomLeft());
					polygon.addPoint(rect.getBottomRight());
					polygon.addPoint(rect.getTopRight());
				} else {
					polygon.addPoint(rect.getTopLeft());
					polygon.addPoint(collisionPoint.getTranslated(0, -tailWidth));
					polygon.addPoint(baloonTarget);
					polygon.addPoint(collisionPoint.getTranslated(0, tailWidth));
					polygon.addPoint(rect.getBottomLeft());
					polygon.addPoint(rect.getBottomRight());
					polygon.addPoint(rect.getTopRight());
				}
				break;
			case SWT.RIGHT:
				// Right edge: a target to the right and below gives a positive tan and moves the
				// collision point down from the midpoint.
				collisionPoint = rect.getRight().getTranslated(0, (int) (Math.tan(theta) * (rect.width / 2)));
				if (collisionPoint.y + tailWidth > rect.y + rect.height) {
					polygon.addPoint(rect.getBottomRight().getTranslated(0, -squreTW));
					polygon.addPoint(baloonTarget);
					polygon.addPoint(rect.getBottomRight().getTranslated(-squreTW, 0));
					polygon.addPoint(rect.getBottomLeft());
					polygon.addPoint(rect.getTopLeft());
					polygon.addPoint(rect.getTopRight());
				} else if (collisionPoint.y - tailWidth < rect.y) {
					polygon.addPoint(rect.getTopRight().getTranslated(-squreTW, 0));
					polygon.addPoint(baloonTarget);
					polygon.addPoint(rect.getTopRight().getTranslated(0, squreTW));
					polygon.addPoint(rect.getBottomRight());
					polygon.addPoint(rect.getBottomLeft());
					polygon.addPoint(rect.getTopLeft());
				} else {
					polygon.addPoint(collisionPoint.getTranslated(0, -tailWidth));
					polygon.addPoint(baloonTarget);
					polygon.addPoint(collisionPoint.getTranslated(0, tailWidth));
					polygon.addPoint(rect.getBottomRight());
					polygon.addPoint(rect.getBottomLeft());
					polygon.addPoint(rect.getTopLeft());
					polygon.addPoint(rect.getTopRight());
				}
				break;
		}
		return polygon;
	}

	/**
	 * Detaches from the owner's move notifications. The owner reference itself is kept.
	 */
	public void dispose() {
		if (baloonOwner != null) {
			baloonOwner.removeFigureListener(this);
		}
	}

	/**
	 * Called by the owner on move or resize, so the tail and bounds are rebuilt against its new
	 * rectangle.
	 */
	@Override
	public void figureMoved(IFigure source) {
		invalidate();
		repaint();
	}

	/**
	 * Falls back to the main background, which makes the gradient in paintGraphics a flat fill.
	 */
	public Color getBackgroundColor2() {
		if (backgroundColor2 == null) {
			return getBackgroundColor();
		}
		return backgroundColor2;
	}

	public IFigure getBaloonOwner() {
		return baloonOwner;
	}

	public Point getBaloonTarget() {
		return baloonTarget;
	}

	/**
	 * Bounds cover the owner and the target plus 20 px on every side, leaving room for the outline
	 * stroke. Recomputing fires figureMoved so listeners of this figure see the new extent.
	 */
	@Override
	public Rectangle getBounds() {
		if (bounds == null) {
			if (baloonOwner != null && baloonTarget != null) {
				bounds = baloonOwner.getBounds().getCopy();
				bounds.union(baloonTarget);
				bounds.expand(new Insets(20));
			} else {
				bounds = new Rectangle();
			}
			fireFigureMoved();
		}
		return bounds;
	}

	/**
	 * The old bounds are marked dirty on the parent before being dropped, so the area the balloon
	 * used to cover is repainted even when the new shape is smaller.
	 */
	@Override
	public void invalidate() {
		if (bounds != null) {
			getUpdateManager().addDirtyRegion(getParent(), bounds);
			bounds = null;
		}
		if (polygon != null) {
			polygon = null;
		}
		super.invalidate();
	}

	@Override
	protected void paintFigure(Graphics g) {
		if (baloonOwner == null || baloonTarget == null) {
			return;
		}
		// Set before getPolygon() so both paint branches start from the figure's background
		// colour.
		g.setBackgroundColor(getBackgroundColor());
		PointList poly = getPolygon();
		if (poly == null) {
			return;
		}

		// Printer output keeps the coloured fill only when the print settings ask for note
		// backgrounds; otherwise the plain black-and-white variant is used.
		if (g instanceof PrinterGraphics) {
			PrinterGraphics ps = (PrinterGraphics) g;
			PrintSettings printSettings = ps.getPrintSettings();
			if (printSettings != null && printSettings.isUseNoteBackground()) {
				paintGraphics(g, poly);
			} else {
				paintPrinterGraphics(g, poly);
			}
		} else {
			paintGraphics(g, poly);
		}
	}

	/**
	 * Fills three horizontal bands clipped to the outline: the area above the owner, the owner's
	 * own height, and the area below. The outline and text are then drawn unclipped.
	 */
	private void paintGraphics(Graphics g, PointList poly) {
		Path path = toPath(poly);
		g.pushState();
		// Clip must be set between pushState and popState so the later outline stroke is not cut
		// off at the polygon edge.
		clip(g, path, poly);
		Rectangle wholeBounds = getBounds();
		Rectangle innerBounds = baloonOwner.getBounds();

		// Band from the top of the bounds down to one pixel into the owner, so it overlaps the
		// gradient and leaves no seam.
		g.setBackgroundColor(getBackgroundColor());
		g.fillRectangle(wholeBounds.x, wholeBounds.y, wholeBounds.width, innerBounds.y - wholeBounds.y + 1);

		// fillGradient runs from the foreground colour at the top to the background colour at the
		// bottom. That is getBackgroundColor() down to getBackgroundColor2().
		g.setBackgroundColor(getBackgroundColor2());
		g.setForegroundColor(getBackgroundColor());
		g.fillGradient(wholeBounds.x, innerBounds.y, wholeBounds.width, innerBounds.height, true);

		// Still using backgroundColor2, so the band below the owner continues the gradient's end
		// colour. It starts one pixel inside the owner to overlap.
		g.fillRectangle(wholeBounds.x, (innerBounds.y + innerBounds.height) - 1, wholeBounds.width,
				(wholeBounds.y + wholeBounds.height) - (innerBounds.y + innerBounds.height) + 1);

		// Restores the clip, and the colours, before stroking. The Path is an SWT resource and is
		// disposed right after use.
		g.popState();
		path.dispose();
		g.setForegroundColor(getForegroundColor());
		g.setLineWidth(lineWidth);
		g.drawPolygon(poly);

		if (text == null) {
			return;
		}
		// Text wraps inside the owner, not the whole balloon. For an owner 100 px wide the wrap
		// width is 100 − 20 + 2 = 82.
		TextLayout layout = getSharedTextLayout();

		TextStyle style = new TextStyle(getFont(), getTextColor(), null);
		layout.setFont(getFont());
		layout.setWidth(innerBounds.width - margin * 2 + 2);
		layout.setText(text);
		layout.setStyle(style, 0, text.length());
		g.drawTextLayout(layout, innerBounds.x + margin, innerBounds.y + margin);
	}

	/**
	 * Printer variant: white fill of the owner band and the band below, with a black outline and
	 * black text regardless of the figure's colours.
	 */
	private void paintPrinterGraphics(Graphics g, PointList poly) {
		Path path = toPath(poly);
		g.pushState();
		// fillRectangle uses the background colour, so these fills are white. The black foreground
		// set below only affects the outline drawn after popState.
		g.setBackgroundColor(ColorConstants.white);
		clip(g, path, poly);
		Rectangle wholeBounds = getBounds();
		Rectangle innerBounds = baloonOwner.getBounds();

		g.setForegroundColor(ColorConstants.black);
		g.fillRectangle(wholeBounds.x, innerBounds.y, wholeBounds.width, innerBounds.height);
		g.fillRectangle(wholeBounds.x, (innerBounds.y + innerBounds.height) - 1, wholeBounds.width,
				(wholeBounds.y + wholeBounds.height) - (innerBounds.y + innerBounds.height) + 1);

		g.popState();
		path.dispose();
		g.setForegroundColor(ColorConstants.black);
		g.setLineWidth(lineWidth);
		g.drawPolygon(poly);

		if (text == null) {
			return;
		}
		TextLayout layout = getSharedTextLayout();
		TextStyle style = new TextStyle(getFont(), ColorConstants.black, null);
		layout.setFont(getFont());
		layout.setStyle(style, 0, text.length());
		layout.setWidth(innerBounds.width - margin * 2 + 2);
		layout.setText(text);
		g.drawTextLayout(layout, innerBounds.x + margin, innerBounds.y + margin);
	}

	/**
	 * draw2d 3.2.100's ScaledGraphics (zoom other than 1, printing, thumbnails) has no path clip: it
	 * throws, which ends the whole paint pass. There the polygon is filled in the current background
	 * colour, and an empty clip leaves out the band fills that follow.
	 */
	private void clip(Graphics g, Path path, PointList poly) {
		if (g instanceof ScaledGraphics) {
			g.fillPolygon(poly);
			g.setClip(new Rectangle());
		} else {
			g.setClip(path);
		}
	}

	/**
	 * Opens at the first point and adds line segments to the rest without an explicit close. It
	 * needs at least one point, which getPolygon() always provides.
	 */
	Path toPath(PointList pointList) {
		Path path = new Path(Display.getDefault());
		Point firstPoint = pointList.getPoint(0);
		path.moveTo(firstPoint.x, firstPoint.y);
		for (int i = 1; i < pointList.size(); i++) {
			Point point = pointList.getPoint(i);
			path.lineTo(point.x, point.y);
		}
		return path;
	}

	public void setBackgroundColor2(Color backgroundColor2) {
		this.backgroundColor2 = backgroundColor2;
		repaint();
	}

	/**
	 * Sets the IFigure owning this polygon.
	 * 
	 * @param baloonOwner
	 *            The baloonOwner to set
	 */
	public void setBaloonOwner(IFigure baloonOwner) {
		// Invalidates before swapping, so the dirty region recorded is the one computed for the
		// previous owner.
		if (this.baloonOwner == baloonOwner) {
			return;
		}
		// The listener is moved from the old owner to the new one so only the current owner drives
		// invalidation.
		invalidate();
		if (this.baloonOwner != null) {
			this.baloonOwner.removeFigureListener(this);
		}
		this.baloonOwner = baloonOwner;
		if (this.baloonOwner != null) {
			baloonOwner.addFigureListener(this);
		}
		fireFigureMoved();
		repaint();
	}

	/**
	 * Sets the baloonTarget.
	 * 
	 * @param baloonTarget
	 *            The baloonTarget to set
	 */
	public void setBaloonTarget(Point baloonTarget) {
		// Reference comparison: a Point mutated in place and passed again is ignored, so pass a
		// new instance to move the tail.
		if (this.baloonTarget == baloonTarget) {
			return;
		}
		invalidate();
		this.baloonTarget = baloonTarget;
		fireFigureMoved();
		repaint();
	}

	public void setLineWidth(int lineWidth) {
		this.lineWidth = lineWidth;
		repaint();
	}

}
