/*
 * Shows an editable tablespace name for a Tibero table. createContents lays out a label and a
 * bordered text field whose edits go through the tab's command stack. configure binds that field
 * to the TablespaceName attribute of the input table's physical properties. selectionChanged does
 * nothing, so the field follows only the input read in configure.
 */
package com.quavoto.exerd.product.tibero.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.tibero.model.core.TableProperties;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class TablePhysicalPropertyTab extends PropertyTab {

    private EcoreTextFieldEditor tablespaceFieldEditor;

    @Override
    protected void createContents(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayout(new GridLayout(1, true));
        composite.setLayoutData(new GridData(GridData.FILL_BOTH));

        createTablespaceSection(composite);
    }

    private void createTablespaceSection(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayout(new GridLayout(3, false));
        GridData gd = new GridData(GridData.FILL_HORIZONTAL);
        composite.setLayoutData(gd);

        Label tablespaceLabel = new Label(composite, SWT.NONE);
        tablespaceLabel.setText("Tablespace: ");

        tablespaceFieldEditor = new EcoreTextFieldEditor(composite, SWT.BORDER, getCommandStack());
        tablespaceFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));

        gd = new GridData(GridData.FILL_HORIZONTAL);
        tablespaceFieldEditor.getControl().setLayoutData(gd);
    }

    @Override
    protected void configure() {
        Table table = (Table)getInput();
        TableProperties properties = (TableProperties)table.getPhysicalProperties();
        tablespaceFieldEditor.setInput(properties, TiberoPackage.eINSTANCE.getTableProperties_TablespaceName());
    }

    @Override
    public void selectionChanged(SelectionChangedEvent event) {

    }
}
