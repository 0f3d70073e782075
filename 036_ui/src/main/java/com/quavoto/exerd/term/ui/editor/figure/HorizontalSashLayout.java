/*
 * Layout manager bound to one HorizontalSash. It places the non-handle children in a row inside a
 * 5-pixel margin, each as wide as its Integer constraint, and centers each child's handle over
 * that child's right edge. Constraints are kept in a local map filled by setConstraint. The widths
 * array caches them in child order and is cleared by invalidate, so preferred size follows every
 * constraint change.
 */
package com.quavoto.exerd.term.ui.editor.figure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;

public class HorizontalSashLayout extends AbstractLayout {

    private HorizontalSash sash;
    private int sashWidth = 10;
    private int height = 20;
    private int margin = 5;

    private Map<IFigure, Integer> constraints = new HashMap<IFigure, Integer>();

    private Integer[] widths;

    public HorizontalSashLayout(HorizontalSash sash) {
        this.sash = sash;
    }

    @Override
    protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
        // The layout only accepts the sash it was constructed with.
        Assert.isLegal(container == sash);
        // The preferred content height is a fixed 20 pixels, whatever the children prefer. Widths
        // 150, 150 and 150 give 450+10 by 20+10, that is 460x30.
        Dimension result = new Dimension(0, height);
        for (Integer each : getWidthds())
            result.width += each;
        result.expand(margin * 2, margin * 2);
        return result;
    }

    private List<IFigure> getChildren() {
        ArrayList<IFigure> result = new ArrayList<IFigure>();
        for (Object eachChild : sash.getChildren()) {
            // Handles are skipped because they are positioned relative to their targets, not given
            // their own slot.
            if (!(eachChild instanceof HorizontalSash.SashResizer)) {
                result.add((IFigure) eachChild);
            }
        }
        return result;
    }

    @Override
    public Integer getConstraint(IFigure child) {
        return constraints.get(child);
    }

    public Integer[] getWidthds() {
        // The cache is rebuilt lazily from the current constraints in child order.
        if (widths == null) {
            List<IFigure> children = getChildren();
            ArrayList<Integer> result = new ArrayList<Integer>();
            for (IFigure each : children) {
                result.add(getConstraint(each));
            }
            widths = result.toArray(new Integer[result.size()]);
        }
        return widths;
    }

    @Override
    public void invalidate() {
        widths = null;
        super.invalidate();
    }

    @Override
    public void layout(IFigure container) {
        Assert.isLegal(container == sash);
        HorizontalSash sash = (HorizontalSash) container;
        List<IFigure> children = getChildren();
        // Children get the full client height minus 10, because the margin is cropped from every
        // side.
        Rectangle slider = container.getClientArea().getCopy().crop(new Insets(margin));
        for (IFigure each : children) {
            slider.width = getConstraint(each);
            each.setBounds(slider);

            HorizontalSash.SashResizer resizer = sash.getResizer(each);
            Rectangle sizerBound = slider.getCopy();
            // The handle starts sashWidth left of the child's right edge and is twice sashWidth
            // wide. A child at x=5 with width 150 gets a handle from 145 to 165.
            sizerBound.translate(sizerBound.width - sashWidth, 0);
            sizerBound.width = sashWidth * 2;
            resizer.setBounds(sizerBound);

            // The next child starts exactly where this one ends, so each handle also overlaps the
            // first 10 pixels of the following child.
            slider.translate(slider.width, 0);
        }
    }

    @Override
    public void remove(IFigure child) {
        // Dropping the entry keeps removed figures from lingering in the map.
        constraints.remove(child);
        super.remove(child);
    }

    @Override
    public void setConstraint(IFigure child, Object constraint) {
        // Constraints must be Integer widths; any other type fails this cast. The invalidate call
        // clears the cached widths.
        constraints.put(child, (Integer) constraint);
        super.setConstraint(child, constraint);
        invalidate();
    }

}
