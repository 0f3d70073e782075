/*
 * Read-only column for index membership rows. For a GroupMembership it shows the owning Column's
 * names as text and that column's workbench image, and delegates other rows to the base class.
 * canEdit returns false and getSetValueCommand returns null, so the cell never changes the model.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.text.MessageFormat;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class IndexColumnNameColumnViewerContents extends
        PropertyViewerColumn {

    /**
     * This decorating label provider is owned by the column and released in dispose.
     */
    private final ILabelProvider labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();

    public IndexColumnNameColumnViewerContents() {
        super();

    }

    @Override
    protected boolean canEdit(Object element) {
        return false;
    }

    @Override
    public String getText(Object element) {

        if (element instanceof GroupMembership) {

            GroupMembership membership = (GroupMembership) element;
            // The membership's owner is cast to Column, so owners here are expected to be columns.
            Column column = (Column) membership.getOwner();

            // For example, logical name "Customer ID" and physical name "CUST_ID" render as
            // "Customer ID (CUST_ID)".
            return MessageFormat.format("{0} ({1})",
                    column.getLogicalName(), column.getPhysicalName());
        } else {
            return super.getText(element);
        }
    }

    @Override
    public void dispose() {
        // The provider is disposed before the base class cleans up.
        this.labelProvider.dispose();

        super.dispose();
    }

    @Override
    public Image getImage(Object element) {
        if (element instanceof GroupMembership) {
            GroupMembership membership = (GroupMembership) element;
            return this.labelProvider.getImage(membership.getOwner());
        } else {
            return super.getImage(element);
        }
    }

    @Override
    protected Command getSetValueCommand(Object element, Object value) {
        return null;
    }
}
