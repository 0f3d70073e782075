/*
 * Draws a relationship line between diagrams and owns a hidden label placed at its midpoint. The
 * line's look comes from a pluggable IRelationNotation. Setting a notation replaces both end
 * decorations and carries their cardinality types over. paintFigure paints an optional translucent
 * selection halo, scales the line width for screen or printer, and then hands drawing to the
 * notation's render. Hit testing checks each polyline segment within a tolerance and then the
 * label.
 */
package com.quavoto.exerd.figure.relation;

import com.quavoto.exerd.figure.CLabel2;
import com.quavoto.exerd.figure.Gradient;
import com.quavoto.exerd.figure.ICadinalityDecoration;
import com.quavoto.exerd.figure.helper.Colors;
import com.quavoto.exerd.library.ui.draw2d.LineWidth;
import com.quavoto.exerd.print.PrinterGraphics;

import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.Cursors;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.RotatableDecoration;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;

public class RelationFigure extends PolylineConnection {

	/**
	 * Shared by every instance, it fades from a lighter shade down to the preference colour.
	 */
	private static final Gradient LABEL_BACKGROUND;

	static {
		RGB rgb1 = Colors.getRGB("com.quavoto.exerd.pref.ColorKey.Relation.Label.BACKGROUND_COLOR");
		RGB rgb2 = Colors.getLighter(rgb1);
		LABEL_BACKGROUND = new Gradient(rgb2, rgb1);
	}

	private boolean isSelected;
	private CLabel2 label;
	/**
	 * Logical width, before LineWidth scales it for painting.
	 */
	private int lineWidth = 1;
	private IRelationNotation relationNotation;
	private int selfRelationIndex = -1;
	/**
	 * Own copy of the hit tolerance, read by containsPoint and kept equal to the superclass value
	 * by setTolerance.
	 */
	private int tolerance = 2;

	public RelationFigure() {
		label = new CLabel2();
		label.setOpaque(true);
		label.setBorder(new LineBorder(Colors.getColor("com.quavoto.exerd.pref.ColorKey.Relation.Label.BORDER_COLOR"), 2)); 
		label.setForegroundColor(Colors.getColor("com.quavoto.exerd.pref.ColorKey.Relation.Label.TEXT_COLOR"));
		
		label.setBackgroundGradient(LABEL_BACKGROUND);
		label.setPadding(new Insets(4, 4, 4, 4));
		label.setLabelAlignment(PositionConstants.CENTER);
		label.setVisible(false); 
		// CMidPointLocator positions the label against this connection.
		add(label, new CMidPointLocator(this));
		
		setLineWidth(1);
		setTolerance(5);
		// Installs the initial decorations. Because none existed before, no cardinality type is
		// carried over.
		setRelationNotation(new BarkerNotation());

		setCursor(Cursors.HAND);
	}

	/**
	 * The tolerance grows with thick lines: a width of 12 gives max(6, 5) = 6.
	 */
	public boolean containsPoint(int x, int y) {
		int tolerance = Math.max(lineWidth / 2, this.tolerance);

		// The bounds test must finish first, because lineContainsPoint overwrites the same shared
		// SINGLETON.
		Rectangle.SINGLETON.setBounds(getBounds());
		Rectangle.SINGLETON.expand(tolerance, tolerance);
		if (!Rectangle.SINGLETON.contains(x, y))
			return false;

		// Points come as x0,y0,x1,y1,... and the limit ints.length-3 keeps index+3 in range, so
		// each pass tests one segment.
		int[] ints = getPoints().toIntArray();
		for (int index = 0; index < ints.length - 3; index += 2)
			if (lineContainsPoint(ints[index], ints[index + 1], ints[index + 2], ints[index + 3], x, y, tolerance))
				return true;

		if (label.isShowing())
			return label.containsPoint(x, y);
		else
			return false;
	}

	public Rectangle getBounds() {
		// Enlarging by 10 pixels on each side also widens the repaint region and the hit
		// prefilter.
		return super.getBounds().getExpanded(10, 10);
	}

	public ICadinalityDecoration getCastSourceDecoration() {
		return getSourceDecoration();
	}

	public ICadinalityDecoration getCastTargetDecoration() {
		return getTargetDecoration();
	}

	public CLabel2 getLabelFigure() {
		return this.label;
	}

	public int getLineWidth() {
		return this.lineWidth;
	}

	public IRelationNotation getRelationNotation() {
		return relationNotation;
	}

	public int getSelfRelationIndex() {
		return selfRelationIndex;
	}

	protected ICadinalityDecoration getSourceDecoration() {
		return (ICadinalityDecoration) super.getSourceDecoration();
	}

	protected ICadinalityDecoration getTargetDecoration() {
		return (ICadinalityDecoration) super.getTargetDecoration();
	}

	/**
	 * Tests the box of the segment grown by tolerance, then the squared perpendicular distance.
	 * Example: segment (0,0)-(10,10) and point (5,7) give a cross product of 5*10-10*7=-20 and a
	 * squared length of 200. 400/200=2 is within 5*5, so the point hits.
	 */
	private boolean lineContainsPoint(int x1, int y1, int x2, int y2, int px, int py, int tolerance) {
		Rectangle.SINGLETON.setSize(0, 0);
		Rectangle.SINGLETON.setLocation(x1, y1);
		Rectangle.SINGLETON.union(x2, y2);
		Rectangle.SINGLETON.expand(tolerance, tolerance);

		if (!Rectangle.SINGLETON.contains(px, py))
			return false;

		int result = 0;

		// For horizontal or vertical segments the grown box already limits the distance to
		// tolerance.
		if (x1 == x2 || y1 == y2) {
			// If the start and end locations have the same x or y coordinate,
			// then the point has been found if it is within tolerance region.
			result = 0;
		} else {
			int v1x = x2 - x1;
			int v1y = y2 - y1;
			int v2x = px - x1;
			int v2y = py - y1;
			int numerator = v2x * v1y - v1x * v2y;
			int denominator = v1x * v1x + v1y * v1y;
			// The long cast keeps the squared cross product from overflowing int on long segments.
			result = (int) ((long) numerator * numerator / denominator);
		}
		if (result <= tolerance * tolerance) {
			return true;
		}
		return false;
	}

	/**
	 * A dash pattern is set only for dashed lines, and on a printer it is scaled by the global
	 * scale hint.
	 */
	public void outlineShape(Graphics g) {
		if (getLineStyle() == Graphics.LINE_DASH) {
			int[] dash;
			if (g instanceof PrinterGraphics) {
				dash = LineWidth.getDash(this, ((PrinterGraphics) g).getGlobalScaleHint(), getLineWidth());
			} else {
				dash = LineWidth.getDash(this, getLineWidth());
			}
			g.setLineDash(dash);
		}

		super.outlineShape(g);
	}

	/**
	 * The halo is painted first so that the line draws over it.
	 */
	public void paintFigure(Graphics g) {
		if (this.isSelected)
			paintSelection(g);

		int lineWidth = 1;
		if (g instanceof PrinterGraphics) {
			lineWidth = LineWidth.get(this, ((PrinterGraphics) g).getGlobalScaleHint(), getLineWidth());
		} else {
			lineWidth = LineWidth.get(this, getLineWidth());
		}

		g.setLineWidth(lineWidth);
		// Both decorations must already exist, which the constructor ensures by installing a
		// notation.
		relationNotation.render(this, g, getSourceDecoration().getCardinalityType(), getTargetDecoration().getCardinalityType());
	}

	/**
	 * Draws a translucent 10-pixel round-capped copy of the path. It calls super.outlineShape, so
	 * the dash pattern is skipped, and pushState/popState restore the graphics settings
	 * afterwards.
	 */
	private void paintSelection(Graphics g) {
		g.pushState();
		g.setForegroundColor(getForegroundColor());
		g.setLineStyle(Graphics.LINE_SOLID);
		g.setLineWidth(10);
		g.setLineCap(SWT.CAP_ROUND);
		g.setAlpha(80);
		super.outlineShape(g);
		g.popState();
	}

	public void setLineWidth(int lineWidth) {
		if (this.lineWidth == lineWidth)
			return;
		this.lineWidth = lineWidth;
		repaint();
	}

	/**
	 * Null fails the assertion. Passing the current instance again does nothing, so the existing
	 * decorations and their cardinalities stay.
	 */
	public void setRelationNotation(IRelationNotation relationNotation) {
		Assert.isNotNull(relationNotation);

		if (relationNotation == this.relationNotation)
			return;

		this.relationNotation = relationNotation;

		// Each new decoration takes over the cardinality type of the one it replaces.
		ICadinalityDecoration sourceDecoration = relationNotation.createSourceDecoration(this);
		if (getSourceDecoration() != null)
			sourceDecoration.setCardinalityType(getSourceDecoration().getCardinalityType());
		setSourceDecoration(sourceDecoration);

		ICadinalityDecoration targetDecoration = relationNotation.createTargetDecoration(this);
		if (getTargetDecoration() != null)
			targetDecoration.setCardinalityType(getTargetDecoration().getCardinalityType());
		setTargetDecoration(targetDecoration);

		repaint();
	}

	public void setSelected(boolean isSelcted) {
		this.isSelected = isSelcted;
	}

	public void setSelfRelationIndex(int selfRelationIndex) {
		this.selfRelationIndex = selfRelationIndex;
	}

	public void setSourceAnchor(ConnectionAnchor anchor) {
		super.setSourceAnchor(anchor);
	}

	public void setSourceDecoration(RotatableDecoration dec) {
		// Anything that is not an ICadinalityDecoration, including null, is rejected with
		// IllegalArgumentException.
		Assert.isLegal(dec instanceof ICadinalityDecoration);
		super.setSourceDecoration(dec);
	}

	public void setTargetAnchor(ConnectionAnchor anchor) {
		super.setTargetAnchor(anchor);
	}

	public void setTargetDecoration(RotatableDecoration dec) {
		Assert.isLegal(dec instanceof ICadinalityDecoration);

		super.setTargetDecoration(dec);
	}

	/**
	 * Both copies are updated, since containsPoint reads this field rather than the superclass
	 * value.
	 */
	public void setTolerance(int tolerance) {
		this.tolerance = tolerance;
		super.setTolerance(tolerance);
	}

}
