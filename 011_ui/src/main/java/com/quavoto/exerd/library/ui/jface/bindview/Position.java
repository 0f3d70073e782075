/*
 * One end of a bind: a tree element and a code for where on its row the line attaches. BindViewer
 * multiplies half a row by the code, so BEFORE is the top edge, INSIDE the middle and AFTER the
 * bottom.
 */
package com.quavoto.exerd.library.ui.jface.bindview;

public class Position {
	public Position(Object offsetElement, int postion) {
		super();
		this.offsetElement = offsetElement;
		this.postion = postion;
	}

	public static final int INSIDE = 0;
	public static final int BEFORE = -1;
	public static final int AFTER = 1;
	public static final int FIT = 2;
	public static final int HIDE = -999;
	public Object offsetElement;
	public int postion;

}
