/*
 * Scaled graphics that replaces every requested line width with 1 and every requested dash array
 * with a two-on, two-off pattern, and otherwise behaves like ScaledGraphics.
 */
package com.quavoto.exerd.thumbnail;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.ScaledGraphics;

public class ThumbnailGraphics extends ScaledGraphics {

    public ThumbnailGraphics(Graphics g) {
        super(g);
    }
    @Override
    public void setLineWidth(int width) {
        super.setLineWidth(1);
    }
    @Override
    public void setLineDash(int[] dash) {
        super.setLineDash(new int[] { 2, 2 });
    }
}
