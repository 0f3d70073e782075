/*
 * Paints one diff marker in a tree row's bounds with a fixed color. The kind chooses the shape: a
 * rounded outline, a solid fill, an outline with a connector to the left or right, or a line along
 * the bottom or top.
 */
package com.quavoto.exerd.library.ui.jface.bindview.internal;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.TreeItem;

public class DiffNodeDecoration implements ITreeItemDecoration {

    public final static int KIND_OUTLINE = 0;
    public final static int KIND_FILL = 1;
    public final static int KIND_BALLOON_RIGHT = 2;
    public final static int KIND_BALLOON_LEFT = 3;
    public final static int KIND_UNDER_LINE = 4;
    public final static int KIND_HOVER_LINE = 5;

    /**
     * One of the KIND_ constants; any other value makes decorate draw nothing.
     */
    public int kind;
    public Color color;

    public DiffNodeDecoration(int kind, Color color) {
        this.kind = kind;
        this.color = color;
    }

    public void decorate(TreeItem item, GC gc, int x, int y, int width, int height) {

        switch (kind) {
        case KIND_OUTLINE:
            gc.setForeground(color);
            // Width and height are reduced by one because a drawn outline covers one pixel past
            // its given size.
            gc.drawRoundRectangle(x, y, width - 1, height - 1, 5, 5);
            break;
        case KIND_FILL:
            gc.setBackground(color);
            gc.fillRectangle(x, y, width, height);
            break;
        case KIND_BALLOON_RIGHT:
            gc.setForeground(color);
            // The box starts 5 pixels in, and a 5-pixel stub joins the row's left edge at mid
            // height. With y=0 and height=20, the stub sits at y=9.
            gc.drawRoundRectangle(x + 5, y, width - 6, height - 1, 5, 5);
            gc.drawLine(x, y + height / 2 - 1, x + 5, y + height / 2 - 1);
            break;
        case KIND_BALLOON_LEFT:
            gc.setForeground(color);
            gc.drawRoundRectangle(x, y, width - 5, height - 1, 5, 5);
            gc.drawLine(x + width - 5, y + height / 2 - 1, x + width, y + height / 2 - 1);
            break;
        case KIND_UNDER_LINE:
            gc.setForeground(color);
            gc.drawLine(x, y + height - 1, x + width, y + height - 1);
            break;
        case KIND_HOVER_LINE:
            gc.setForeground(color);
            gc.drawLine(x, y, x + width, y);
            break;
        }
    }
}
