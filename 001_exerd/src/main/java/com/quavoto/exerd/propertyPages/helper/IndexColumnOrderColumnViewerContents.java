/*
 * Shows an index member's sort order and edits it with a checkbox editor. getText, getImage and
 * getForeground render the SortType values ASC, DESC and NONE. getValue reports ASC as true and
 * anything else as false. getSetValueCommand maps true to ASC and false to DESC through a
 * SetCommand on the sortType feature, so an edit never sets NONE.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class IndexColumnOrderColumnViewerContents extends
        PropertyViewerColumn {

    /**
     * Created lazily and reused for every row.
     */
    private CheckboxCellEditor cellEditor;

    public IndexColumnOrderColumnViewerContents() {
        super();

    }

    @Override
    protected CellEditor getCellEditor(Object element) {

        if (this.cellEditor == null) {

            this.cellEditor = new CheckboxCellEditor((Composite) getViewer()
                    .getControl());
        }
        return this.cellEditor;
    }

    @Override
    public Color getForeground(Object element) {
        if (element instanceof IndexableMembership) {

            IndexableMembership membership = (IndexableMembership) element;

            // Members with sort type NONE are grayed to set them apart from ordered ones.
            if (membership.getSortType() == SortType.NONE) {
                return Display.getDefault()
                        .getSystemColor(SWT.COLOR_GRAY);
            }
        }

        return super.getForeground(element);
    }

    @Override
    public String getText(Object element) {

        if (element instanceof IndexableMembership) {

            IndexableMembership membership = (IndexableMembership) element;

            if (membership.getSortType() == SortType.ASC) {
                return Messages.IndexColumnOrderColumnViewerContents_0;
            } else if (membership.getSortType() == SortType.DESC) {
                return Messages.IndexColumnOrderColumnViewerContents_1;
            } else if (membership.getSortType() == SortType.NONE) {
                // A NONE member shows this fixed text, and getImage gives it no sort icon, falling
                // back to the base class.
                return "(Undefined)";
            }
        }

        return super.getText(element);
    }

    @Override
    public Image getImage(Object element) {
        if (element instanceof IndexableMembership) {

            IndexableMembership membership = (IndexableMembership) element;

            if (membership.getSortType() == SortType.ASC) {
                return ExerdImages3
                        .getImage("icon/common/sort_ascending.gif"); //$NON-NLS-1$
            } else if (membership.getSortType() == SortType.DESC) {
                return ExerdImages3
                        .getImage("icon/common/sort_descending.gif"); //$NON-NLS-1$
            }
        }

        return super.getImage(element);
    }

    @Override
    protected Object getValue(Object element) {

        Assert.isTrue(element instanceof IndexableMembership);

        IndexableMembership membership = (IndexableMembership) element;

        // DESC and NONE both read as false. Toggling a NONE row therefore yields true, and
        // getSetValueCommand turns it into ASC.
        if (membership.getSortType() == SortType.ASC) {
            return true;

        } else {
            return false;
        }
    }

    @Override
    protected Command getSetValueCommand(Object element, Object value) {

        Assert.isTrue(element instanceof IndexableMembership);

        IndexableMembership membership = (IndexableMembership) element;

        Boolean booleanValue = (Boolean) value;

        SortType order = null;
        // An edit always chooses between ASC and DESC. Unboxing here assumes the editor delivers a
        // non-null Boolean.
        if (booleanValue) {
            order = SortType.ASC;
        } else {
            order = SortType.DESC;
        }

        // The change goes through a SetCommand on the IndexableMembership sortType feature instead
        // of a direct setter.
        return new SetCommand(membership,
                ExerdPackage.eINSTANCE.getIndexableMembership_SortType(),
                order);
    }

}
