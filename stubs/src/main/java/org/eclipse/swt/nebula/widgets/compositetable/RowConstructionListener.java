/*
 * Stand-in for the old Nebula CompositeTable's construction callback
 * (org.eclipse.swt.nebula.widgets.compositetable.RowConstructionListener), which no registry serves.
 */
package org.eclipse.swt.nebula.widgets.compositetable;

import org.eclipse.swt.widgets.Control;

public abstract class RowConstructionListener {

    /** Called once the header control is in place. */
    public abstract void headerConstructed(Control newHeader);

    /** Called for every row control the table creates from the row prototype. */
    public abstract void rowConstructed(Control newRow);
}
