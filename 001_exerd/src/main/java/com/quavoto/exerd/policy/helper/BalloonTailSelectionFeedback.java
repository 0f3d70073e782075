/*
 * Animated selection feedback for a balloon tail. Each frame redraws the tail's polygon as a
 * thick, translucent stroke whose width shrinks and opacity grows as the step advances. The
 * constructor fixes the easing, the insets and the animation length. paintFrame does all the
 * drawing and prepareFrame does nothing, so a frame depends only on the step and the target
 * figure.
 */
package com.quavoto.exerd.policy.helper;

import com.quavoto.exerd.figure.BalloonTail;
import com.quavoto.exerd.figure.decoration.AnimatableDecoration;
import com.quavoto.exerd.library.ProgressModifier;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * {@link AnimatableDecoration} used for balloon tail selection feedback.
 *
 */
public class BalloonTailSelectionFeedback extends AnimatableDecoration {

    /**
     * Constructor for <code>BalloonTailSelectionFeedback</code> with default property value.
     */
    public BalloonTailSelectionFeedback() {
        setProgressModifier(ProgressModifier.EASE_OUT);
        setInsets(new Insets(20));
        setLength(250);
    }

    @Override
    protected void paintFrame(Graphics g, Rectangle fullBounds, IFigure targetFigure, double step) {
        // The target must be a BalloonTail, because any other figure fails this cast.
        final BalloonTail tail = (BalloonTail) targetFigure;
        PointList polygon = tail.getPolygon();
        // Derive the color from the tail's background, raising saturation and fixing brightness.
        float[] hsb = tail.getBackgroundColor().getRGB().getHSB();
        // Saturation is multiplied by 5 and capped at 1, so 0.1 becomes 0.5 and 0.3 becomes 1.
        hsb[1] = Math.min(1, hsb[1] * 5);
        hsb[2] = 0.5f;
        Color c = new Color(Display.getDefault(), new RGB(hsb[0], hsb[1], hsb[2]));
        g.setForegroundColor(c);
        // At step 0.5 the alpha is 30 and the line width is 30; at step 1 they are 60 and 15, and
        // at step 0 they are 0 and 45.
        g.setAlpha((int) (60.0 * step));
        g.setLineJoin(SWT.JOIN_ROUND);
        g.setLineWidth((int) ((1 - step) * 30 + 15));
        g.drawPolygon(polygon);
        // A color is created for every frame and released here once the polygon is drawn.
        c.dispose();
    }

    @Override
    public void prepareFrame(double step) {
        // nothing to do
    }

    @Override
    public void setTargetFigure(IFigure targetFigure) {
        super.setTargetFigure(targetFigure);
    }

    @Override
    public void figureMoved(IFigure source) {
        super.figureMoved(source);
    }

}
