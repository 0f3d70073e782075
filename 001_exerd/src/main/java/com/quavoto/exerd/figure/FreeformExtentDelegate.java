/*
 * Declares one callback that supplies a figure's freeform extent as a rectangle.
 */
package com.quavoto.exerd.figure;

import org.eclipse.draw2d.geometry.Rectangle;

public interface FreeformExtentDelegate {
	public Rectangle comupteFreeformExtent();
}
