/*
 * Builds a two-column form with a label and a bordered text editor bound to the collation name
 * attribute of the input database's SQL Server physical properties. The binding happens once, in
 * createContents, from getInput(), and selectionChanged does nothing, so the editor keeps that
 * first target. The input must be a DatabaseModel whose physical properties are
 * DatabaseProperties, or the casts throw ClassCastException.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.general;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class DatabasePhysicalPropertyTabForViewer extends PropertyTab {

    private EcoreTextFieldEditor collationNameEditor;

    protected void createContents(Composite parent) {
        Composite container = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
        container.setLayout(layout);
        container.setLayoutData(layoutData);

        Label logicalNameLabel = new Label(container, SWT.NONE);
        logicalNameLabel.setText(Messages.DB_Normal_Normal_DataCollationNameField + ": ");

        // The editor gets the tab's command stack, so edits to the collation name can go through
        // it.
        collationNameEditor = new EcoreTextFieldEditor(container, SWT.BORDER, getCommandStack());
        collationNameEditor.setEditingSupport(new TextEcoreEditingSupport(true));
        // The message is passed as the editor's null text, for when the collation name is unset.
        collationNameEditor.setNullText(Messages.DB_Normal_Normal_DataCollationNameValue);
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        collationNameEditor.setLayoutData(layoutData);

        // The input is read here, so it must already be set before createContents runs.
        DatabaseModel databaseModel = (DatabaseModel) getInput();
        DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
        collationNameEditor.setInput(databaseProperties, SqlServerPackage.eINSTANCE.getDatabaseProperties_CollationName());
    }

    /**
     * This is left empty, so a later selection does not rebind the editor.
     */
    @Override
    public void selectionChanged(SelectionChangedEvent event) {
    }

}
