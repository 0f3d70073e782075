/*
 * Shows and edits a PostgreSQL sequence's increment, start, minimum, maximum, cache and cycle
 * settings in a two-column property tab. createContents must run first, because it builds one
 * label and one field editor per setting and gives each editor the tab's command stack for its
 * edits. selectionChanged then binds every editor to the selected Sequence and to the matching
 * feature from PostgreSQLPackage. The two methods share the editor fields and focusElement.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreDecimalTextFieldEditor;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.Sequence;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Physical property tab for {@link Sequence}.
 */
public class SequencePhysicalPropertyTab extends PropertyTab {
    
    /**
     * The Sequence last bound to the editors; it keeps its value when a new selection holds
     * something else.
     */
    private Sequence focusElement;
    
    /**
     * One editor per Sequence feature, each created by its own create method and rebound in
     * selectionChanged.
     */
    private EcoreDecimalTextFieldEditor incrementFieldEditor;
    
    private EcoreDecimalTextFieldEditor cacheFieldEditor;
    
    private EcoreDecimalTextFieldEditor startFieldEditor;
    
    private EcoreDecimalTextFieldEditor minValueFieldEditor;
    
    private EcoreDecimalTextFieldEditor maxValueFieldEditor;
    
    private EcoreButtonFieldEditor cycleFieldEditor;
    
    @Override
    public void selectionChanged(SelectionChangedEvent event) {
        // The cast assumes a structured selection, and only the first element is used, so with
        // several items selected the editors show the first.
        IStructuredSelection selection = (IStructuredSelection) event.getSelection();
        Object firstElement = selection.getFirstElement();
        // If the first element is not a Sequence, focusElement keeps the earlier sequence and the
        // editors below are rebound to it.
        if (firstElement instanceof Sequence) {
            this.focusElement = (Sequence) firstElement;
        }
        
        PostgreSQLPackage pkg = PostgreSQLPackage.eINSTANCE;
        
        // The editors stay null until createContents has built them, so this method relies on that
        // call having happened.
        incrementFieldEditor.setInput(focusElement, pkg.getSequence_Increment());
        startFieldEditor.setInput(focusElement, pkg.getSequence_Start());
        minValueFieldEditor.setInput(focusElement, pkg.getSequence_MinValue());
        maxValueFieldEditor.setInput(focusElement, pkg.getSequence_MaxValue());
        cycleFieldEditor.setInput(focusElement, pkg.getSequence_Cycle());
        cacheFieldEditor.setInput(focusElement, pkg.getSequence_Cache());
        
    }

    /**
     * No extra setup is needed here; all controls come from createContents.
     */
    @Override
    protected void configure() {
    }

    @Override
    protected void createContents(Composite parent) {
        Composite container = new Composite(parent, SWT.NONE);
        // Two columns of unequal width; each create method adds a label and then an editor, which
        // together fill one row.
        container.setLayout(new GridLayout(2, false));
        container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        // The order of these calls sets the on-screen row order from top to bottom, independent of
        // the binding order in selectionChanged.
        createIncrementField(container);
        createStartField(container);
        createMinValueField(container);
        createMaxValueField(container);
        createCacheField(container);
        createCycleField(container);
    }

    private void createCycleField(Composite container) {
        Label label = new Label(container, SWT.NONE);
        label.setText(Messages.SequencePhysicalPropertyTab_0 + ":");
        // A check box, unlike the other fields, which are bordered decimal text editors; only this
        // one gets DefaultEcoreEditingSupport set explicitly.
        this.cycleFieldEditor = new EcoreButtonFieldEditor(container, SWT.CHECK, getCommandStack());
        this.cycleFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        this.cycleFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
    }

    private void createCacheField(Composite container) {
        Label label = new Label(container, SWT.NONE);
        label.setText(Messages.SequencePhysicalPropertyTab_2 + ":");
        this.cacheFieldEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, getCommandStack());
        this.cacheFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

    private void createMaxValueField(Composite container) {
        Label label = new Label(container, SWT.NONE);
        label.setText(Messages.SequencePhysicalPropertyTab_4 + ":");
        this.maxValueFieldEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, getCommandStack());
        this.maxValueFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

    private void createMinValueField(Composite container) {
        Label label = new Label(container, SWT.NONE);
        label.setText(Messages.SequencePhysicalPropertyTab_6 + ":");
        this.minValueFieldEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, getCommandStack());
        this.minValueFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

    private void createStartField(Composite container) {
        Label label = new Label(container, SWT.NONE);
        label.setText(Messages.SequencePhysicalPropertyTab_8 + ":");
        this.startFieldEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, getCommandStack());
        this.startFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

    private void createIncrementField(Composite container) {
        Label label = new Label(container, SWT.NONE);
        // The label text comes from Messages with a colon appended, and the editor fills the rest
        // of the row horizontally.
        label.setText(Messages.SequencePhysicalPropertyTab_10 + ":");
        this.incrementFieldEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, getCommandStack());
        this.incrementFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

}
