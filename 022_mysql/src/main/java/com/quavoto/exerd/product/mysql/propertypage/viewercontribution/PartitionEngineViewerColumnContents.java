/*
 * Supplies a property-table column for a partition definition's storage engine, edited through a
 * combo box that lists every Engine literal in Engine.VALUES order. Combo positions are indexes
 * into Engine.VALUES. getValue turns the stored engine into its index, and getSetValueCommand
 * turns the chosen index back into an engine and wraps it in a SetCommand. Rows whose engine is
 * NONE show Messages.기본_값 in gray. Every method casts the row to PartitionDefinition, so the
 * viewer must hold only such rows.
 */
package com.quavoto.exerd.product.mysql.propertypage.viewercontribution;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.product.mysql.model.Engine;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.PartitionDefinition;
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

public class PartitionEngineViewerColumnContents extends PropertyViewerColumn {

    /**
     * Created on first use and reused; its items are fixed at that moment.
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
     * The element argument is not read. The list order equals Engine.VALUES order, which getValue
     * and getSetValueCommand rely on.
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
        PartitionDefinition partitionDefinition = (PartitionDefinition) element;
        
        if (partitionDefinition.getEngine() == Engine.NONE) {
            return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
        }
        return super.getForeground(element);
    }

    @Override
    public String getText(Object element) {
        PartitionDefinition partitionDefinition = (PartitionDefinition) element;
        if (partitionDefinition.getEngine() == Engine.NONE) {
            return Messages.기본_값;
        }
        return partitionDefinition.getEngine().getLiteral();
    }

    @Override
    protected Object getValue(Object element) {
        PartitionDefinition partitionDefinition = (PartitionDefinition) element;
        // indexOf gives -1 for an engine not found in Engine.VALUES, and clamping it to 0 selects
        // the first combo item instead.
        int index = Engine.VALUES.indexOf(partitionDefinition.getEngine());
        if (index < 0) {
            index = 0;
        }
        return index;
    }
    

    @Override
    protected Command getSetValueCommand(Object element, Object value) {
        Integer integerValue = (Integer) value;
        
        // A position outside Engine.VALUES, such as -1, selects Engine.NONE.
        Engine engine = (integerValue < 0 || integerValue >= Engine.VALUES.size()) ? Engine.NONE : Engine.VALUES.get(integerValue);
        
        PartitionDefinition partitionDefinition = (PartitionDefinition) element;
        
        // A SetCommand is returned even when the chosen engine matches the stored one.
        return new SetCommand(partitionDefinition, MySQLPackage.eINSTANCE.getPartitionDefinition_Engine(), engine);
    }

}
