/*
 * Draws a rounded marquee rectangle whose fill opacity pulses while the figure has a parent. When
 * the figure is added to a parent, a background thread starts; in 600 ms cycles shaped by a
 * progress modifier, it computes an alpha value and sets it on the UI thread. setAlpha repaints
 * only on change, and paintFigure fills with that alpha and draws a dashed border.
 */
package com.quavoto.exerd.part.helper;

import com.quavoto.exerd.figure.helper.Colors;
import com.quavoto.exerd.library.ProgressModifier;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;

public class CMarqueeFeedbackFigure extends Figure {

    private Animation animation;
    {
        animation = new Animation();
    }

    private class Animation extends Thread {

        private long length = 600;
        private ProgressModifier progressModifier = ProgressModifier.EASE_OUT;

        public Animation() {}

        @Override
        public void run() {
            // The loop ends once the figure has no parent, checked both per cycle and per frame;
            // each frame sleeps about 10 ms.
            while (getParent() != null) {
                long start = System.currentTimeMillis();
                for (long elsp = 0; elsp <= length && getParent() != null; elsp =
                        System.currentTimeMillis() - start) {
                    double p = elsp / (length + 0.0D);
                    p = progressModifier.modify(p);
                    // The modified progress is clamped to the range 0..1.
                    p = Math.min(1.0D, p);
                    p = Math.max(0.0D, p);
                    animate(p);
                    try {
                        Thread.sleep(10);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }

        public void animate(final double p) {
            Display.getDefault().syncExec(new Runnable() {

                public void run() {
                    int maxBrightness = 30;
                    int minBrightness = 30;
                    // Alpha goes from 45 at p=0 down to 30 at p=0.5 and back to 45 at p=1. It is
                    // computed as |p*30 - 15| + 30, where 30/2 is the integer 15 and the result is
                    // truncated.
                    setAlpha((int) (Math.abs((p * maxBrightness) - maxBrightness / 2) + minBrightness));
                }
            });
        }

    }

    @Override
    public void addNotify() {
        super.addNotify();
        animation.start();
    }

    @Override
	@SuppressWarnings("static-access")
    protected void paintFigure(Graphics g) {
        g.setAntialias(SWT.ON);
        // The bounds are shrunk by one pixel so the right and bottom edges stay inside the figure.
        Rectangle bounds = getBounds().getCopy().getResized(-1, -1);
        g.setBackgroundColor(Colors.getColor("com.quavoto.exerd.pref.ColorKey.Tool.Marquee.FILL_COLOR"));
        g.setAlpha(getAlpha());
        g.fillRoundRectangle(bounds.getTranslated(1, 1).getResized(-2, -2), 10, 10);
        g.setAlpha(100);
        // A white dashed outline is drawn in XOR mode at alpha 100, one pixel down and right of
        // the themed border that is drawn after it.
        g.setXORMode(true);
        g.setLineWidth(2);
        g.setLineStyle(Graphics.LINE_DASH);
        g.setLineDash(new int[]{8, 4});
        g.setForegroundColor(ColorConstants.white);
        g.drawRoundRectangle(bounds.getTranslated(2, 2).getResized(-2, -2), 10, 10);
        g.setForegroundColor(Colors.getColor("com.quavoto.exerd.pref.ColorKey.Tool.Marquee.BORDER_COLOR"));
        g.drawRoundRectangle(bounds.getTranslated(1, 1).getResized(-2, -2), 10, 10);
    }

    private int alpha = 0;

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        // Equal values return early, so an animation frame that does not change the value causes
        // no repaint.
        if (this.alpha == alpha) {
            return;
        } else {
            this.alpha = alpha;
            repaint();
            return;
        }
    }

}
