package com.quavoto.exerd.figure;

import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * 까마귀발 을 그리기 위한 앵커 커넥션
 * 
 *
 */
public class CrowFootAnchor extends ChopboxAnchor {

	/**
	 * The anchor point is pushed 16 units outward from the owner's edge, leaving room for the
	 * crow's foot.
	 */
	public static final int DISTANCE = 16;
	public static final Point UP = new Point(0, -DISTANCE);
	public static final Point LEFT = new Point(-DISTANCE, 0);
	public static final Point RIGHT = new Point(DISTANCE, 0);
	public static final Point DOWN = new Point(0, DISTANCE);

	private Point direction;

	public CrowFootAnchor(IFigure owner) {
		setOwner(owner);
	}

	/**
	 * Equals any ChopboxAnchor with the same owner, whatever its class. hashCode also uses the
	 * owner, so equal anchors hash alike.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof ChopboxAnchor) {
			ChopboxAnchor o = (ChopboxAnchor) obj;
			if (o.getOwner() == getOwner())
				return true;
			return false;
		}
		return false;
	}

	public Point getDirection() {
		return direction;
	}

	/**
	 * Considers only the angle formed by the reference point and the center of this ChopboxAnchor's owner figure.
	 * 
	 * @see ConnectionAnchor#getLocation(org.eclipse.draw2d.geometry.Point)
	 */
	public Point getLocation(Point reference) {
		Rectangle r = new Rectangle();
		r.setBounds(getOwner().getBounds());

		// Grows the box by one pixel at the top and left: x-1, y-1, width+1, height+1.
		r.translate(-1, -1);
		r.resize(1, 1);

		getOwner().translateToAbsolute(r);

		float centerX = r.x + 0.5f * r.width;
		float centerY = r.y + 0.5f * r.height;
		if (r.isEmpty()//
				|| (reference.x == (int) centerX && reference.y == (int) centerY)) {
			// This avoids divide-by-zero
			return new Point((int) centerX, (int) centerY);
		}

		// offset of the reference point from the center
		float dx = reference.x - centerX;
		float dy = reference.y - centerY;

		// Calculate the scaling amount
		float scale = .5f / Math.max(Math.abs(dx) / r.width, Math.abs(dy) / r.height);

		dx *= scale;
		dy *= scale;
		centerX += dx;
		centerY += dy;

		Point result = new Point(Math.round(centerX), Math.round(centerY));

		// 방향 지정, 기본상 오른쪽 으로 지정 되어야 한다.
		// 중심과 같음 의 경우 기본상 오른쪽 으로 지정
		Point direction = RIGHT;
		// Edges are tested in the order left, top, right, bottom, so a corner point takes the
		// first match.
		if (getOwner().getBounds().getCenter().equals(reference)) {
			direction = RIGHT;
		} else if (r.getLeft().x == result.x) {
			direction = LEFT;
		} else if (r.getTop().y == result.y) {
			direction = UP;
		} else if (r.getRight().x == result.x) {
			direction = RIGHT;
		} else if (r.getBottom().y == result.y) {
			direction = DOWN;
		}
		// This is a side effect: getDirection reports the result of the most recent getLocation
		// call.
		this.direction = direction;

		Point dc = direction.getCopy();

		// The offset is applied in the owner's local coordinates, so the 16 units scale with zoom.
		getOwner().translateToRelative(result);
		result.translate(dc);
		getOwner().translateToAbsolute(result);
		return result;
	}

	public Point getReferencePoint() {
		Point ref = getOwner().getBounds().getCenter();
		getOwner().translateToAbsolute(ref);
		return ref;
	}

	public int hashCode() {
		if (getOwner() != null) {
			return getOwner().hashCode();
		}
		return super.hashCode();
	}

	public void setDirection(Point direction) {
		this.direction = direction;
	}

}
