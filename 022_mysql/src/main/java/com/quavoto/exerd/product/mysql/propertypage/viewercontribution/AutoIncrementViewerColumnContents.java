/*
 * Supplies a property-table column that shows and edits the MySQL auto-increment flag of a table
 * column. Column rows show a selected or unselected icon plus a label, and they are edited through
 * one checkbox cell editor that is created on first use. The checkbox Boolean comes back into
 * getSetValueCommand, which builds one compound command. Checking the box clears the flag on every
 * flagged column of the owning table and then sets it on the edited column, so afterwards the
 * edited column is the only flagged one in that table. Rows of other types use the superclass
 * image and text and produce no command.
 */
package com.quavoto.exerd.product.mysql.propertypage.viewercontribution;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.mysql.model.ColumnProperties;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

public class AutoIncrementViewerColumnContents extends PropertyViewerColumn {
    /**
     * Created on the first getCellEditor call and reused for every later row. It is parented on
     * the viewer's control, so the viewer must exist before the first edit.
     */
    private CheckboxCellEditor cellEditor;

    @Override
    protected boolean canEdit(Object element) {
        // Only Column rows are editable; any other element type in the same viewer stays
        // read-only.
        return element instanceof Column;
    }

    @Override
    protected CellEditor getCellEditor(Object element) {
        if (this.cellEditor == null) {
            this.cellEditor = new CheckboxCellEditor((Composite) this.getViewer().getControl());
        }

        return this.cellEditor;
    }

    @Override
    public int getWidth() {
        return 80;
    }

    @Override
    public Image getImage(Object element) {
        if (element instanceof Column == false) {
            return super.getImage(element);
        }
        Column column = (Column) element;
        // The cast requires the column's physical properties to be the MySQL ColumnProperties.
        ColumnProperties columnProperties = (ColumnProperties) column.getPhysicalProperties();
        if (columnProperties.isAutoIncrement())
            return ExerdImages3.getImage("icon/common/selected.gif"); //$NON-NLS-1$
        return ExerdImages3.getImage("icon/common/unselected.gif"); //$NON-NLS-1$
    }
    
    @Override
    public String getText(Object element) {
        if (element instanceof Column == false) {
            return super.getText(element);
        }
        Column column = (Column) element;
        ColumnProperties columnProperties = (ColumnProperties) column.getPhysicalProperties();
        if (columnProperties.isAutoIncrement()) {
            // Only flagged columns get a label. Unflagged ones return an empty string and rely on
            // the unselected icon alone.
            return Messages.사용;
        }
        return "";
    }

    @Override
    protected Object getValue(Object element) {
        if (element instanceof Column == false) {
            return super.getText(element);
        }

        Column column = (Column) element;
        ColumnProperties columnProperties = (ColumnProperties) column.getPhysicalProperties();
        // The boolean is autoboxed to a Boolean, the value type a CheckboxCellEditor works with
        // and the type getSetValueCommand casts back.
        return columnProperties.isAutoIncrement();
    }
    

    @Override
    protected Command getSetValueCommand(Object element, Object value) {
        if (element instanceof Column == false) {
            return null;
        }

        Column column = (Column) element;
        
        ColumnProperties columnProperties = (ColumnProperties) column.getPhysicalProperties();
        Boolean useAutoIncrement = (Boolean) value;
        
        // Every unset and set step goes into this one command, so the caller receives a single
        // command for the whole change.
        CCompoundCommand commands = new CCompoundCommand(Messages.자동증가_설정);
        
        if  (useAutoIncrement) {
            // 테이블 내 다른 컬럼의 자동증가는 해제한다.
            Table table = column.findContainer(Table.class);
            // The loop also visits the edited column itself. Example: for columns A (flagged) and
            // B, checking B yields [unset A, set B]; checking an already flagged A yields [unset
            // A, set A].
            for(Column eachColumn : table.getColumns()) {
                ColumnProperties eachColumnProperties = (ColumnProperties)eachColumn.getPhysicalProperties();
                if (eachColumnProperties.isAutoIncrement()) {
                    commands.add(new UnSetCommand(eachColumnProperties, MySQLPackage.eINSTANCE.getColumnProperties_AutoIncrement()));
                }
            }
            // Added after the unsets, so the edited column ends up set even when the loop also
            // unset it.
            commands.add(new SetCommand(columnProperties, MySQLPackage.eINSTANCE.getColumnProperties_AutoIncrement(), true));
            return commands;
        }

        // Unchecking clears only this column and leaves the other columns of the table untouched.
        commands.add(new UnSetCommand(columnProperties, MySQLPackage.eINSTANCE.getColumnProperties_AutoIncrement()));
        return commands;

    }
}
