/*
 * Label that adds inner padding to its insets, a tiled background image, opacity for its icon and
 * text, and temporary colors. The getLocal color overrides let a temporary color win over the
 * local one. getBackgroundColor and getForegroundColor fall back to the parent only when neither
 * is set. paintFigure paints the background first, clipped to a rounded shape when the border is a
 * RoundBorder, then paints the icon and text at the opacity alpha.
 */
package com.quavoto.exerd.term.ui.editor.figure;

import com.quavoto.exerd.gefviewers.shared.FigureUtility;
import com.quavoto.exerd.gefviewers.shared.RoundBorder;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Path;

public class PaddableLabel extends Label implements ITemporaryColorSupport {

    /**
     * May be set to null; getInsets then adds no padding.
     */
    private Insets padding = new Insets(0);
    private Image backgroundImage;
    private Color temporaryBackgroundColor;
    private Color temporaryForegroundColor;
    /**
     * Alpha from 0 to 255 for the icon and text only; the background is painted before it is
     * applied.
     */
    private int opacity = 255;

    public PaddableLabel() {
        super();
    }

    public PaddableLabel(Image image) {
        super(image);
    }

    public PaddableLabel(String text) {
        super(text);
    }

    public PaddableLabel(String text, Image image) {
        super(text, image);
    }

    /**
     * A temporary or local color wins; otherwise the parent's color is used, and the result is
     * null when the label is detached.
     */
    @Override
    public Color getBackgroundColor() {
        if (getLocalBackgroundColor() == null && getParent() != null)
            return getParent().getBackgroundColor();
        else
            return getLocalBackgroundColor();
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    @Override
    public Color getForegroundColor() {
        if (getLocalForegroundColor() == null && getParent() != null)
            return getParent().getForegroundColor();
        else
            return getLocalForegroundColor();
    }

    /**
     * Text and icon placement is inside border insets plus padding. A 1-pixel border on every side
     * plus padding (0,5,0,0) gives top 1, left 6, bottom 1, right 1.
     */
    @Override
    public Insets getInsets() {
        Insets result = NO_INSETS;
        if (getBorder() != null)
            result = result.getAdded(getBorder().getInsets(this));
        if (padding != null)
            result = result.getAdded(padding);
        return result;
    }

    @Override
    public Color getLocalBackgroundColor() {
        if (temporaryBackgroundColor != null)
            return temporaryBackgroundColor;
        return super.getLocalBackgroundColor();
    }

    @Override
    public Color getLocalForegroundColor() {
        if (temporaryForegroundColor != null)
            return temporaryForegroundColor;
        return super.getLocalForegroundColor();
    }

    public int getOpacity() {
        return opacity;
    }

    public Insets getPadding() {
        return padding;
    }

    @Override
    public Color getTemporaryBackgroundColor() {
        return temporaryBackgroundColor;
    }

    @Override
    public Color getTemporaryForegroundColor() {
        return temporaryForegroundColor;
    }

    private void paintBackground(Graphics g) {
        // Nothing is painted when the label has neither a color nor an image.
        if (getLocalBackgroundColor() != null || backgroundImage != null) {
            g.pushState();

            Path path = null;
            // set area.
            if (getBorder() instanceof RoundBorder) {
                path = FigureUtility.createRoundRectPath(this.bounds, ((RoundBorder) getBorder()).getRadius());
                g.setClip(path);
            }

            // A temporary color overrides the image, but a plain local color does not. Tiles start
            // at the top-left corner; a 100-wide label with a 30-wide image draws columns at x
            // offsets 0, 30, 60 and 90.
            if (backgroundImage != null && temporaryBackgroundColor == null) {
                ImageData imageData = backgroundImage.getImageData();
                for (int x = this.bounds.x; x < this.bounds.x + this.bounds.width; x += imageData.width)
                    for (int y = this.bounds.y; y < this.bounds.y + this.bounds.height; y += imageData.height) {
                        g.drawImage(backgroundImage, x, y);
                    }
            } else {
                if (getLocalBackgroundColor() != null) {
                    g.setBackgroundColor(getLocalBackgroundColor());
                    g.fillRectangle(this.bounds);
                }
            }

            // The SWT Path holds a native resource, so it is released once clipping is done.
            if (path != null)
                path.dispose();
            g.popState();
        }
    }

    protected void paintFigure(Graphics g) {
        // The incoming alpha is restored at the end so that the opacity does not affect anything
        // painted after this figure.
        int alpha = g.getAlpha();
        paintBackground(g);

        g.setAlpha(opacity);
        g.setForegroundColor(getForegroundColor());
        Rectangle bounds = getBounds();
        // Icon and text locations are relative to the figure's origin, hence the translate here
        // and the reverse one after drawing.
        g.translate(bounds.x, bounds.y);
        if (getIcon() != null)
            g.drawImage(getIcon(), getIconLocation());
        // A disabled label draws a light copy one pixel down and right, then the normal text in a
        // darker color on top, giving an embossed look.
        if (!isEnabled()) {
            g.translate(1, 1);
            g.setForegroundColor(ColorConstants.buttonLightest);
            g.drawString(getSubStringText(), getTextLocation());
            g.translate(-1, -1);
            g.setForegroundColor(ColorConstants.buttonDarker);
        }
        g.drawString(getSubStringText(), getTextLocation());
        g.translate(-bounds.x, -bounds.y);

        g.setAlpha(alpha);
    }

    public void setBackgroundImage(Image backgroundImage) {
        // Setting the same image again does not trigger a repaint.
        if (this.backgroundImage == backgroundImage)
            return;

        this.backgroundImage = backgroundImage;

        repaint();
    }

    /**
     * Neither this setter nor setPadding repaints or revalidates; the change shows on the next
     * paint or layout.
     */
    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setPadding(Insets padding) {
        this.padding = padding;
    }

    /**
     * Both temporary setters repaint at once; pass null to return to the normal color.
     */
    @Override
    public void setTemporaryBackgroundColor(Color temporaryBackgroundColor) {
        this.temporaryBackgroundColor = temporaryBackgroundColor;
        repaint();
    }

    @Override
    public void setTemporaryForegroundColor(Color temporaryForegroundColor) {
        this.temporaryForegroundColor = temporaryForegroundColor;
        repaint();
    }
}
