/*
 * Adds the two colours channel by channel and caps each sum at 255, so 200 plus 100 gives 255.
 */
package com.quavoto.exerd.library.ui.image.blend;

import org.eclipse.swt.graphics.RGB;

public class Add implements IBlendMode {

    @Override
    public RGB getComposite(RGB from, RGB overlay, int x, int y) {
        return new RGB(
                Math.min(255, from.red + overlay.red),
                Math.min(255, from.green + overlay.green),
                Math.min(255, from.blue + overlay.blue));
    }
}
