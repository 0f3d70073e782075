/*
 * Lets a figure carry temporary background and foreground colors, each set and read through its
 * own method.
 */
package com.quavoto.exerd.gefviewers.shared;

import org.eclipse.draw2d.IFigure;
import org.eclipse.swt.graphics.Color;

public interface ITemporaryColorSupport extends IFigure {
	Color getTemporaryBackgroundColor();

	Color getTemporaryForegroundColor();

	void setTemporaryBackgroundColor(Color clr);

	void setTemporaryForegroundColor(Color red);

}
