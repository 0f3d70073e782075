/*
 * Stand-in for the Nebula cell-editor support (org.eclipse.nebula.jface.gridviewer.GridViewerEditor),
 * which no registry serves: the JFace ColumnViewerEditor of a {@link GridTreeViewer}. It lays the
 * cell editor's control over the edited cell and keeps it there while the grid scrolls, resizes,
 * expands or collapses.
 */
package org.eclipse.nebula.jface.gridviewer;

import org.eclipse.jface.viewers.CellEditor.LayoutData;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ScrollBar;

public class GridViewerEditor extends ColumnViewerEditor {

    private Control editor;
    private GridItem item;
    private int column = -1;
    private LayoutData layoutData;

    private final Listener relayout = new Listener() {
        @Override
        public void handleEvent(Event event) {
            // Expand and collapse move the rows below only after the event.
            getGrid().getDisplay().asyncExec(new Runnable() {
                @Override
                public void run() {
                    layout();
                }
            });
        }
    };

    protected GridViewerEditor(GridTreeViewer viewer, ColumnViewerEditorActivationStrategy activationStrategy,
            int feature) {
        super(viewer, activationStrategy, feature);
        Grid grid = viewer.getGrid();
        // Nebula's editor hands the layout to a GridEditor. Here only these listeners move the
        // control, and none follows a column being moved or resized, so the editor keeps its old
        // bounds then until the next resize, scroll, expand or collapse.
        grid.addListener(SWT.Resize, relayout);
        grid.addListener(SWT.Expand, relayout);
        grid.addListener(SWT.Collapse, relayout);
        addBarListener(grid.getHorizontalBar());
        addBarListener(grid.getVerticalBar());
    }

    private void addBarListener(ScrollBar bar) {
        if (bar != null) {
            bar.addListener(SWT.Selection, relayout);
        }
    }

    public static void create(GridTreeViewer viewer, ColumnViewerEditorActivationStrategy activationStrategy,
            int feature) {
        viewer.setColumnViewerEditor(new GridViewerEditor(viewer, activationStrategy, feature));
    }

    private Grid getGrid() {
        return ((GridTreeViewer) getViewer()).getGrid();
    }

    @Override
    protected void setEditor(Control control, Item item, int columnNumber) {
        this.editor = control;
        this.item = (GridItem) item;
        this.column = columnNumber;
        layout();
    }

    @Override
    protected void setLayoutData(LayoutData layoutData) {
        this.layoutData = layoutData;
        layout();
    }

    /** Puts the editor over the cell's text area, up to the right edge of the cell. */
    private void layout() {
        if (editor == null || editor.isDisposed() || item == null || item.isDisposed() || column < 0) {
            return;
        }
        Rectangle cell = item.getBounds(column);
        Rectangle text = item.getTextBounds(column);
        // The bounds are worked out here by hand. With a cell at x 100 and width 80, and text at x
        // 120, the editor starts at 120 and is 60 wide; text starting left of the cell is clamped
        // to 100.
        int x = Math.max(cell.x, Math.min(text.x, cell.x + cell.width));
        Rectangle bounds = new Rectangle(x, cell.y, cell.x + cell.width - x, cell.height);
        if (layoutData != null) {
            if (!layoutData.grabHorizontal) {
                int width = Math.max(layoutData.minimumWidth, editor.computeSize(SWT.DEFAULT, SWT.DEFAULT).x);
                bounds.width = Math.min(bounds.width, width);
            } else {
                bounds.width = Math.max(bounds.width, layoutData.minimumWidth);
            }
            if (layoutData.minimumHeight != SWT.DEFAULT && layoutData.verticalAlignment != SWT.FILL) {
                int height = Math.min(layoutData.minimumHeight, bounds.height);
                if (layoutData.verticalAlignment == SWT.CENTER) {
                    bounds.y += (bounds.height - height) / 2;
                } else if (layoutData.verticalAlignment == SWT.BOTTOM) {
                    bounds.y += bounds.height - height;
                }
                bounds.height = height;
            }
        }
        editor.setBounds(bounds);
    }

    @Override
    protected void updateFocusCell(ViewerCell focusCell, ColumnViewerEditorActivationEvent event) {
        if (focusCell != null && focusCell.getItem() instanceof GridItem) {
            getGrid().setFocusItem((GridItem) focusCell.getItem());
        }
    }
}
