package com.quavoto.exerd.figure.helper;

import org.eclipse.draw2d.GridData;

/**
 * Layout data of a {@link CGridLayout} child, made from the style bits of draw2d's
 * {@link GridData} (e.g. {@link GridData#FILL_HORIZONTAL}).
 */
public class CGridData {

	private final GridData gridData;

	public CGridData() {
		this.gridData = new GridData();
	}

	public CGridData(int style) {
		this.gridData = new GridData(style);
	}

	/** @return the draw2d grid data the layout works with. */
	public GridData getGridData() {
		return gridData;
	}
}
