package com.quavoto.exerd.gefviewers.listviewer.figure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.GridLayout;

/**
 * Root figure of a GEFListViewer: item rows stacked in one column with no margin or gap, on a
 * white background.
 */
public class ListFigure extends Figure {
	public ListFigure() {
		GridLayout layout = new GridLayout(1, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.verticalSpacing = 0;
		layout.horizontalSpacing = 0;
		setLayoutManager(layout);
		setOpaque(true);
		setBackgroundColor(ColorConstants.white);
	}
}
