/*
 * Inverts each channel, multiplies the inverted values and inverts the result back, so it never
 * darkens either input: 128 and 128 give 192.
 */
package com.quavoto.exerd.library.ui.image.blend;

import org.eclipse.swt.graphics.RGB;

public class Screen implements IBlendMode {

    @Override
    public RGB getComposite(RGB from, RGB overlay, int x, int y) {
        return new RGB(
                255 - (255 - overlay.red) * (255 - from.red) / 255,
                255 - (255 - overlay.green) * (255 - from.green) / 255,
                255 - (255 - overlay.blue) * (255 - from.blue) / 255);
    }
}
