/*
 * Places figures at the middle of a connection measured along its bends, not at the middle of its
 * end points. getReferencePoint sums the segment lengths, walks the segments until the running
 * total reaches half, and interpolates inside that segment. It then converts the point from the
 * parent's coordinates to absolute ones.
 */
package com.quavoto.exerd.figure.relation;

import java.util.ArrayList;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.ConnectionLocator;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;

public class CMidPointLocator extends ConnectionLocator {

  public CMidPointLocator(Connection connection) {
    super(connection);
  }

  @Override
  protected Point getReferencePoint() {
    PointList points = getConnection().getPoints().getCopy();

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
      // Example: for (0,0) to (100,0), half is 50 and delta is 50, and (100,0) scaled by 0.5 is
      // taken off the end, giving (50,0).
      if (acc >= halfLength) {
        double delta = acc - halfLength;
        Point from = points.getPoint(i);
        Point to = points.getPoint(i + 1);
        Dimension dif = to.getDifference(from);
        dif.scale(Math.abs(delta / currentDistance));
        midPoint = to.getTranslated(dif.getNegated());
        break;
      }
    }

    getConnection().getParent().translateToAbsolute(midPoint);
    return midPoint;
  }
}
