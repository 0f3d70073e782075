/*
 * Fills and outlines a draw2d polygon with one stored alpha value, which is fully opaque at 255
 * until setAlpha changes it.
 */
package com.quavoto.exerd.policy.helper;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Polygon;

/**
 * Polygon figure with alpha value.
 */
public class AlphaPolygon extends Polygon {

	private int alpha = 255;

    protected void fillShape(Graphics g) {
        g.setAlpha(alpha);
        super.fillShape(g);
    }

    public Integer getAlpha() {
        return alpha;
    }

    protected void outlineShape(Graphics g) {
        g.setAlpha(alpha);
        super.outlineShape(g);
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }
}
