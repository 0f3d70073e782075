/*
 * Multiplies channels scaled to 255, so the result never exceeds either input: 200 and 128 give
 * 100.
 */
package com.quavoto.exerd.library.ui.image.blend;

import org.eclipse.swt.graphics.RGB;

public class Multiply implements IBlendMode {

    @Override
    public RGB getComposite(RGB from, RGB overlay, int x, int y) {
        return new RGB(
                (from.red * overlay.red) / 255,
                (from.green * overlay.green) / 255,
                (from.blue * overlay.blue) / 255);
    }

}
