/*
 * Draws a Barker-style relation line and creates its two end decorations. render finds the point
 * halfway along the polyline by length and inserts it as a vertex. It draws the first half in a
 * style set by the target cardinality, then switches at that vertex to a style set by the source
 * cardinality. Each decoration gets the relation figure and reads its anchors and line width when
 * it paints.
 */
package com.quavoto.exerd.figure.relation;

import com.quavoto.exerd.figure.ICadinalityDecoration;
import com.quavoto.exerd.library.ui.draw2d.LineWidth;
import com.quavoto.exerd.model.exerd.CardinalityType;
import com.quavoto.exerd.print.PrinterGraphics;

import java.util.ArrayList;

import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.SWT;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;

public class BarkerNotation implements IRelationNotation {

  public static final String ID = "barker";

  @Override
  public ICadinalityDecoration createSourceDecoration(RelationFigure relationFigure) {
    return new BarkerSourceDecoration(relationFigure);
  }

  @Override
  public ICadinalityDecoration createTargetDecoration(RelationFigure relationFigure) {
    return new BarkerTargetDecoration(relationFigure);
  }

  @Override
  public void render(RelationFigure relationFigure, Graphics g, CardinalityType sourceCadinality, CardinalityType targetCardinality) {
    // Copied because the midpoint is inserted into this list below, which leaves the figure's own
    // point list unchanged.
    PointList points = relationFigure.getPoints().getCopy();

    ArrayList<Double> distances = new ArrayList<>();
    double length = 0.0;
    for (int i = 0; i < points.size(); i++) {
      Point from = null;
      if (i > 0) from = points.getPoint(i - 1);
      Point to = points.getPoint(i);
      if (from != null && to != null) {
        double distance = from.getDistance(to);
        length += distance;
        distances.add(distance);
      }
    }
    double halfLength = length / 2;

    double acc = 0;
    Point midPoint = null;
    for (int i = 0; i < distances.size(); i++) {
      Double currentDistance = distances.get(i);
      acc += currentDistance;
      // The first segment whose running total reaches half the length holds the midpoint, placed
      // delta back from that segment's end. Example: points (0,0), (60,0), (60,40) give lengths 60
      // and 40 and a half of 50. The total reaches 60, so delta is 10, and (60,0) minus (60,0)
      // scaled by 10/60 gives (50,0).
      if (acc >= halfLength) {
        double delta = acc - halfLength;
        Point from = points.getPoint(i);
        Point to = points.getPoint(i + 1);
        Dimension dif = to.getDifference(from);
        dif.scale(Math.abs(delta / currentDistance));
        midPoint = to.getTranslated(dif.getNegated());
        // As a vertex, the midpoint becomes the end of a drawn segment, which is how the drawing
        // loop below finds where to switch style.
        points.insertPoint(midPoint, i + 1);
        break;
      }
    }
    // Both zero-minimum kinds dash the first half of the point list; any other value, null
    // included, draws it solid.
    if (targetCardinality == CardinalityType.ZERO_OR_MORE || targetCardinality == CardinalityType.ZERO_OR_ONE) {
      g.setLineStyle(Graphics.LINE_DASH);
      int[] dash;
      // When printing, the printer's global scale hint goes into the dash pattern; on screen the
      // overload without it is used.
      if (g instanceof PrinterGraphics) {
        PrinterGraphics printerGraphics = (PrinterGraphics) g;
        dash = LineWidth.getDash(relationFigure, printerGraphics.getGlobalScaleHint(), relationFigure.getLineWidth());
      } else {
        dash = LineWidth.getDash(relationFigure, relationFigure.getLineWidth());
      }
      g.setLineDash(dash);
    } else {
      g.setLineStyle(Graphics.LINE_SOLID);
    }
    g.setLineJoin(SWT.JOIN_ROUND);
    g.setLineCap(SWT.CAP_ROUND);
    for (int i = 0; i < points.size() - 1; i++) {
      Point from = points.getPoint(i);
      Point to = points.getPoint(i + 1);
      g.drawLine(from, to);
      // from the midpoint on, the line style follows the source cardinality
      if (to.x == midPoint.x && to.y == midPoint.y) {
        if (sourceCadinality == CardinalityType.ZERO_OR_MORE || sourceCadinality == CardinalityType.ZERO_OR_ONE) {
          int[] dash;
          if (g instanceof PrinterGraphics) {
            PrinterGraphics printerGraphics = (PrinterGraphics) g;
            dash = LineWidth.getDash(relationFigure, printerGraphics.getGlobalScaleHint(), relationFigure.getLineWidth());
          } else {
            dash = LineWidth.getDash(relationFigure, relationFigure.getLineWidth());
          }
          g.setLineDash(dash);
        } else {
          g.setLineStyle(Graphics.LINE_SOLID);
        }
      }
    }
  }

  @Override
  public String getName() {
    return Messages.BarkerNotation_1;
  }

  @Override
  public String getId() {
    return ID;
  }
}
