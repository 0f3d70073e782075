/*
 * Connection anchor that wraps another anchor and converts the location it reports into the
 * coordinates of the given layer figure. Owner, reference point and listener calls go straight to
 * the wrapped anchor unchanged.
 */
package com.quavoto.exerd.part.helper;

import org.eclipse.draw2d.AnchorListener;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;

public class TranslatableAnchor implements ConnectionAnchor {
	private ConnectionAnchor deligate;
	private IFigure layer;

	public TranslatableAnchor(ConnectionAnchor deligate, IFigure layer) {
		super();
		this.deligate = deligate;
		this.layer = layer;
	}

	@Override
	public void addAnchorListener(AnchorListener listener) {
		deligate.addAnchorListener(listener);
	}

	@Override
	public Point getLocation(Point reference) {
		// translateToRelative changes the delegate's returned point in place, and that same point
		// is returned to the caller.
		Point location = deligate.getLocation(reference);
		layer.translateToRelative(location);
		return location;
	}

	@Override
	public IFigure getOwner() {
		return deligate.getOwner();
	}

	@Override
	public Point getReferencePoint() {
		// Not translated, so the reference point stays in the wrapped anchor's coordinates.
		return deligate.getReferencePoint();
	}

	@Override
	public void removeAnchorListener(AnchorListener listener) {
		deligate.removeAnchorListener(listener);
	}
}
