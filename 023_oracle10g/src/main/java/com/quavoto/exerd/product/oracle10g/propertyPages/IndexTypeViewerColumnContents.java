/*
 * Builds the read-only label for an index's type column in a property viewer. getText reads the
 * ColumnGroup's physical properties as IndexProperties. A null set-value command and canEdit
 * returning false keep the cell from being edited.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;

public class IndexTypeViewerColumnContents extends PropertyViewerColumn {

    public String getText(Object element) {
        
        Assert.isTrue(element instanceof ColumnGroup);
        ColumnGroup columnGroup = (ColumnGroup)element;
        
        IndexProperties properties = (IndexProperties)columnGroup.getPhysicalProperties();         
        String indexString = "";
        if (properties.isFunctionBased()) {
            indexString = "FUNCTION-BASED ";
        }
        
        // The label is the type name, with "FUNCTION-BASED " in front when the index is
        // function-based. The trailing space in the prefix separates the two parts.
        indexString += properties.getIndexType().getName();
        return indexString;
    }

    @Override
    protected Command getSetValueCommand(Object element, Object value) {
        return null;
    }

    @Override
    protected boolean canEdit(Object element) {
        return false;
    }

}
