/*
 * Draws the crow's-foot cardinality mark at the target end of a RelationFigure, reading the
 * relation's target anchor for its direction. getBounds builds a direction-dependent box around
 * the last location given, and paintFigure draws inside that box. The bar and stem are always
 * drawn, prongs appear for the "many" types, and a white circle appears for the "zero" types. Its
 * geometry matches the source-side mark except in the DOWN box, where it is raised by 16 and made
 * 5+1 taller.
 */
package com.quavoto.exerd.figure.relation;

import com.quavoto.exerd.figure.CrowFootAnchor;
import com.quavoto.exerd.figure.ICadinalityDecoration;
import com.quavoto.exerd.model.exerd.CardinalityType;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class CrowFootTargetDecoration extends Figure implements ICadinalityDecoration {

	/**
	 * Mutable attachment point; setLocation writes into it, so the reference itself stays fixed.
	 */
	private Point location = new Point();
	private Point referencePoint = new Point();
	/**
	 * Supplies the target anchor and the stroke width used for painting.
	 */
	private final RelationFigure relationFigure;
	private CardinalityType cardinalityType;

	public CrowFootTargetDecoration(RelationFigure relationFigure) {
		this.relationFigure = relationFigure;
		setOpaque(false);
	}

	/**
	 * Recomputed on each call from location and direction. LEFT example with location (100,50):
	 * moved to (100,42), shifted left by 16/3=5 to (95,42), then made 5+1 wider, gives
	 * (95,42,22,16), so the box extends 17 pixels past the point.
	 */
	public Rectangle getBounds() {
		if (referencePoint != null && location != null) {
			CrowFootAnchor anchor = getCrowFootAnchor();
			// Without a crow-foot anchor the shared Rectangle.SINGLETON is returned unchanged.
			if (anchor == null)
				return Rectangle.SINGLETON;

			Point direction = anchor.getDirection();
			if (direction == null)
				return Rectangle.SINGLETON;

			Rectangle rect = new Rectangle(location.x, location.y, 0, 0);
			rect.setSize(16, 16);

			if (direction == CrowFootAnchor.RIGHT) {
				rect.translate(-16, -8);
				rect.width += rect.width / 3;
			} else if (direction == CrowFootAnchor.UP) {
				rect.translate(-8, 0);
				rect.translate(0, -rect.height / 3);
				rect.height += (rect.height / 3) + 1;
			} else if (direction == CrowFootAnchor.LEFT) {
				rect.translate(0, -8);
				rect.translate(-rect.width / 3, 0);
				rect.width += (rect.width / 3) + 1;
			} else if (direction == CrowFootAnchor.DOWN) {
				// DOWN example with location (100,50): (92,34,16,22), whose bottom edge sits at
				// y=56.
				rect.translate(-8, -16);
				rect.height += (rect.height / 3) + 1;
			}

			return rect;
		}

		return super.getBounds();
	}

	/**
	 * Null means the target anchor is absent or of another type, and paintFigure then returns
	 * early.
	 */
	private CrowFootAnchor getCrowFootAnchor() {
		ConnectionAnchor anchor = relationFigure.getTargetAnchor();
		if (anchor == null || !(anchor instanceof CrowFootAnchor))
			return null;

		CrowFootAnchor cfAnchor = (CrowFootAnchor) anchor;
		return cfAnchor;
	}

	@Override
	protected void paintFigure(Graphics g) {
		CrowFootAnchor crowFootAnchor = getCrowFootAnchor();
		if (crowFootAnchor == null || crowFootAnchor.getDirection() == null)
			return;
		
		g.setLineWidth(relationFigure.getLineWidth());

		Point direction = crowFootAnchor.getDirection();
		int radius = 5;

		// draw shape.
		Rectangle figureBounds = getBounds();
		
		// For UP or DOWN the box keeps its height and narrows to its middle half. UP example:
		// (92,45,16,22) becomes (96,45,8,22).
		Rectangle decorationArea = null;
		if (direction == CrowFootAnchor.RIGHT || direction == CrowFootAnchor.LEFT) {
			decorationArea = figureBounds.getCopy();
			decorationArea.translate(0, decorationArea.height / 4);
			decorationArea.resize(0, -decorationArea.height / 2);
		} else {
			decorationArea = figureBounds.getCopy();
			decorationArea.translate(decorationArea.width / 4, 0);
			decorationArea.resize(-decorationArea.width / 2, 0);
		}

		// The stem ends radius+1 pixels short of the right edge so that it stops where the circle
		// sits.
		if (direction == CrowFootAnchor.RIGHT) {
			g.drawLine(decorationArea.getTop(), decorationArea.getBottom());
			g.drawLine(decorationArea.getRight().getTranslated(-radius - 1, 0), decorationArea.getLeft());

			if (cardinalityType == CardinalityType.ONE_OR_MORE || cardinalityType == CardinalityType.ZERO_OR_MORE) {
				g.drawLine(decorationArea.getCenter(), decorationArea.getTopLeft());
				g.drawLine(decorationArea.getCenter().getTranslated(1, 0), decorationArea.getBottomLeft());
			}

		} else if (direction == CrowFootAnchor.LEFT) {
			g.drawLine(decorationArea.getTop(), decorationArea.getBottom());
			g.drawLine(decorationArea.getCenter().getTranslated(-radius, 0), decorationArea.getRight());

			if (cardinalityType == CardinalityType.ONE_OR_MORE || cardinalityType == CardinalityType.ZERO_OR_MORE) {
				g.drawLine(decorationArea.getCenter(), decorationArea.getTopRight());
				g.drawLine(decorationArea.getCenter(), decorationArea.getBottomRight());
			}

		} else if (direction == CrowFootAnchor.UP) {
			g.drawLine(decorationArea.getLeft(), decorationArea.getRight());
			// Line vert
			g.drawLine(decorationArea.getCenter().getTranslated(0, -radius), decorationArea.getBottom());

			// The prongs run from the centre (100,56) to the bottom corners (96,67) and (104,67).
			if (cardinalityType == CardinalityType.ONE_OR_MORE || cardinalityType == CardinalityType.ZERO_OR_MORE) {
				g.drawLine(decorationArea.getCenter(), decorationArea.getBottomRight());
				g.drawLine(decorationArea.getCenter(), decorationArea.getBottomLeft());
			}

		} else if (direction == CrowFootAnchor.DOWN) {
			g.drawLine(decorationArea.getLeft(), decorationArea.getRight());
			// Line vert
			g.drawLine(decorationArea.getCenter().getTranslated(0, radius), decorationArea.getTop());

			if (cardinalityType == CardinalityType.ONE_OR_MORE || cardinalityType == CardinalityType.ZERO_OR_MORE) {
				g.drawLine(decorationArea.getCenter(), decorationArea.getTopRight());
				g.drawLine(decorationArea.getCenter(), decorationArea.getTopLeft());
			}
		}
		g.setBackgroundColor(ColorConstants.white);
		// The "zero" types get a white-filled circle of diameter 8 centred at the location. It is
		// drawn last so that it covers the stem beneath it.
		if (cardinalityType == CardinalityType.ZERO_OR_MORE || cardinalityType == CardinalityType.ZERO_OR_ONE) {
			g.fillOval(location.x - radius + 1, location.y - radius + 1, radius * 2 - 2, radius * 2 - 2);
			g.drawOval(location.x - radius + 1, location.y - radius + 1, radius * 2 - 2, radius * 2 - 2);
		}

	}

	@Override
	public void setCardinalityType(CardinalityType cardinalityType) {
		this.cardinalityType = cardinalityType;
		repaint();
	}

	/**
	 * Copies the point and clears the inherited bounds field.
	 */
	public void setLocation(Point location) {
		this.location.setLocation(location.getCopy());
		bounds = null;
	}

	public void setReferencePoint(Point referencePoint) {
		this.referencePoint.setLocation(referencePoint.getCopy());
	}

	@Override
	public CardinalityType getCardinalityType() {
		return this.cardinalityType;
	}

}
