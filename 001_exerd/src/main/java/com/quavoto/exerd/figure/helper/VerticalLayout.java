/*
 * Arranges children in a single grid column with no margins or spacing. The preferred height is
 * never below the public minimumHeight.
 */
package com.quavoto.exerd.figure.helper;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;

public class VerticalLayout extends CGridLayout {

	public int minimumHeight = 0;

	public VerticalLayout() {
		super(1, true);
		this.marginWidth = 0;
		this.marginHeight = 0;

		this.horizontalSpacing = 0;
		this.verticalSpacing = 0;
	}

	@Override
	public Dimension getPreferredSize(IFigure container, int wHint, int hHint) {
		Dimension size = super.getPreferredSize(container, wHint, hHint);
		
		// For example, a minimumHeight of 40 turns a computed height of 25 into 40, while a height
		// of 60 stays 60.
		size.height = Math.max(minimumHeight, size.height);
		
		return size;
	}
	
	@Override
	public void setConstraint(IFigure figure, Object newConstraint) {
		// every child gets the same style flags, ignoring the given constraint
		super.setConstraint(figure, new CGridData(768));
	}

}
