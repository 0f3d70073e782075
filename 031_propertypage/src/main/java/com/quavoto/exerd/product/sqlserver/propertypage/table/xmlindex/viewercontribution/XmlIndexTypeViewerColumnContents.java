/*
 * Column of the XML index tree that shows and edits each index's type. A primary index shows
 * "PRIMARY" in dark red and cannot be edited. A secondary index shows its type literal and is
 * edited through a combo whose item order VALUE, PATH, PROPERTY matches the integers that getValue
 * returns and getSetValueCommand reads back. An edit becomes a SetCommand on the secondary-type
 * feature, or no command when the type does not change.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.xmlindex.viewercontribution;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.product.sqlserver.model.core.SecondaryXmlIndexType;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class XmlIndexTypeViewerColumnContents extends PropertyViewerColumn {

    /**
     * One combo editor, created on first use and reused for every row of the column.
     */
    private ComboBoxCellEditor cellEditor;

    @Override
    protected boolean canEdit(Object element) {
        if (!(element instanceof XmlIndex)) {
            return false;
        }
        XmlIndex xmlIndex = (XmlIndex)element;
        // Primary indexes have no secondary type to choose, so their cell stays read-only;
        // getSetValueCommand repeats this check.
        if (xmlIndex.isPrimary()) {
            return false;
        }
        return true;
    }

    @Override
    protected CellEditor getCellEditor(Object element) {
        if (cellEditor == null) {
            cellEditor = new ComboBoxCellEditor((Composite)getViewer().getControl(), getXmlIndexTypes(), SWT.BORDER);
        }
        return cellEditor;
    }

    private String[] getXmlIndexTypes() {
        // The array position is the combo index: 0 VALUE, 1 PATH, 2 PROPERTY. getValue and
        // getSetValueCommand depend on this order.
        return new String[] {SecondaryXmlIndexType.VALUE.getLiteral(),
                SecondaryXmlIndexType.PATH.getLiteral(),
                SecondaryXmlIndexType.PROPERTY.getLiteral()};
    }

    @Override
    public Color getForeground(Object element) {
        if (!(element instanceof XmlIndex)) {
            return super.getForeground(element);
        }

        XmlIndex xmlIndex = (XmlIndex)element;
        if (xmlIndex.isPrimary()) {
            return Display.getDefault().getSystemColor(SWT.COLOR_DARK_RED);
        }

        return super.getForeground(element);
    }

    @Override
    public String getText(Object element) {
        if (!(element instanceof XmlIndex)) {
            return super.getText(element);
        }
        XmlIndex xmlIndex = (XmlIndex)element;
        if (xmlIndex.isPrimary()) {
            return "PRIMARY"; //$NON-NLS-1$
        }
        return xmlIndex.getSecondaryXmlIndexType().getLiteral();
    }

    @Override
    protected Object getValue(Object element) {
        // Returns the combo index of the current type. Non-index elements and any type other than
        // PATH or PROPERTY, VALUE included, map to 0.
        if (!(element instanceof XmlIndex)) {
            return 0;
        }

        XmlIndex xmlIndex = (XmlIndex)element;
        if (xmlIndex.getSecondaryXmlIndexType() == SecondaryXmlIndexType.PATH) {
            return 1;
        } else if (xmlIndex.getSecondaryXmlIndexType() == SecondaryXmlIndexType.PROPERTY) {
            return 2;
        }
        return 0;
    }

    @Override
    protected Command getSetValueCommand(Object element, Object value) {
        if (!(element instanceof XmlIndex)) {
            return null;
        }

        XmlIndex xmlIndex = (XmlIndex)element;
        if (xmlIndex.isPrimary()) {
            return null;
        }

        SecondaryXmlIndexType secondaryXmlIndexType = null;
        // The combo editor's value is an Integer index. 1 maps to PATH, 2 to PROPERTY, and any
        // other number, such as -1, maps to VALUE.
        Integer integerValue = (Integer)value;
        if (integerValue == 1) {
            secondaryXmlIndexType = SecondaryXmlIndexType.PATH;
        } else if (integerValue == 2) {
            secondaryXmlIndexType = SecondaryXmlIndexType.PROPERTY;
        } else {
            secondaryXmlIndexType = SecondaryXmlIndexType.VALUE;
        }

        // No command is returned when nothing changes. For example, a PATH index edited with value
        // 1 yields null.
        if (xmlIndex.getSecondaryXmlIndexType() == secondaryXmlIndexType) {
            return null;
        }

        return new SetCommand(xmlIndex, SqlServerPackage.eINSTANCE.getXmlIndex_SecondaryXmlIndexType(), secondaryXmlIndexType);
    }
}
