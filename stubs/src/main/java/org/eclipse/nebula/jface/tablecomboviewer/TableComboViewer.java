/*
 * Stand-in for the Nebula combo viewer (org.eclipse.nebula.jface.tablecomboviewer.TableComboViewer),
 * which no registry serves: a JFace TableViewer over the drop-down table of a {@link TableCombo};
 * the combo's field follows the viewer's selection. Only the members the program calls.
 */
package org.eclipse.nebula.jface.tablecomboviewer;

import java.util.List;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.nebula.widgets.tablecombo.TableCombo;
import org.eclipse.swt.widgets.Composite;

public class TableComboViewer extends TableViewer {

    private final TableCombo tableCombo;

    public TableComboViewer(Composite parent, int style) {
        this(new TableCombo(parent, style));
    }

    public TableComboViewer(TableCombo tableCombo) {
        super(tableCombo.getTable());
        this.tableCombo = tableCombo;
    }

    public TableCombo getTableCombo() {
        return tableCombo;
    }

    @Override
    protected void setSelectionToWidget(@SuppressWarnings("rawtypes") List list, boolean reveal) {
        super.setSelectionToWidget(list, reveal);
        if (!tableCombo.isDisposed()) {
            tableCombo.updateField();
        }
    }

    @Override
    protected void inputChanged(Object input, Object oldInput) {
        super.inputChanged(input, oldInput);
        if (!tableCombo.isDisposed()) {
            tableCombo.updateField();
        }
    }
}
