/*
 * Commented element placed on a diagram at a draw2d location.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.draw2d.geometry.Point;

public interface DiagramEntry extends CommentOwner {
	Point getLocation();
	void setLocation(Point value);
}
