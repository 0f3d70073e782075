/*
 * Stand-in for the Nebula Grid column (org.eclipse.nebula.widgets.grid.GridColumn), which no
 * registry serves. An SWT TreeColumn of a {@link Grid}; only the members the program calls.
 * The tree flag is kept for the callers; SWT draws the expand/collapse tree in the first column.
 */
package org.eclipse.nebula.widgets.grid;

import org.eclipse.swt.widgets.TreeColumn;

public class GridColumn extends TreeColumn {

    private boolean tree;

    public GridColumn(Grid parent, int style) {
        super(parent, style);
    }

    @Override
    protected void checkSubclass() {
        // Subclassing the SWT tree column is what this stand-in is made of.
    }

    @Override
    public Grid getParent() {
        return (Grid) super.getParent();
    }

    public void setTree(boolean tree) {
        checkWidget();
        this.tree = tree;
    }

    public boolean isTree() {
        checkWidget();
        return tree;
    }
}
