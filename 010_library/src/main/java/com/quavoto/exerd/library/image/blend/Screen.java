/*
 * Screen blend: the inverted channels are multiplied and the result inverted again, so the output
 * is never darker than either input.
 */
package com.quavoto.exerd.library.image.blend;

import org.eclipse.swt.graphics.RGB;

public class Screen implements IBlendMode {

    @Override
    public RGB getComposite(RGB c1, RGB c2, int x, int y) {

        // For example, 128 and 128 give 255 - 127 * 127 / 255 = 255 - 63 = 192.
        RGB o = new RGB(255 - (255 - c2.red) * (255 - c1.red) / 255,
                255 - (255 - c2.green) * (255 - c1.green) / 255, 255 - (255
                        - c2.blue) * (255 - c1.blue) / 255);

        return o;
    }

}
