/*
 * Animates a snapshot of a target figure sliding from one point to another while it fades in and
 * back out. The constructor records both points and builds an arrow polygon aimed along the path.
 * setTargetFigure must run before any painting, because it gives both rectangles the figure's
 * size, computes the center offset and takes the snapshot. paintFrame then draws the snapshot at
 * an eased position each frame. onStop detaches the decoration, adds a Flash to the hover
 * decoration layer when the edit part is active, and frees the image.
 */
package com.quavoto.exerd.figure.decoration;

import com.quavoto.exerd.figure.CPointList;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.LayerConstants;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.ScaledGraphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PrecisionPoint;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;

public class MovingAnimation extends AnimatableDecoration {
	private Rectangle to;
	private Point offset;
	private CPointList triangle;
	private Image image;
	private Rectangle from;
	/**
	 * Straight-line length between the two points, raised to at least 50 in the constructor; it
	 * sets how far the arrow's tail reaches back from its tip.
	 */
	private double distance;
	private final ICommonEditPart part;

	public MovingAnimation(ICommonEditPart part, Point from, Point to) {
		this.part = part;
		this.from = new Rectangle();
		this.from.x = from.x;
		this.from.y = from.y;
		this.to = new Rectangle();
		this.to.x = to.x;
		this.to.y = to.y;
		distance = from.getDistance(to);
		triangle = new CPointList();

		triangle.addPoint(new Point(-40, -8));
		triangle.addPoint(new Point(-40, -20));
		triangle.addPoint(new Point(0, 0));
		triangle.addPoint(new Point(-40, 20));
		triangle.addPoint(new Point(-40, 8));

		// Short moves still get a tail: a 20-pixel move gives a tail reaching back to x = -50,
		// past the head's base at -40.
		if (distance < 50) {
			distance = 50;
		}
		triangle.addPoint(new PrecisionPoint(-distance, 8));
		triangle.addPoint(new PrecisionPoint(-distance, -8));

		// Angle of the path in radians; rotating the polygon, whose tip points along +x, by this
		// angle aims the tip from 'from' toward 'to'.
		double theta = Math.atan2(this.to.y - this.from.y, this.to.x
				- this.from.x);

		triangle.perfromRotate(theta);

		setLength(350);
		setRemoveOnComplete(true);
	}

	public void dispose() {
		if (image != null && !image.isDisposed()) {
			image.dispose();
		}
	}

	/**
	 * @see org.eclipse.draw2d.FigureListener#figureMoved(IFigure)
	 */
	public void figureMoved(IFigure source) {
	}

	/**
	 * @see org.eclipse.draw2d.Figure#getBounds()
	 */
	public Rectangle getBounds() {
		// Covers both the start and end placements, so the whole path lies inside the bounds once
		// setTargetFigure has given both rectangles the figure's size.
		return from.getUnion(to);
	}

	public void onStop() {
		if (getParent() != null)
			getParent().remove(this);
		// The Flash is added only while the edit part is active; the image is freed last, after
		// the decoration has left its parent.
		if (part.isActive()) {
			part.addDecoration(LayerConstants.HOVER_DECORATION,
					new Flash());
		}
		dispose();
	}

	protected void paintFrame(Graphics g, Rectangle bounds,
			IFigure targetFigure, double frame) {
		// Opacity follows one half sine wave: 0 at the start and end, 255 at frame 0.5, about 180
		// at frame 0.25.
		int alpha = (int) (Math.sin(frame * Math.PI) * 255);
		g.setAlpha(alpha);
		int dx = to.x - from.x;
		int dy = to.y - from.y;
		Point mid = new Point(dx, dy);
		// Eased fraction of the move: at frame 0.5 it is sin(pi/4)^0.6, about 0.81, so a move of
		// 100 pixels right has covered about 81 of them.
		mid.scale(Math.pow(Math.sin(frame * Math.PI / 2), 0.6));
		// Adding offset and then taking it away leaves the snapshot's top-left at from's location
		// plus the scaled displacement.
		Point temp = from.getTranslated(offset).getTranslated(mid).getLocation();
		Point currentLocation =
			temp.getTranslated(offset.getNegated());
		g.drawImage(image, currentLocation);
	}

	public void prepareFrame(double frame) {
	}

	public void setTargetFigure(IFigure targetFigure) {
		super.setTargetFigure(targetFigure);
		if (targetFigure == null)
			return;
		// offset is half the figure's size, the vector from a corner to its center; below, the
		// triangle is moved to the center of 'to'.
		Dimension halfSize = targetFigure.getBounds().getSize().getScaled(0.5);
		offset = new Point(halfSize.width, halfSize.height);
		from.width = to.width = targetFigure.getBounds().width;
		from.height = to.height = targetFigure.getBounds().height;
		if (image != null && !image.isDisposed())
			image.dispose();
		// snapshot of the target figure that is moved from 'from' to 'to'
		image = new Image(null, from.width, from.height);
		GC gc = new GC(image);
		ScaledGraphics g = new ScaledGraphics(new SWTGraphics(gc));
		g.translate(-from.x, -from.y);
		targetFigure.paint(g);
		g.dispose();
		gc.dispose();
		Point position =
			to.getTranslated(offset).getLocation();
		triangle.performTranslate(position.x, position.y);
	}

}
