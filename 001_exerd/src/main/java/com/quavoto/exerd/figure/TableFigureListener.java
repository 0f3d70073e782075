/*
 * Callback told just before a table figure is fully painted on screen.
 */
package com.quavoto.exerd.figure;

public interface TableFigureListener {

	public void aboutToPaint();
}
