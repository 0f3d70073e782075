package com.quavoto.exerd.part.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.geometry.PrecisionRectangle;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.SnapToGeometry;

/**
 * Snap to the edges and centres of the other parts, with a settable snap threshold and a distance
 * limit: only parts within that many pixels of the dragged rectangle (where the drag started) are
 * snapped to.
 */
public class CSnapToGeometry extends SnapToGeometry {

	private double threshold = THRESHOLD;
	private int distanceLimit = -1;
	private Rectangle dragStart;

	public CSnapToGeometry(GraphicalEditPart container) {
		super(container);
	}

	public double getThreshold() {
		return threshold;
	}

	public void setThreshold(double threshold) {
		this.threshold = threshold;
	}

	public int getDistanceLimit() {
		return distanceLimit;
	}

	/**
	 * @param distanceLimit the largest distance of a part to snap to; negative for no limit
	 */
	public void setDistanceLimit(int distanceLimit) {
		this.distanceLimit = distanceLimit;
	}

	@Override
	public int snapRectangle(Request request, int snapLocations, PrecisionRectangle baseRect,
			PrecisionRectangle result) {
		if (rows == null || cols == null) {
			dragStart = baseRect.getCopy();
		}
		return super.snapRectangle(request, snapLocations, baseRect, result);
	}

	@Override
	protected void populateRowsAndCols(List parts) {
		if (distanceLimit < 0 || dragStart == null) {
			super.populateRowsAndCols(parts);
			return;
		}
		Rectangle reach = dragStart.getCopy().expand(distanceLimit, distanceLimit);
		List<Object> near = new ArrayList<Object>();
		for (Object each : parts) {
			if (reach.intersects(getFigureBounds((GraphicalEditPart) each))) {
				near.add(each);
			}
		}
		super.populateRowsAndCols(near);
	}

	/**
	 * Edges (side -1 or 1) snap to the nearest edge entry, centres (side 0) to the nearest centre
	 * entry, each only within the threshold. Without a match, {@link SnapToGeometry#THRESHOLD} is
	 * returned, which the caller reads as "no correction".
	 */
	@Override
	protected double getCorrectionFor(Entry[] entries, Map extendedData, boolean vert, double value, int side) {
		double resultMag = threshold;
		double result = THRESHOLD;
		String property = null;
		if (side == -1) {
			property = vert ? KEY_WEST_ANCHOR : KEY_NORTH_ANCHOR;
		} else if (side == 1) {
			property = vert ? KEY_EAST_ANCHOR : KEY_SOUTH_ANCHOR;
		}
		for (Entry entry : entries) {
			boolean comparable = side == 0 ? entry.getType() == 0 : entry.getType() != 0;
			if (!comparable) {
				continue;
			}
			double magnitude = Math.abs(value - entry.getLocation());
			if (magnitude < resultMag) {
				resultMag = magnitude;
				result = entry.getLocation() - value;
				if (property != null) {
					extendedData.put(property, Integer.valueOf(entry.getLocation()));
				}
			}
		}
		return result;
	}
}
