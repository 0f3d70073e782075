/*
 * Static helpers that build a rounded-rectangle path, remove every child of a figure, and multiply
 * the zoom scales along a figure's parent chain.
 */
package com.quavoto.exerd.gefviewers.shared;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ScalableFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.widgets.Display;

public class FigureUtility {

	/**
	 * Starts with the top-left corner arc, then runs down the left side, along the bottom and up
	 * the right side, ending with the top-right arc; each arc's box is radius pixels across.
	 */
	public static Path createRoundRectPath(Rectangle bounds, int radius) {
		Path path = new Path(Display.getDefault());
		path.addArc(bounds.x, bounds.y, radius, radius, 90, 90);
		path.lineTo(bounds.x, bounds.y + bounds.height - radius);
		path.addArc(bounds.x, bounds.y + bounds.height - radius, radius,
				radius, 180, 90);
		path.lineTo(bounds.x + bounds.width - radius, bounds.y + bounds.height);
		path.addArc(bounds.x + bounds.width, bounds.y + bounds.height, -radius,
				-radius, 270, 90);
		path.lineTo(bounds.x + bounds.width, bounds.y + radius);
		path.addArc(bounds.x + bounds.width - radius, bounds.y, radius, radius,
				0, 90);
		return path;
	}

	public static Path createRoundRectPath(org.eclipse.swt.graphics.Rectangle rectangle, int radius) {
		return createRoundRectPath(new Rectangle(rectangle), radius);
	}

	public static void clearChild(IFigure figure) {
		if (figure == null)
			return;
		List<?> children = figure.getChildren();
		// The children are copied to an array first because each remove changes the list being
		// walked.
		for (Object each : children.toArray(new Object[children.size()]))
			figure.remove((IFigure) each);
	}

	/**
	 * A 2.0 zoom nested inside a 0.5 zoom gives 1.0, and a chain with no ScalableFigure also gives
	 * 1.0.
	 */
	public static double computeScale(IFigure figure) {
		double result = 1.0d;
		IFigure finger = figure;
		while (finger != null) {
			if (finger instanceof ScalableFigure)
				result *= ((ScalableFigure) finger).getScale();
			finger = finger.getParent();
		}
		return result;
	}

}
