/*
 * Sticky-note figure: a shape with a folded bottom-right corner that holds one PaddableLabel,
 * stretched to full width by a GridLayout. paintFigure fills the notched outline with a vertical
 * gradient and strokes its edge. paintBorder, which runs after the children, draws the fold
 * triangle on top. Temporary colors override the local ones in the same way as PaddableLabel.
 * Being a validation root, it keeps label changes from revalidating its ancestors.
 */
package com.quavoto.exerd.term.ui.editor.figure;

import com.quavoto.exerd.gefviewers.shared.Colors;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.widgets.Display;

/**
 * Represents 'postit'.
 */
public class PostItFigure extends Figure implements ITemporaryColorSupport {

    /**
     * Size in pixels of the folded corner, cut from both the right edge and the bottom edge.
     */
    private int curl = 10;
    private PaddableLabel label;
    private Color temporaryBackgroundColor;
    private Color temporaryForegroundColor;

    /**
     * Fill and outline start with the same shared color; a temporary foreground color makes the
     * outline differ.
     */
    public PostItFigure() {
        setBackgroundColor(Colors.whitePostIt);
        setForegroundColor(Colors.whitePostIt);
        label = new PaddableLabel();
        label.setForegroundColor(ColorConstants.black);
        label.setLabelAlignment(PositionConstants.LEFT);
        label.setOpaque(true);
        label.setPadding(new Insets(3));
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        setLayoutManager(layout);

        add(label, new GridData(GridData.FILL_HORIZONTAL));
    }

    public PostItFigure(String text) {
        this();
        getLabel().setText(text);
    }

    /**
     * Builds the fold triangle. For bounds (0,0,100,40) its points are (99,30), (90,39) and
     * (92,30), then it closes back at (99,30).
     */
    private Path createCurlPath() {
        Rectangle b = getBounds().getCopy();
        org.eclipse.swt.graphics.Path path = new org.eclipse.swt.graphics.Path(Display.getDefault());
        path.moveTo(b.x + b.width - 1, b.y + b.height - curl);
        path.lineTo(b.x + b.width - curl, b.y + b.height - 1);
        path.lineTo(b.x + b.width - curl + 2, b.y + b.height - curl);
        path.lineTo(b.x + b.width - 1, b.y + b.height - curl);
        return path;
    }

    /**
     * Builds the outline with its bottom-right corner cut diagonally. Shrinking the bounds by 1
     * keeps the stroke inside them; 100x40 gives (0,0), (99,0), (99,29), (89,39), (0,39).
     */
    private Path createPath() {
        Rectangle b = getBounds().getResized(-1, -1);
        org.eclipse.swt.graphics.Path path = new org.eclipse.swt.graphics.Path(Display.getDefault());
        path.moveTo(b.x, b.y);
        path.lineTo(b.x + b.width, b.y);
        path.lineTo(b.x + b.width, b.y + b.height - curl);
        path.lineTo(b.x + b.width - curl, b.y + b.height);
        path.lineTo(b.x, b.y + b.height);
        path.lineTo(b.x, b.y);
        return path;
    }

    @Override
    public Color getBackgroundColor() {
        if (getLocalBackgroundColor() == null && getParent() != null)
            return getParent().getBackgroundColor();
        else
            return getLocalBackgroundColor();
    }

    @Override
    public Color getForegroundColor() {
        if (getLocalForegroundColor() == null && getParent() != null)
            return getParent().getForegroundColor();
        else
            return getLocalForegroundColor();
    }

    public PaddableLabel getLabel() {
        return label;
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

    @Override
    public Color getTemporaryBackgroundColor() {
        return temporaryBackgroundColor;
    }

    @Override
    public Color getTemporaryForegroundColor() {
        return temporaryForegroundColor;
    }

    /**
     * Revalidation started from the label stops here instead of walking up to the parent chain.
     */
    @Override
    protected boolean isValidationRoot() {
        return true;
    }

    private void paintBackground(Graphics g) {
        g.pushState();

        Path path = createPath();

        // Draw2d's vertical gradient runs from the foreground color (white) to the background
        // color.
        g.setBackgroundColor(getBackgroundColor());
        g.setForegroundColor(ColorConstants.white);
        Rectangle oldClip = g.getClip(new Rectangle());
        g.setClip(path);
        // The gradient rectangle starts 50 pixels above the top and ends at the bottom. For a
        // 40-high note, only the last 40 of its 90 pixels show through the clip, so the top is
        // already tinted.
        g.fillGradient(getBounds().getTranslated(0, -50).getResized(0, 50), true);
        g.setClip(oldClip);

        // The edge is drawn in the figure's foreground color, which may be the temporary one.
        g.setForegroundColor(getForegroundColor());
        g.drawPath(path);

        path.dispose();

        g.popState();
    }

    @Override
    protected void paintBorder(Graphics g) {
        super.paintBorder(g);

        Path curl = createCurlPath();
        Rectangle oldClip = g.getClip(new Rectangle());
        g.setClip(curl);
        g.fillGradient(getBounds(), true);
        g.setClip(oldClip);
        g.setBackgroundColor(ColorConstants.white);
        // The triangle is filled white and then outlined.
        g.fillPath(curl);
        g.drawPath(curl);
        curl.dispose();
    }

    @Override
    protected void paintFigure(Graphics g) {
        paintBackground(g);
    }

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
