/*
 * Supplies a property-table column for the storage engine of log file groups and tablespaces,
 * edited through one combo box that lists Engine literals in Engine.VALUES order. Each read method
 * takes the engine from whichever of the two row types it receives and starts from Engine.NONE for
 * any other type, so such rows show Messages.기본_값 in gray and report position 0. getValue and
 * getSetValueCommand convert between an engine and its index in Engine.VALUES. The setter writes
 * to the model feature that matches the row type and returns null for negative positions or
 * unsupported rows.
 */
package com.quavoto.exerd.product.mysql.propertypage.viewercontribution;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.product.mysql.model.Engine;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.Tablespace;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class StorageEngineViewerColumnContents extends PropertyViewerColumn {

    /**
     * Built once with all engine literals and shared by both row types.
     */
    private ComboBoxCellEditor cellEditor;

    @Override
    protected CellEditor getCellEditor(Object element) {
        if (this.cellEditor == null) {
            this.cellEditor = new ComboBoxCellEditor((Composite) this.getViewer().getControl(), getEngines(element), SWT.BORDER);
        }

        return this.cellEditor;
    }

    /**
     * The element argument is not read. The array order equals Engine.VALUES order, which the
     * index conversions depend on.
     */
    private String[] getEngines(Object element) {
        List<String> engineList = new ArrayList<String>();
        for (Engine engine : Engine.VALUES) {
            engineList.add(engine.getLiteral());
        }

        return engineList.toArray(new String[engineList.size()]);
    }
    
    
    @Override
    public Color getForeground(Object element) {
        // The starting value for rows that are neither type, so they are drawn gray like an unset
        // engine.
        Engine engine = Engine.NONE;
        
        if (element instanceof LogFileGroup) {
            LogFileGroup logFileGroup = (LogFileGroup) element;
            engine = logFileGroup.getEngine();
        } else if (element instanceof Tablespace) {
            Tablespace tablespace = (Tablespace) element;
            engine = tablespace.getEngine();
        }
        
        if (engine == Engine.NONE) {
            return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
        }
        return super.getForeground(element);
    }

    @Override
    public String getText(Object element) {
        // Starts from the same NONE default as getForeground, so any other row type shows
        // Messages.기본_값.
        Engine engine = Engine.NONE;
        if (element instanceof LogFileGroup) {
            LogFileGroup logFileGroup = (LogFileGroup) element;
            engine = logFileGroup.getEngine();
        } else if (element instanceof Tablespace) {
            Tablespace tablespace = (Tablespace) element;
            engine = tablespace.getEngine();
        }
        
        if (engine == Engine.NONE) {
            return Messages.기본_값;
        }
        
        return engine.getLiteral();
    }

    @Override
    protected Object getValue(Object element) {
        Engine engine = Engine.NONE;
        if (element instanceof LogFileGroup) {
            LogFileGroup logFileGroup = (LogFileGroup) element;
            engine = logFileGroup.getEngine();
        } else if (element instanceof Tablespace) {
            Tablespace tablespace = (Tablespace) element;
            engine = tablespace.getEngine();
        }
        
        // Example: an engine at index 2 selects the third combo item. An engine not found gives
        // -1, which is clamped to 0.
        int index = Engine.VALUES.indexOf(engine);
        if (index < 0) {
            index = 0;
        }
        return index;
    }
    

    @Override
    protected Command getSetValueCommand(Object element, Object value) {
        Integer integerValue = (Integer) value;
        
        // A negative position (text matching no item) yields no command for any row type.
        if (integerValue == null || integerValue < 0) {
            return null;
        }
        // The combo's items were built from Engine.VALUES in the same order, so a non-negative
        // selection index maps directly to an engine.
        Engine engine = Engine.VALUES.get(integerValue);
        
        // Each row type has its own engine feature in MySQLPackage, so this branch decides which
        // attribute the SetCommand writes.
        if (element instanceof LogFileGroup) {
            LogFileGroup logFileGroup = (LogFileGroup) element;
            return new SetCommand(logFileGroup, MySQLPackage.eINSTANCE.getLogFileGroup_Engine(), engine);
        } else if (element instanceof Tablespace) {
            Tablespace tablespace = (Tablespace) element;
            return new SetCommand(tablespace, MySQLPackage.eINSTANCE.getTablespace_Engine(), engine);
        }
        
        // Rows that are neither a LogFileGroup nor a Tablespace produce no command.
        return null;
    }

}
