/*
 * Stand-in for the old Nebula CompositeTable's row content callback
 * (org.eclipse.swt.nebula.widgets.compositetable.IRowContentProvider), which no registry serves.
 */
package org.eclipse.swt.nebula.widgets.compositetable;

import org.eclipse.swt.widgets.Control;

public interface IRowContentProvider {

    /**
     * Fills the row control with the object at the given offset of the collection.
     */
    void refresh(CompositeTable sender, int currentObjectOffset, Control row);
}
