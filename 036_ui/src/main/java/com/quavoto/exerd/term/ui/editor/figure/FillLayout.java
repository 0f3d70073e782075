/*
 * Places every child of the container side by side in equal-width slots that fill its client area.
 * The preferred size is the widest and tallest child preferred size, with the width multiplied by
 * the child count.
 */
package com.quavoto.exerd.term.ui.editor.figure;

import java.util.List;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

public class FillLayout extends AbstractLayout {

    protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
        List<IFigure> children = container.getChildren();
        Dimension maxSize = new Dimension(0, 0);
        for (IFigure each : children) {
            Dimension eachSize = each.getPreferredSize();
            maxSize.union(eachSize);
        }
        // For children preferring 50x20, 80x10 and 30x30, the union is 80x30 and the result is
        // 240x30.
        maxSize.width *= children.size();
        return maxSize;
    }

    public void layout(IFigure container) {
        Rectangle area = container.getClientArea();
        List<IFigure> children = container.getChildren();
        if (children.isEmpty()) {
            return;
        }
        Rectangle slider = area.getCopy();
        // Integer division can leave a few pixels unused on the right: 100 wide with 3 children
        // gives slots at 0, 33 and 66, each 33 wide.
        slider.width = area.width / children.size();
        for (IFigure each : children) {
            each.setBounds(slider);
            slider.translate(slider.width, 0);
        }
    }

}
