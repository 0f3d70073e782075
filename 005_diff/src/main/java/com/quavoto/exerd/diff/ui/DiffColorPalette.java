/*
 * Shared highlight colors for removed, added and changed diff entries, created once on the default
 * display when the interface is first used.
 */
package com.quavoto.exerd.diff.ui;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public interface DiffColorPalette {
	public static Color REMOVED = new Color(Display.getDefault(), new RGB(255, 140, 151));
	public static Color ADDED = new Color(Display.getDefault(), new RGB(150, 176, 255));
	public static Color CHANGED = new Color(Display.getDefault(), new RGB(245, 216, 159));
}
