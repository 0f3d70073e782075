package com.quavoto.exerd.figure;

import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;

/**
 * The figure of a diagram: a free-form layer whose children (tables, notes) sit at their own
 * locations and which grows to hold them.
 */
public class DiagramFigure extends FreeformLayer {

	public DiagramFigure() {
		super();
		setLayoutManager(new FreeformLayout());
		setOpaque(false);
	}
}
