/*
 * Supplies a free-text property-table column for a partition definition's node group id. A null or
 * blank id counts as unset: it is drawn in gray as Messages.기본_값 and handed to the editor as an
 * empty string. On save, input made only of whitespace becomes "", and any other text, including
 * null, is stored unchanged. Every method casts the row to PartitionDefinition.
 */
package com.quavoto.exerd.product.mysql.propertypage.viewercontribution;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.PartitionDefinition;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class PartitionNodeGroupViewerColumnContents extends PropertyViewerColumn {
    @Override
    public Color getForeground(Object element) {
        PartitionDefinition partitionDefinition = (PartitionDefinition) element;
        
        String nodeGroupId = partitionDefinition.getNodeGroupId();
        
        if (nodeGroupId == null || nodeGroupId.trim().isEmpty()) {
            return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
        }
        return super.getForeground(element);
    }

    @Override
    protected Object getValue(Object element) {
        PartitionDefinition partitionDefinition = (PartitionDefinition) element;
        String nodeGroupId = partitionDefinition.getNodeGroupId();
        if (nodeGroupId == null || nodeGroupId.trim().isEmpty()) {
            // The editor receives "" instead of null or spaces, so the field opens empty. Example:
            // a stored "   " becomes "".
            return "";
        }
        
        return nodeGroupId;
    }

    @Override
    public String getText(Object element) {
        PartitionDefinition partitionDefinition = (PartitionDefinition) element;

        String nodeGroupId = partitionDefinition.getNodeGroupId();
        if (nodeGroupId == null || nodeGroupId.trim().isEmpty()) {
            return Messages.기본_값;
        }
        return nodeGroupId;
    }


    @Override
    protected Command getSetValueCommand(Object element, Object value) {
        String stringValue = (String)value;
        
        // Only input that is all whitespace is normalized: " " becomes "", null passes through as
        // null, and "ng1 " is kept with its trailing space.
        if (stringValue != null && stringValue.trim().isEmpty()) {
            stringValue = ""; //$NON-NLS-1$
        }

        PartitionDefinition partitionDefinition = (PartitionDefinition) element;
        // The command is built whether or not the value differs from the stored id.
        return new SetCommand(partitionDefinition, MySQLPackage.eINSTANCE.getPartitionDefinition_NodeGroupId(), stringValue);
    }

}
