/*
 * Supplies one shared grab cursor, built on first request from the grab image with its hotspot at
 * (8, 8).
 */
package com.quavoto.exerd.palette;

import com.quavoto.exerd.core.ExerdImages3;

import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Display;

/**
 * @see org.eclipse.gef.SharedCursors
 */
public class SharedCursors {
    private static Cursor fistCursor;

    public static Cursor getFistCursor() {
        // The cursor is built again if it was never made or has been disposed, so callers never
        // receive a disposed cursor.
        if (fistCursor == null || fistCursor.isDisposed()) {
            fistCursor = new Cursor(Display.getDefault(),
                    ExerdImages3.getImageDescriptor("icon/cursor/grab.png").getImageData(), 8, 8);
        }
        return fistCursor;
    }
}
