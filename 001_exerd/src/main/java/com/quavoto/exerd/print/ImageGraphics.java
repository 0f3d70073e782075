/*
 * Draw2d SWTGraphics over a given SWT GC, adding nothing of its own.
 */
package com.quavoto.exerd.print;

import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.swt.graphics.GC;

public class ImageGraphics extends SWTGraphics {

	public ImageGraphics(GC gc) {
		super(gc);
	}
}
