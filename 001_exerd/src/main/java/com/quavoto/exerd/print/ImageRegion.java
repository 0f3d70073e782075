/*
 * Draw2d Rectangle that also carries a row and a column index, with plain getters and setters;
 * both start at 0.
 */
package com.quavoto.exerd.print;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.xtend.lib.annotations.Accessors;
import org.eclipse.xtext.xbase.lib.Pure;

public class ImageRegion extends Rectangle {

	@Accessors
	private int row;

	@Accessors
	private int col;

	@Pure
	public int getRow() {
		return row;
	}

	public void setRow(int row) {
		this.row = row;
	}

	@Pure
	public int getCol() {
		return col;
	}

	public void setCol(int col) {
		this.col = col;
	}
}
