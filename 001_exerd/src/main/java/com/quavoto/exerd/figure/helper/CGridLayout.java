package com.quavoto.exerd.figure.helper;

import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.IFigure;

/**
 * draw2d's grid layout that also takes {@link CGridData} as a child's constraint.
 */
public class CGridLayout extends GridLayout {

	public CGridLayout() {
		super();
	}

	public CGridLayout(int numColumns, boolean makeColumnsEqualWidth) {
		super(numColumns, makeColumnsEqualWidth);
	}

	@Override
	public void setConstraint(IFigure figure, Object newConstraint) {
		if (newConstraint instanceof CGridData) {
			newConstraint = ((CGridData) newConstraint).getGridData();
		}
		super.setConstraint(figure, newConstraint);
	}
}
