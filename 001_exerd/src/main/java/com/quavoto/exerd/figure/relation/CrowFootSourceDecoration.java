/*
 * Draws the crow's-foot cardinality mark at the source end of a RelationFigure. The direction
 * reported by the relation's source anchor selects both the box returned by getBounds and the
 * strokes painted inside it. getBounds is computed from the stored location on every call.
 * paintFigure draws the bar, the stem, the optional three-prong foot and the optional hollow
 * circle inside that box. setCardinalityType chooses which of these marks appear and repaints the
 * figure.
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

public class CrowFootSourceDecoration extends Figure implements ICadinalityDecoration {

	/**
	 * Attachment point of the mark; setLocation copies into this instance rather than replacing
	 * it.
	 */
	private Point location = new Point();
	/**
	 * Kept in sync by setReferencePoint; only its null check in getBounds reads it here.
	 */
	private Point referencePoint = new Point();
	/**
	 * Owning connection, read for its source anchor and its line width.
	 */
	private final RelationFigure relationFigure;
	private CardinalityType cardinalityType;
	
	public CrowFootSourceDecoration(RelationFigure relationFigure) {
		this.relationFigure = relationFigure;
		setOpaque(false);
	}
	
	/**
	 * Bounds depend on the anchor direction, not on the Figure bounds field. Example for RIGHT
	 * with location (100,50): a 16x16 box moved by (-16,-8) to (84,42), then widened by 16/3=5,
	 * gives (84,42,21,16).
	 */
	public Rectangle getBounds() {
		if (referencePoint != null && location != null) {
			CrowFootAnchor anchor = getCrowFootAnchor();
			// With no crow-foot anchor there is no direction, so Draw2d's shared
			// Rectangle.SINGLETON is returned as is.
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
				rect.translate(-8, -17);
				rect.height += (rect.height / 3) + 2;
			}

			return rect;
		}

		return super.getBounds();
	}
	
	public CardinalityType getCardinalityType() {
		return cardinalityType;
	}
	
	/**
	 * Returns null when the source anchor is missing or is not a CrowFootAnchor, and every caller
	 * treats that as nothing to draw.
	 */
	private CrowFootAnchor getCrowFootAnchor() {
		ConnectionAnchor anchor = relationFigure.getSourceAnchor();
		if (anchor == null || !(anchor instanceof CrowFootAnchor))
			return null;

		CrowFootAnchor cfAnchor = (CrowFootAnchor) anchor;
		return cfAnchor;
	}
	
	/**
	 * Paints nothing until a crow-foot anchor with a direction exists. It uses the relation's raw
	 * line width, not the scaled width the relation computes for itself.
	 */
	protected void paintFigure(Graphics g) {
		CrowFootAnchor crowFootAnchor = getCrowFootAnchor();
		if (crowFootAnchor == null || crowFootAnchor.getDirection() == null)
			return;
		
		g.setLineWidth(relationFigure.getLineWidth());

		Point direction = crowFootAnchor.getDirection();
		int radius = 5;

		// draw shape.
		Rectangle figureBounds = getBounds();
		
		// The box shrinks across the line's axis to its middle half. For the RIGHT box
		// (84,42,21,16) this gives (84,46,21,8), which keeps the prongs 4 pixels either side of
		// the line.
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

		// With area (84,46,21,8): the bar runs from (94,46) to (94,54), and the stem runs from
		// (99,50), which is the right edge minus radius+1, to (84,50).
		if (direction == CrowFootAnchor.RIGHT) {
			g.drawLine(decorationArea.getTop(), decorationArea.getBottom());
			g.drawLine(decorationArea.getRight().getTranslated(-radius - 1, 0), decorationArea.getLeft());

			// Both "many" types add two prongs from the centre (94,50) to the far corners (84,46)
			// and (84,54).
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
		// The circle is filled white after the lines so that it hides the strokes beneath it. For
		// location (100,50) it is an 8x8 oval at (96,46), and it is drawn only for the "zero"
		// types.
		g.setBackgroundColor(ColorConstants.white);
		if (cardinalityType == CardinalityType.ZERO_OR_MORE || cardinalityType == CardinalityType.ZERO_OR_ONE) {
			g.fillOval(location.x - radius + 1, location.y - radius + 1, radius * 2 - 2, radius * 2 - 2);
			g.drawOval(location.x - radius + 1, location.y - radius + 1, radius * 2 - 2, radius * 2 - 2);
		}
	}
	
	public void setCardinalityType(CardinalityType cardinalityType) {
		this.cardinalityType = cardinalityType;
		repaint();
	}
	
	/**
	 * Clearing the inherited bounds field drops any bounds cached there. The point is copied, so
	 * later changes to the caller's Point have no effect here.
	 */
	public void setLocation(Point location) {
		this.location.setLocation(location.getCopy());
		bounds = null;
	}
	
	public void setReferencePoint(Point referencePoint) {
		this.referencePoint.setLocation(referencePoint.getCopy());
	}
}
