/*
 * Stand-in for the Nebula Grid widget (org.eclipse.nebula.widgets.grid.Grid), which no registry
 * serves. Built on SWT's Tree; only the members the program calls. As in Nebula, the item index
 * (getItems, getItem(int), indexOf) runs over every row in display order, children included;
 * getRootItems gives the top-level rows.
 */
package org.eclipse.nebula.widgets.grid;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.TreeDropTargetEffect;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;

public class Grid extends Tree {

    private GridItem focusItem;

    /**
     * SWT.VIRTUAL is dropped: the viewer makes every row itself, so the tree never asks for rows.
     */
    public Grid(Composite parent, int style) {
        super(parent, style & ~SWT.VIRTUAL);
        // A drop target takes the effect stored under this key. The Tree's own effect finds the row
        // under the mouse by walking getItem(int) as an index of top-level rows, which this grid's
        // getItem(int) is not (the walk never ended once a parent row was expanded): the rows are
        // walked here in the grid's own display order.
        setData("DEFAULT_DROP_TARGET_EFFECT", new TreeDropTargetEffect(this) { //$NON-NLS-1$
            @Override
            public Widget getItem(int x, int y) {
                Point point = toControl(x, y);
                for (GridItem row = getNextVisibleItem(null); row != null; row = getNextVisibleItem(row)) {
                    Rectangle bounds = row.getBounds();
                    if (bounds.y <= point.y && point.y < bounds.y + bounds.height) {
                        return row;
                    }
                }
                return null;
            }
        });
    }

    @Override
    protected void checkSubclass() {
        // Subclassing the SWT tree is what this stand-in is made of.
    }

    /** Top-level rows only. */
    public GridItem[] getRootItems() {
        TreeItem[] roots = super.getItems();
        GridItem[] result = new GridItem[roots.length];
        System.arraycopy(roots, 0, result, 0, roots.length);
        return result;
    }

    public int getRootItemCount() {
        return super.getItemCount();
    }

    /** Every row, children included, in display order. */
    @Override
    public GridItem[] getItems() {
        List<GridItem> all = new ArrayList<GridItem>();
        for (TreeItem each : super.getItems()) {
            collect((GridItem) each, all);
        }
        return all.toArray(new GridItem[all.size()]);
    }

    private static void collect(GridItem item, List<GridItem> into) {
        into.add(item);
        for (TreeItem child : item.getItems()) {
            collect((GridItem) child, into);
        }
    }

    /** The row at the given index of {@link #getItems()}. */
    @Override
    public GridItem getItem(int index) {
        GridItem[] all = getItems();
        if (index < 0 || index >= all.length) {
            throw new IllegalArgumentException("Row index out of range: " + index); //$NON-NLS-1$
        }
        return all[index];
    }

    @Override
    public GridItem getItem(Point point) {
        return (GridItem) super.getItem(point);
    }

    /** Index of the row in {@link #getItems()}, or -1. */
    public int indexOf(GridItem item) {
        GridItem[] all = getItems();
        for (int i = 0; i < all.length; i++) {
            if (all[i] == item) {
                return i;
            }
        }
        return -1;
    }

    /** The next row that is shown (all its parents expanded), or null; null gives the first. */
    public GridItem getNextVisibleItem(GridItem item) {
        GridItem[] all = getItems();
        int start = item == null ? 0 : indexOf(item) + 1;
        for (int i = start; i < all.length; i++) {
            if (all[i].isVisible()) {
                return all[i];
            }
        }
        return null;
    }

    /** The previous row that is shown, or null; null gives the last. */
    public GridItem getPreviousVisibleItem(GridItem item) {
        GridItem[] all = getItems();
        int start = item == null ? all.length - 1 : indexOf(item) - 1;
        for (int i = start; i >= 0; i--) {
            if (all[i].isVisible()) {
                return all[i];
            }
        }
        return null;
    }

    @Override
    public GridItem[] getSelection() {
        TreeItem[] selection = super.getSelection();
        GridItem[] result = new GridItem[selection.length];
        System.arraycopy(selection, 0, result, 0, selection.length);
        return result;
    }

    /** Makes the row the keyboard focus row and scrolls it into view. */
    public void setFocusItem(GridItem item) {
        checkWidget();
        this.focusItem = item;
        if (item != null && !item.isDisposed()) {
            showItem(item);
        }
    }

    public GridItem getFocusItem() {
        if (focusItem != null && focusItem.isDisposed()) {
            focusItem = null;
        }
        return focusItem;
    }

    @Override
    public GridColumn getColumn(int index) {
        return (GridColumn) super.getColumn(index);
    }

    @Override
    public GridColumn[] getColumns() {
        TreeColumn[] columns = super.getColumns();
        GridColumn[] result = new GridColumn[columns.length];
        System.arraycopy(columns, 0, result, 0, columns.length);
        return result;
    }

    /** Left edge of the column, in the receiver's coordinates (display order, scrolling applied). */
    int getColumnX(GridColumn column) {
        int[] order = getColumnOrder();
        int x = 0;
        for (int each : order) {
            TreeColumn eachColumn = super.getColumn(each);
            if (eachColumn == column) {
                break;
            }
            x += eachColumn.getWidth();
        }
        if (getHorizontalBar() != null) {
            x -= getHorizontalBar().getSelection();
        }
        return x;
    }
}
