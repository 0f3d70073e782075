/*
 * Shows and edits a PostgreSQL tablespace's location as a single labelled text field.
 * createContents builds the label and an EcoreTextFieldEditor tied to the tab's command stack.
 * selectionChanged later binds that editor to the location feature of the selected Tablespace, so
 * createContents must have run first.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Physical property tab for {@link Tablespace}.
 */
public class TablespacePhysicalPropertyTab extends PropertyTab {
    
    /**
     * The Tablespace last bound to the editor; it is kept when the new first selected element is
     * not a Tablespace.
     */
    private Tablespace focusElement;
    
    private EcoreTextFieldEditor locationFieldEditor;
    
    @Override
    public void selectionChanged(SelectionChangedEvent event) {
        IStructuredSelection selection = (IStructuredSelection) event.getSelection();
        Object firstElement = selection.getFirstElement();
        // Only the first selected element counts; anything other than a Tablespace leaves the
        // editor on the previous one.
        if (firstElement instanceof Tablespace) {
            this.focusElement = (Tablespace) firstElement;
        }
        
        PostgreSQLPackage pkg = PostgreSQLPackage.eINSTANCE;
        
        locationFieldEditor.setInput(focusElement, pkg.getTablespace_Location());
        
    }

    @Override
    protected void configure() {
    }

    @Override
    protected void createContents(Composite parent) {
        Composite container = new Composite(parent, SWT.NONE);
        // Two columns hold the label and the editor on one row.
        container.setLayout(new GridLayout(2, false));
        container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        createLocationName(container);
    }

    private void createLocationName(Composite container) {
        Label label = new Label(container, SWT.NONE);
        label.setText(Messages.TablespacePhysicalPropertyTab_0 + ":");
        this.locationFieldEditor = new EcoreTextFieldEditor(container, SWT.BORDER, getCommandStack());
        this.locationFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

}
