/*
 * Paints the Barker end mark where a relation meets its target, reading the relation's target
 * anchor. Where that anchor is a CrowFootAnchor with a direction, it draws a stem, dashed for
 * ZERO_OR_ONE, and a two-line fork for ONE_OR_MORE and ZERO_OR_MORE. The box comes from the stored
 * location and the anchor direction on every getBounds call, and paintFigure draws inside it.
 * Setting a location or cardinality affects the next paint without caching anything.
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

public class BarkerTargetDecoration extends Figure implements ICadinalityDecoration {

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
   * Stays null until setCardinalityType runs; in that state only the solid stem is painted.
   */
  private CardinalityType cardinalityType;

  /**
   * Constructs a BarkerTargetDecoration.
   */
  public BarkerTargetDecoration(RelationFigure relationFigure) {
    this.relationFigure = relationFigure;
    setOpaque(false);

  }

  /**
   * Returns the bounds of this BarkerTargetDecoration.
   *
   * @return the bounds
   */
  @Override
  public Rectangle getBounds() {
    if (referencePoint == null || location == null) {
      return super.getBounds();
    }

    // A missing or non-CrowFootAnchor target anchor, or one without a direction, yields the shared
    // Rectangle.SINGLETON instead of a computed box.
    CrowFootAnchor anchor = getCrowFootAnchor();
    if (anchor == null) return Rectangle.SINGLETON;
    Point direction = anchor.getDirection();
    if (direction == null) return Rectangle.SINGLETON;

    // Example for LEFT at (100,50): the box moves to (100,42), then left by 16/3 = 5 to (95,42),
    // and widens to 22, covering x 95 to 117 and y 42 to 58.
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
      // Here the box covers location.y - 16 to location.y + 6, with a height of 16 + 5 + 1 = 22.
      rect.translate(-8, -16);
      rect.height += rect.height / 3 + 1;
    }
    return rect;
  }

  @Override
  public CardinalityType getCardinalityType() {
    return cardinalityType;
  }

  private CrowFootAnchor getCrowFootAnchor() {
    ConnectionAnchor anchor = relationFigure.getTargetAnchor();
    // The instanceof test also rejects a null anchor, so callers only have to check for null.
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

    // The stroke width comes from LineWidth and the relation's line width, with the printer's
    // global scale hint added only for PrinterGraphics.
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

    // Shrinks the box to its middle half across the line. In the LEFT example, y 42 with height 16
    // becomes y 46 with height 8, so the fork tips land at y 46 and 54.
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
      // The dash set for ZERO_OR_ONE lives only between this push and the matching pop, so it
      // never reaches the fork.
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
      g.drawLine(box.getRight().getTranslated(-offset - 1, 0), box.getLeft());
      g.popState();
      if (cardinalityType == CardinalityType.ONE_OR_MORE || cardinalityType == CardinalityType.ZERO_OR_MORE) {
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
      // In the LEFT example the centre is (106,50), since 95 + 22/2 = 106, so the stem runs from
      // 101 to the right edge at 117.
      g.drawLine(box.getCenter().getTranslated(-offset, 0), box.getRight());
      g.popState();
      // The fork spreads from (106,50) to (117,46) and (117,54).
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
      // Example for UP at (100,50): the box is x 96 to 104 and y 45 to 67, with its centre at
      // (100,56), so the stem runs from (100,51) down to (100,67).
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
      // DOWN mirrors UP: the stem starts below the centre and runs to the top edge, where the fork
      // opens.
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
    // The repaint makes a cardinality change visible without any other call.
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
    // Does not translate as Figure's setLocation would; it stores a copy and clears the inherited
    // bounds field, and the next getBounds uses the new location.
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
