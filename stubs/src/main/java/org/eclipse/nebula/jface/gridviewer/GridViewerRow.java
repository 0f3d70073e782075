/*
 * Stand-in for the Nebula viewer row (org.eclipse.nebula.jface.gridviewer.GridViewerRow), which no
 * registry serves: the JFace ViewerRow of one {@link GridItem}, so that label providers, tool tips
 * and cell editors of a {@link GridTreeViewer} reach the cells.
 */
package org.eclipse.nebula.jface.gridviewer;

import java.util.LinkedList;

import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.ViewerRow;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Widget;

public class GridViewerRow extends ViewerRow {

    private final GridItem item;

    GridViewerRow(GridItem item) {
        this.item = item;
    }

    private Grid getGrid() {
        return item.getParent();
    }

    @Override
    public Rectangle getBounds(int columnIndex) {
        return item.getBounds(columnIndex);
    }

    @Override
    public Rectangle getBounds() {
        return item.getBounds();
    }

    @Override
    public Rectangle getTextBounds(int columnIndex) {
        return item.getTextBounds(columnIndex);
    }

    @Override
    public Rectangle getImageBounds(int columnIndex) {
        return item.getImageBounds(columnIndex);
    }

    @Override
    public Widget getItem() {
        return item;
    }

    @Override
    public int getColumnCount() {
        return getGrid().getColumnCount();
    }

    @Override
    public Image getImage(int columnIndex) {
        return item.getImage(columnIndex);
    }

    @Override
    public void setImage(int columnIndex, Image image) {
        // Setting the same image again would make SWT re-measure the row.
        if (item.getImage(columnIndex) != image) {
            item.setImage(columnIndex, image);
        }
    }

    @Override
    public String getText(int columnIndex) {
        return item.getText(columnIndex);
    }

    @Override
    public void setText(int columnIndex, String text) {
        item.setText(columnIndex, text == null ? "" : text); //$NON-NLS-1$
    }

    @Override
    public Color getBackground(int columnIndex) {
        return item.getBackground(columnIndex);
    }

    @Override
    public void setBackground(int columnIndex, Color color) {
        item.setBackground(columnIndex, color);
    }

    @Override
    public Color getForeground(int columnIndex) {
        return item.getForeground(columnIndex);
    }

    @Override
    public void setForeground(int columnIndex, Color color) {
        item.setForeground(columnIndex, color);
    }

    @Override
    public Font getFont(int columnIndex) {
        return item.getFont(columnIndex);
    }

    @Override
    public void setFont(int columnIndex, Font font) {
        item.setFont(columnIndex, font);
    }

    @Override
    public Control getControl() {
        return getGrid();
    }

    /**
     * The shown row above or below; with sameLevel only a row under the same parent.
     */
    @Override
    public ViewerRow getNeighbor(int direction, boolean sameLevel) {
        Grid grid = getGrid();
        GridItem next = item;
        do {
            next = direction == ABOVE ? grid.getPreviousVisibleItem(next) : grid.getNextVisibleItem(next);
            if (next == null) {
                return null;
            }
            if (!sameLevel || next.getParentItem() == item.getParentItem()) {
                return new GridViewerRow(next);
            }
        } while (next.getLevel() >= item.getLevel());
        return null;
    }

    @Override
    public TreePath getTreePath() {
        LinkedList<Object> segments = new LinkedList<Object>();
        for (GridItem each = item; each != null; each = each.getParentItem()) {
            segments.addFirst(each.getData());
        }
        return new TreePath(segments.toArray());
    }

    @Override
    public Object clone() {
        return new GridViewerRow(item);
    }

    @Override
    public Object getElement() {
        return item.getData();
    }

    @Override
    protected int getVisualIndex(int creationIndex) {
        int[] order = getGrid().getColumnOrder();
        for (int i = 0; i < order.length; i++) {
            if (order[i] == creationIndex) {
                return i;
            }
        }
        return super.getVisualIndex(creationIndex);
    }

    @Override
    protected int getCreationIndex(int visualIndex) {
        int[] order = getGrid().getColumnOrder();
        if (visualIndex >= 0 && visualIndex < order.length) {
            return order[visualIndex];
        }
        return super.getCreationIndex(visualIndex);
    }

    @Override
    protected boolean scrollCellIntoView(int columnIndex) {
        Grid grid = getGrid();
        grid.showItem(item);
        if (columnIndex >= 0 && columnIndex < grid.getColumnCount()) {
            grid.showColumn(grid.getColumn(columnIndex));
        }
        return true;
    }
}
