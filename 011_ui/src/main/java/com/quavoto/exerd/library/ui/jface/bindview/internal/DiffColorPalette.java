/*
 * Shared colors for removed, added and changed diff nodes. They are created once on the default
 * Display when the interface is first initialized.
 */
package com.quavoto.exerd.library.ui.jface.bindview.internal;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public interface DiffColorPalette {
    public static Color REMOVED = new Color(Display.getDefault(), new RGB(239, 201, 201));
    public static Color ADDED = new Color(Display.getDefault(), new RGB(201, 209, 223));
    public static Color CHANGED = new Color(Display.getDefault(), new RGB(245, 216, 159));
}
