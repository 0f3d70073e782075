/*
 * Named diagram entry that also carries a draw2d size.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.draw2d.geometry.Dimension;

public interface Box extends NameOwner, DiagramEntry {
	Dimension getSize();
	void setSize(Dimension value);
}
