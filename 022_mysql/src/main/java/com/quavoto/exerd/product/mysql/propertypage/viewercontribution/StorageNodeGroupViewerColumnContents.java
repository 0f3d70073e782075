/*
 * Supplies a free-text property-table column for the node group id of log file groups and
 * tablespaces. Each method first reads the id from whichever of the two row types it receives and
 * leaves it null for any other type. A null or blank id is treated as unset: it is drawn in gray
 * as Messages.기본_값 and handed to the editor as an empty string. On save, input made only of
 * whitespace becomes null before being written to the feature that matches the row type, and other
 * rows produce no command.
 */
package com.quavoto.exerd.product.mysql.propertypage.viewercontribution;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.Tablespace;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class StorageNodeGroupViewerColumnContents extends PropertyViewerColumn {
    @Override
    public Color getForeground(Object element) {
        // Stays null for unsupported rows, so they render as unset.
        String nodeGroupId = null;
        
        if (element instanceof LogFileGroup) {
            LogFileGroup logFileGroup = (LogFileGroup) element;
            nodeGroupId = logFileGroup.getNodeGroupId();
        } else if (element instanceof Tablespace) {
            Tablespace tablespace = (Tablespace) element;
            nodeGroupId = tablespace.getNodeGroupId();
        }
        
        if (nodeGroupId == null || nodeGroupId.trim().isEmpty()) {
            return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
        }
        return super.getForeground(element);
    }

    @Override
    protected Object getValue(Object element) {
        String nodeGroupId = null;
        if (element instanceof LogFileGroup) {
            LogFileGroup logFileGroup = (LogFileGroup) element;
            nodeGroupId = logFileGroup.getNodeGroupId();
        } else if (element instanceof Tablespace) {
            Tablespace tablespace = (Tablespace) element;
            nodeGroupId = tablespace.getNodeGroupId();
        }
        
        if (nodeGroupId == null || nodeGroupId.trim().isEmpty()) {
            // The editor opens empty instead of showing null or spaces. Example: a stored "  "
            // gives "".
            return "";
        }
        
        return nodeGroupId;
    }

    @Override
    public String getText(Object element) {
        String nodeGroupId = null;
        if (element instanceof LogFileGroup) {
            LogFileGroup logFileGroup = (LogFileGroup) element;
            nodeGroupId = logFileGroup.getNodeGroupId();
        } else if (element instanceof Tablespace) {
            Tablespace tablespace = (Tablespace) element;
            nodeGroupId = tablespace.getNodeGroupId();
        }

        if (nodeGroupId == null || nodeGroupId.trim().isEmpty()) {
            return Messages.기본_값;
        }
        return nodeGroupId;
    }


    @Override
    protected Command getSetValueCommand(Object element, Object value) {
        String nodeGroupId = (String)value;
        
        // Both "" and "   " become null, so a blank entry clears the stored id instead of saving
        // spaces. Text that is not blank, such as "ng1", passes through unchanged.
        if (nodeGroupId != null && nodeGroupId.trim().isEmpty()) {
            nodeGroupId = null;
        }

        // Each row type has its own node-group feature, so the branch picks which attribute the
        // SetCommand writes.
        if (element instanceof LogFileGroup) {
            LogFileGroup logFileGroup = (LogFileGroup) element;
            return new SetCommand(logFileGroup, MySQLPackage.eINSTANCE.getLogFileGroup_NodeGroupId(), nodeGroupId);
        } else if (element instanceof Tablespace) {
            Tablespace tablespace = (Tablespace) element;
            return new SetCommand(tablespace, MySQLPackage.eINSTANCE.getTablespace_NodeGroupId(), nodeGroupId);
        }
        // Rows that are neither a LogFileGroup nor a Tablespace produce no command.
        return null;
    }

}
