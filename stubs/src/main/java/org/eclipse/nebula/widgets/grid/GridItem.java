/*
 * Stand-in for the Nebula Grid row (org.eclipse.nebula.widgets.grid.GridItem), which no registry
 * serves. An SWT TreeItem of a {@link Grid}; only the members the program calls.
 */
package org.eclipse.nebula.widgets.grid;

import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.TreeItem;

public class GridItem extends TreeItem {

    public GridItem(Grid parent, int style) {
        super(parent, style);
    }

    public GridItem(Grid parent, int style, int index) {
        super(parent, style, index);
    }

    public GridItem(GridItem parent, int style) {
        super(parent, style);
    }

    public GridItem(GridItem parent, int style, int index) {
        super(parent, style, index);
    }

    @Override
    protected void checkSubclass() {
        // Subclassing the SWT tree item is what this stand-in is made of.
    }

    @Override
    public Grid getParent() {
        return (Grid) super.getParent();
    }

    @Override
    public GridItem getParentItem() {
        return (GridItem) super.getParentItem();
    }

    /** Depth of the row: 0 for a top-level row. */
    public int getLevel() {
        int level = 0;
        for (TreeItem parent = super.getParentItem(); parent != null; parent = parent.getParentItem()) {
            level++;
        }
        return level;
    }

    /** True when every parent row is expanded, so the row is shown. */
    public boolean isVisible() {
        for (TreeItem parent = super.getParentItem(); parent != null; parent = parent.getParentItem()) {
            if (!parent.getExpanded()) {
                return false;
            }
        }
        return true;
    }

    /**
     * As in Nebula, the bounds of the whole cell: from the column's left edge over its full width,
     * tree indentation and image included.
     */
    @Override
    public Rectangle getBounds(int columnIndex) {
        Rectangle row = super.getBounds(columnIndex);
        Grid grid = getParent();
        if (grid.getColumnCount() == 0) {
            return row;
        }
        GridColumn column = grid.getColumn(columnIndex);
        return new Rectangle(grid.getColumnX(column), row.y, column.getWidth(), row.height);
    }
}
