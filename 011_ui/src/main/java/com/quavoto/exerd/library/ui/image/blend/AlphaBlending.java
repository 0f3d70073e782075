/*
 * Blends the overlay colour linearly over the existing colour, weighted by an opacity that can be
 * changed after construction.
 */
package com.quavoto.exerd.library.ui.image.blend;

import org.eclipse.swt.graphics.RGB;

public class AlphaBlending implements IBlendMode {

    private float opacity;

    public AlphaBlending(float opacity) {
        if (opacity < 0.0f || opacity > 1.0f) {
            throw new IllegalArgumentException();
        }
        this.opacity = opacity;
    }

    @Override
    public RGB getComposite(RGB from, RGB overlay, int x, int y) {
        // At zero or full opacity, one of the input objects is returned as it is rather than a new
        // RGB.
        if (opacity == 0.0f) {
            return from;
        }
        if (opacity == 1.0f) {
            return overlay;
        }
        // Each channel is weighted and then truncated: opacity 0.25, existing 200 and overlay 40
        // give 150 + 10 = 160.
        final float negatedOpacity = 1.0f - opacity;
        return new RGB(
                (int) (from.red * negatedOpacity + overlay.red * opacity),
                (int) (from.green * negatedOpacity + overlay.green * opacity),
                (int) (from.blue * negatedOpacity + overlay.blue * opacity));
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }
}
