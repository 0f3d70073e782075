/*
 * Takes the hue from the overlay and the saturation and brightness from the existing colour, then
 * rebuilds the colour with SWT's HSB constructor.
 */
package com.quavoto.exerd.library.ui.image.blend;

import org.eclipse.swt.graphics.RGB;

public class HueOverride implements IBlendMode {

    @Override
    public RGB getComposite(RGB from, RGB overlay, int x, int y) {
        final float[] hsbOver = overlay.getHSB();
        final float[] hsbFrom = from.getHSB();
        return new RGB(hsbOver[0], hsbFrom[1], hsbFrom[2]);
    }

}
