/*
 * Shows a bordered tab with a multi-line text editor bound to a Column's default value.
 * createContents builds the editor with no column. selectionChanged moves one shared content
 * adapter from the previously selected column to the new one and rebinds the editor. Any non-touch
 * change on the watched column makes the adapter rebind the editor later on the UI thread. dispose
 * detaches the adapter.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

public class DefaultValueTabForViewer
	extends PropertyTab {
    
    // Attributes
    private EcoreTextFieldEditor defaultValueFieldEditor;
    /**
     * Created once and shared across selections, so the contains and remove checks find the same
     * instance that was added.
     */
    private TracableEContentAdapter refresher;
    /**
     * The column currently watched and edited, or null.
     */
    private Column column;
    
    // Overrides
    @Override
    protected void createContents(Composite parent) {
        	
        Composite container = new Composite(parent, SWT.BORDER);
        GridLayout layout = new GridLayout(1, false);
        container.setLayout(layout);
        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
        // Fixes the container height at 100 pixels while filling the width.
        layoutData.heightHint = 100;
        container.setLayoutData(layoutData);
        
        Label defaultValueLabel = new Label(container, SWT.BEGINNING);
        defaultValueLabel.setText(Messages.DefaultValueTabForViewer_0);
        layoutData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
        defaultValueLabel.setLayoutData(layoutData);
        
        defaultValueFieldEditor = new EcoreTextFieldEditor(container,
                SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL, getCommandStack());
        defaultValueFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
        layoutData = new GridData(GridData.FILL_BOTH);
        defaultValueFieldEditor.getControl().setLayoutData(layoutData);
        
        EStructuralFeature feature = ExerdPackage.eINSTANCE.getColumn_DefaultValue();
        // The editor starts with the feature but no column until a selection arrives.
        defaultValueFieldEditor.setInput(null, feature);
    }
    
    public void selectionChanged(SelectionChangedEvent event) {
        IStructuredSelection selection = (IStructuredSelection)event.getSelection();
        
        // The adapter is detached from the old column first, so a column never keeps it after it
        // is deselected.
        if (column != null && column.eAdapters().contains(getRefresher())) {
            column.eAdapters().remove(getRefresher());
        }
            
        // With a null selection the previous column is kept, and the adapter is put back on it
        // below.
        if (selection != null) {
            column = (Column) selection.getFirstElement();
        }
        
        if (column != null) {
            column.eAdapters().add(getRefresher());
        }
        
        EStructuralFeature feature = ExerdPackage.eINSTANCE.getColumn_DefaultValue();
        // A null first element leaves the editor with no column.
        defaultValueFieldEditor.setInput(column, feature);
    }
    
    @Override
    public void dispose() {
        // Detaching here stops the removed tab from reacting to later column changes.
        if (column != null && column.eAdapters().contains(getRefresher())) {
            column.eAdapters().remove(getRefresher());
        }
        super.dispose();
    }
    
    // Helper methods
    protected TracableEContentAdapter getRefresher() {
        if (refresher == null) {
            refresher = new TracableEContentAdapter(Messages.DefaultValueTabForViewer_1) {

                @Override
                public void notifyChanged(Notification msg) {
                    super.notifyChanged(msg);
                    // Touch notifications change no value, so they skip the refresh.
                    if (msg.isTouch())
                        return;
                    
                    // Deferred to the UI thread. The runnable reads the column field when it runs,
                    // so it binds whichever column is current by then.
                    Display.getDefault().asyncExec(new Runnable() {

                        @Override
                        public void run() {
                            EStructuralFeature feature = ExerdPackage.eINSTANCE.getColumn_DefaultValue();
                            defaultValueFieldEditor.setInput(column, feature);
                        }
                        
                    });    
                }
                
            };
        }
        return refresher;
    }
}
