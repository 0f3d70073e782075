/*
 * Creates a red Color on the default Display from the system red's RGB, then disposes of it
 * immediately.
 */
package com.quavoto.exerd.library.ui.jface;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class TreeTester {
	
	public static void main(String[] args) {
		Display d = Display.getDefault();
		Color red = new Color(d, d.getSystemColor(SWT.COLOR_RED).getRGB());
		red.dispose();
	}
}
