/*
 * Stand-in for the Nebula viewer column (org.eclipse.nebula.jface.gridviewer.GridViewerColumn),
 * which no registry serves: a JFace ViewerColumn that owns one {@link GridColumn} of a
 * {@link GridTreeViewer}; only the members the program calls.
 */
package org.eclipse.nebula.jface.gridviewer;

import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.nebula.widgets.grid.GridColumn;

public class GridViewerColumn extends ViewerColumn {

    private final GridColumn column;

    public GridViewerColumn(GridTreeViewer viewer, int style) {
        this(viewer, new GridColumn(viewer.getGrid(), style));
    }

    public GridViewerColumn(GridTreeViewer viewer, GridColumn column) {
        super(viewer, column);
        this.column = column;
    }

    public GridColumn getColumn() {
        return column;
    }
}
