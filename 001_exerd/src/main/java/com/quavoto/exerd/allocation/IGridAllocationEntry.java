/*
 * Lets the layout work on an item through its size and location, and move it by setting a new
 * location.
 */
package com.quavoto.exerd.allocation;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;

public interface IGridAllocationEntry {

	public Dimension getSize();
	public Point getLocation();
	public void setLocation(Point position);
}
