/*
 * Paints the Barker end mark where a relation meets its source: a short stem along the line and,
 * for the two many-valued cardinalities, a two-line fork. Its size and position come from the
 * stored location and from the direction of the relation's source anchor, which has to be a
 * CrowFootAnchor. Without one, getBounds returns the shared Rectangle.SINGLETON and paintFigure
 * draws nothing. getBounds is worked out afresh on every call and paintFigure places the stem and
 * fork inside it.
 */
package com.quavoto.exerd.figure.relation;

import com.quavoto.exerd.figure.CrowFootAnchor;
import com.quavoto.exerd.figure.ICadinalityDecoration;
import com.quavoto.exerd.library.ui.draw2d.LineWidth;
import com.quavoto.exerd.model.exerd.CardinalityType;
import com.quavoto.exerd.print.PrinterGraphics;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class BarkerSourceDecoration extends Figure implements ICadinalityDecoration {

  /**
   * the location.
   */
  private Point location = new Point();

  /**
   * the reference point.
   */
  private Point referencePoint = new Point();
  private final RelationFigure relationFigure;

  /**
   * Null until setCardinalityType is called; null, or a kind not tested in paintFigure, gives a
   * solid stem and no fork.
   */
  private CardinalityType cardinalityType;

  /**
   * Constructs a BarkerSourceDecoration.
   */
  public BarkerSourceDecoration(RelationFigure relationFigure) {
    this.relationFigure = relationFigure;
    setOpaque(false);

  }

  /**
   * Returns the bounds of this BarkerSourceDecoration.
   *
   * @return the bounds
   */
  @Override
  public Rectangle getBounds() {
    if (referencePoint == null || location == null) {
      return super.getBounds();
    }

    // Starts from a 16 by 16 box at the location and shifts and stretches it by direction.
    // Directions are compared by reference, so only the four CrowFootAnchor constants move the
    // box. Example for RIGHT at (100,50): the box moves to (84,42) and widens by 16/3 = 5 to 21,
    // covering x 84 to 105 and y 42 to 58.
    CrowFootAnchor anchor = getCrowFootAnchor();
    if (anchor == null) return Rectangle.SINGLETON;
    Point direction = anchor.getDirection();
    if (direction == null) return Rectangle.SINGLETON;

    Rectangle rect = new Rectangle(location.x, location.y, 0, 0);
    rect.setSize(16, 16);
    if (direction == CrowFootAnchor.RIGHT) {
      rect.translate(-16, -8);
      rect.width += rect.width / 3;
    } else if (direction == CrowFootAnchor.UP) {
      rect.translate(-8, 0);
      rect.translate(0, -rect.height / 3);
      rect.height += rect.height / 3 + 1;
    } else if (direction == CrowFootAnchor.LEFT) {
      rect.translate(0, -8);
      rect.translate(-rect.width / 3, 0);
      rect.width += rect.width / 3 + 1;
    } else if (direction == CrowFootAnchor.DOWN) {
      // Here the box spans location.y - 17 to location.y + 6, because the height becomes 16 + 5 +
      // 2 = 23.
      rect.translate(-8, -17);
      rect.height += rect.height / 3 + 2;
    }
    return rect;
  }

  @Override
  public CardinalityType getCardinalityType() {
    return cardinalityType;
  }

  private CrowFootAnchor getCrowFootAnchor() {
    ConnectionAnchor anchor = relationFigure.getSourceAnchor();
    // Only a CrowFootAnchor supplies the direction that getBounds and paintFigure depend on; any
    // other anchor, or none, gives null.
    if (anchor == null || !(anchor instanceof CrowFootAnchor)) return null;
    CrowFootAnchor cfAnchor = (CrowFootAnchor) anchor;
    return cfAnchor;
  }

  /**
   * @see Figure#paintFigure(Graphics)
   */
  @Override
  protected void paintFigure(Graphics g) {
    CrowFootAnchor crowFootAnchor = getCrowFootAnchor();
    if (crowFootAnchor == null || crowFootAnchor.getDirection() == null) return;

    // LineWidth derives the stroke from the relation's line width, and also gets the printer's
    // global scale hint when painting to PrinterGraphics.
    int lineWidth = 1;
    if (g instanceof PrinterGraphics) {
      PrinterGraphics printerGraphics = (PrinterGraphics) g;
      lineWidth = LineWidth.get(this, printerGraphics.getGlobalScaleHint(), relationFigure.getLineWidth());
    } else {
      lineWidth = LineWidth.get(this, relationFigure.getLineWidth());
    }

    g.setLineWidth(lineWidth);

    Point direction = crowFootAnchor.getDirection();
    int offset = 5;

    // Keeps only the middle half across the line direction, so the stem runs through the centre
    // and the fork tips sit a quarter in from each side. For RIGHT at (100,50), y 42 with height
    // 16 becomes y 46 with height 8.
    Rectangle area = getBounds();
    Rectangle box = null;
    if (direction == CrowFootAnchor.RIGHT || direction == CrowFootAnchor.LEFT) {
      box = area.getCopy();
      box.translate(0, box.height / 4);
      box.resize(0, -box.height / 2);
    } else {
      box = area.getCopy();
      box.translate(box.width / 4, 0);
      box.resize(-box.width / 2, 0);
    }

    if (direction == CrowFootAnchor.RIGHT) {
      // Pushing and popping the state limits the dash to the stem, so the fork lines drawn after
      // it stay solid.
      g.pushState();
      if (cardinalityType == CardinalityType.ZERO_OR_ONE) {
        g.setLineStyle(Graphics.LINE_DASH);
        double scaleHint = 1;
        if (g instanceof PrinterGraphics) {
          PrinterGraphics printerGraphics = (PrinterGraphics) g;
          scaleHint = printerGraphics.getGlobalScaleHint();
        }
        g.setLineDash(LineWidth.getDash(relationFigure, scaleHint, relationFigure.getLineWidth()));
      }
      // In the RIGHT example the stem runs along y 50 from 105 - 6 = 99 back to the left edge at
      // 84.
      g.drawLine(box.getRight().getTranslated(-offset - 1, 0), box.getLeft());
      g.popState();
      // Only ZERO_OR_ONE dashes the stem, so ONE_OR_MORE and ZERO_OR_MORE look the same here and
      // differ only in the line style that the notation's render picks.
      if (cardinalityType == CardinalityType.ONE_OR_MORE || cardinalityType == CardinalityType.ZERO_OR_MORE) {
        // In the RIGHT example the centre is (94,50), since 84 + 21/2 = 94, so the fork spreads
        // back to (84,46) and (84,54); the second line starts one pixel further right.
        g.drawLine(box.getCenter(), box.getTopLeft());
        g.drawLine(box.getCenter().getTranslated(1, 0), box.getBottomLeft());
      }
    } else if (direction == CrowFootAnchor.LEFT) {
      g.pushState();
      if (cardinalityType == CardinalityType.ZERO_OR_ONE) {
        g.setLineStyle(Graphics.LINE_DASH);
        double scaleHint = 1;
        if (g instanceof PrinterGraphics) {
          PrinterGraphics printerGraphics = (PrinterGraphics) g;
          scaleHint = printerGraphics.getGlobalScaleHint();
        }
        g.setLineDash(LineWidth.getDash(relationFigure, scaleHint, relationFigure.getLineWidth()));
      }
      // For LEFT, the stem starts offset pixels past the centre and runs out to the right edge,
      // where the fork opens.
      g.drawLine(box.getCenter().getTranslated(-offset, 0), box.getRight());
      g.popState();
      if (cardinalityType == CardinalityType.ONE_OR_MORE || cardinalityType == CardinalityType.ZERO_OR_MORE) {
        g.drawLine(box.getCenter(), box.getTopRight());
        g.drawLine(box.getCenter(), box.getBottomRight());
      }
    } else if (direction == CrowFootAnchor.UP) {
      g.pushState();
      if (cardinalityType == CardinalityType.ZERO_OR_ONE) {
        g.setLineStyle(Graphics.LINE_DASH);
        double scaleHint = 1;
        if (g instanceof PrinterGraphics) {
          PrinterGraphics printerGraphics = (PrinterGraphics) g;
          scaleHint = printerGraphics.getGlobalScaleHint();
        }
        g.setLineDash(LineWidth.getDash(relationFigure, scaleHint, relationFigure.getLineWidth()));
      }
      // The vertical cases follow the same pattern: for UP the stem starts above the centre and
      // runs down to the bottom edge, where the fork opens.
      g.drawLine(box.getCenter().getTranslated(0, -offset), box.getBottom());
      g.popState();
      if (cardinalityType == CardinalityType.ONE_OR_MORE || cardinalityType == CardinalityType.ZERO_OR_MORE) {
        g.drawLine(box.getCenter(), box.getBottomRight());
        g.drawLine(box.getCenter(), box.getBottomLeft());
      }
    } else if (direction == CrowFootAnchor.DOWN) {
      g.pushState();
      if (cardinalityType == CardinalityType.ZERO_OR_ONE) {
        g.setLineStyle(Graphics.LINE_DASH);
        double scaleHint = 1;
        if (g instanceof PrinterGraphics) {
          PrinterGraphics printerGraphics = (PrinterGraphics) g;
          scaleHint = printerGraphics.getGlobalScaleHint();
        }
        g.setLineDash(LineWidth.getDash(relationFigure, scaleHint, relationFigure.getLineWidth()));
      }
      g.drawLine(box.getCenter().getTranslated(0, offset), box.getTop());
      g.popState();
      if (cardinalityType == CardinalityType.ONE_OR_MORE || cardinalityType == CardinalityType.ZERO_OR_MORE) {
        g.drawLine(box.getCenter(), box.getTopRight());
        g.drawLine(box.getCenter(), box.getTopLeft());
      }
    }

  }

  @Override
  public void setCardinalityType(CardinalityType cardinalityType) {
    // Repaints at once, because paintFigure reads the kind directly.
    this.cardinalityType = cardinalityType;
    repaint();
  }

  /**
   * Sets the location.
   *
   * @param location the location
   */
  @Override
  public void setLocation(Point location) {
    // Replaces Figure's setLocation, so nothing is translated. The copy goes into the held point,
    // the inherited bounds field is cleared, and getBounds derives the box from this location.
    this.location.setLocation(location.getCopy());
    bounds = null;
  }

  /**
   * Sets the reference point.
   *
   * @param point the reference point
   */
  public void setReferencePoint(Point point) {
    referencePoint.setLocation(point.getCopy());
  }
}
