/*
 * Stand-in for the Nebula tree viewer over a Grid (org.eclipse.nebula.jface.gridviewer.GridTreeViewer),
 * which no registry serves. A JFace AbstractTreeViewer over the stand-in {@link Grid} (an SWT Tree):
 * it shows, expands, selects and edits rows as JFace's TreeViewer does.
 */
package org.eclipse.nebula.jface.gridviewer;

import java.util.List;

import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ViewerRow;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.TreeListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;

public class GridTreeViewer extends AbstractTreeViewer {

    private final Grid grid;

    public GridTreeViewer(Composite parent) {
        this(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
    }

    public GridTreeViewer(Composite parent, int style) {
        this(new Grid(parent, style));
    }

    public GridTreeViewer(Grid grid) {
        this.grid = grid;
        hookControl(grid);
    }

    public Grid getGrid() {
        return grid;
    }

    @Override
    public Control getControl() {
        return grid;
    }

    @Override
    protected void addTreeListener(Control control, TreeListener listener) {
        ((Grid) control).addTreeListener(listener);
    }

    @Override
    protected Item[] getChildren(Widget widget) {
        if (widget instanceof GridItem) {
            return ((GridItem) widget).getItems();
        }
        if (widget instanceof Grid) {
            return ((Grid) widget).getRootItems();
        }
        return null;
    }

    @Override
    protected boolean getExpanded(Item item) {
        return ((TreeItem) item).getExpanded();
    }

    @Override
    protected int getItemCount(Control control) {
        return ((Grid) control).getRootItemCount();
    }

    @Override
    protected int getItemCount(Item item) {
        return ((TreeItem) item).getItemCount();
    }

    @Override
    protected Item[] getItems(Item item) {
        return ((TreeItem) item).getItems();
    }

    @Override
    protected Item getParentItem(Item item) {
        return ((TreeItem) item).getParentItem();
    }

    @Override
    protected Item[] getSelection(Control control) {
        return ((Grid) control).getSelection();
    }

    @Override
    protected Item newItem(Widget parent, int style, int index) {
        if (parent instanceof GridItem) {
            GridItem parentItem = (GridItem) parent;
            return index >= 0 ? new GridItem(parentItem, style, index) : new GridItem(parentItem, style);
        }
        return index >= 0 ? new GridItem((Grid) parent, style, index) : new GridItem((Grid) parent, style);
    }

    @Override
    protected void removeAll(Control control) {
        ((Grid) control).removeAll();
    }

    @Override
    protected void setExpanded(Item item, boolean expanded) {
        ((TreeItem) item).setExpanded(expanded);
    }

    @Override
    protected void setSelection(List<Item> items) {
        TreeItem[] selection = new TreeItem[items.size()];
        for (int i = 0; i < selection.length; i++) {
            selection[i] = (TreeItem) items.get(i);
        }
        grid.setSelection(selection);
    }

    @Override
    protected void showItem(Item item) {
        grid.showItem((TreeItem) item);
    }

    @Override
    protected Item getItemAt(Point point) {
        return grid.getItem(point);
    }

    @Override
    protected int doGetColumnCount() {
        return grid.getColumnCount();
    }

    @Override
    protected Widget getColumnViewerOwner(int columnIndex) {
        if (columnIndex == 0 && grid.getColumnCount() == 0) {
            return grid;
        }
        if (columnIndex < 0 || columnIndex >= grid.getColumnCount()) {
            return null;
        }
        return grid.getColumn(columnIndex);
    }

    @Override
    protected ViewerRow getViewerRowFromItem(Widget item) {
        if (item instanceof GridItem) {
            return new GridViewerRow((GridItem) item);
        }
        return null;
    }

    @Override
    protected ColumnViewerEditor createViewerEditor() {
        return new GridViewerEditor(this, new ColumnViewerEditorActivationStrategy(this),
                ColumnViewerEditor.DEFAULT);
    }
}
