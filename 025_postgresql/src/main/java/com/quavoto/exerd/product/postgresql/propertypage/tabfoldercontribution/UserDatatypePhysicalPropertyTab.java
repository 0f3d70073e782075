/*
 * Edits a PostgreSQL user datatype's kind and definition in a property tab. createContents lays
 * out a label with four radio buttons (NORMAL, COMPOSITE, ENUM, RANGE), then a full-width
 * multi-line definition text below them. All four radio editors are bound to the same type
 * feature, and each maps it to a boolean. A radio is checked when the stored string matches its
 * own name, ignoring case, and choosing it writes only that name. selectionChanged needs the
 * editors built first and rebinds all five to the selected UserDatatype.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.UserDatatype;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.text.MessageFormat;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Physical property tab for {@link UserDatatype}.
 */
public class UserDatatypePhysicalPropertyTab extends PropertyTab {
    
    /**
     * The UserDatatype last bound to the editors; it is kept when the first selected element is of
     * some other type.
     */
    private UserDatatype focusElement;
    
    private EcoreButtonFieldEditor normalRadioFieldEditor;
    
    private EcoreButtonFieldEditor compositeRadioFieldEditor;

    private EcoreTextFieldEditor definitionFieldEditor;

    private EcoreButtonFieldEditor rangeRadioFieldEditor;

    private EcoreButtonFieldEditor enumRadioFieldEditor;
    
    @Override
    public void selectionChanged(SelectionChangedEvent event) {
        IStructuredSelection selection = (IStructuredSelection) event.getSelection();
        Object firstElement = selection.getFirstElement();
        // Only the first element of the selection is used; anything that is not a UserDatatype
        // leaves the earlier focus in place.
        if (firstElement instanceof UserDatatype) {
            this.focusElement = (UserDatatype) firstElement;
        }
        
        PostgreSQLPackage pkg = PostgreSQLPackage.eINSTANCE;
        
        // All four radios share the type feature; each radio's own editing support turns that
        // single string into its checked state.
        normalRadioFieldEditor.setInput(focusElement, pkg.getUserDatatype_Type());
        compositeRadioFieldEditor.setInput(focusElement, pkg.getUserDatatype_Type());
        enumRadioFieldEditor.setInput(focusElement, pkg.getUserDatatype_Type());
        rangeRadioFieldEditor.setInput(focusElement, pkg.getUserDatatype_Type());
        definitionFieldEditor.setInput(focusElement, pkg.getUserDatatype_Definition());
    }

    @Override
    protected void configure() {
    }

    @Override
    protected void createContents(Composite parent) {
        Composite container = new Composite(parent, SWT.NONE);
        container.setLayout(new GridLayout(2, false));
        // FILL_BOTH, unlike the horizontal fill in the sequence and tablespace tabs, lets the
        // definition text grow in both directions with the tab.
        container.setLayoutData(new GridData(GridData.FILL_BOTH));
        
        // The type row comes first, then the definition rows, matching the two-column grid built
        // above.
        createTypeField(container);
        createDefinitionField(container);
    }

    private void createDefinitionField(Composite container) {
        Label label = new Label(container, SWT.NONE);
        label.setText(MessageFormat.format("{0} :", Messages.UserDatatypePhysicalPropertyTab_1)); //$NON-NLS-1$
        GridData layoutData = new GridData();
        // Spanning both columns puts the definition label on its own row above the text area
        // rather than beside it.
        layoutData.horizontalSpan = 2;
        label.setLayoutData(layoutData);
        
        // Multi-line with both scroll bars, so long definitions can be edited in place.
        this.definitionFieldEditor = new EcoreTextFieldEditor(container, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, getCommandStack());
        this.definitionFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
        layoutData = new GridData(GridData.FILL_BOTH);
        layoutData.horizontalSpan = 2;
        // The text area also spans both columns and, with FILL_BOTH, takes the remaining height of
        // the container.
        this.definitionFieldEditor.getControl().setLayoutData(layoutData);
    }

    /**
     * Creates one radio button per type; each writes its own type name into the type feature.
     */
    private void createTypeField(Composite container) {
        Label label = new Label(container, SWT.NONE);
        label.setText(MessageFormat.format("{0} :", Messages.UserDatatypePhysicalPropertyTab_2)); //$NON-NLS-1$
        
        // A nested composite keeps the four radios together in the second column of the outer
        // grid, beside the type label.
        final Composite radioGroup = new Composite(container, SWT.NONE);
        // Four columns, one per radio, so all choices sit on a single row.
        radioGroup.setLayout(new GridLayout(4, false));
        radioGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        this.normalRadioFieldEditor = new EcoreButtonFieldEditor(radioGroup, SWT.RADIO, getCommandStack());
        this.normalRadioFieldEditor.setText("NORMAL"); //$NON-NLS-1$
        this.normalRadioFieldEditor.setEditingSupport(new AbstractEcoreEditingSupport() {
            
            @Override
            public Object getValue(EObject owner, EStructuralFeature feature) {
                UserDatatype value = (UserDatatype) owner;
                // Case is ignored when reading, so a stored type of "normal" or "Normal" still
                // checks this radio.
                if (value.getType().equalsIgnoreCase("NORMAL")) { //$NON-NLS-1$
                    return true;
                }
                return false;
            }
            
            @Override
            public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
                // The value passed in is ignored, and choosing this radio always writes the
                // upper-case name. For example, a type stored as "enum" shows the ENUM radio
                // checked; picking COMPOSITE then sets the type to "COMPOSITE", after which only
                // that radio's getValue returns true. The owner must be an ExerdModel for this
                // cast to succeed.
                return new SetCommand((ExerdModel) owner, feature, "NORMAL"); //$NON-NLS-1$
            }
        });
        
        // The COMPOSITE, ENUM and RANGE editors repeat the NORMAL pattern with their own names,
        // and all four run their SetCommand through the tab's command stack.
        this.compositeRadioFieldEditor = new EcoreButtonFieldEditor(radioGroup, SWT.RADIO, getCommandStack());
        this.compositeRadioFieldEditor.setText("COMPOSITE"); //$NON-NLS-1$
        this.compositeRadioFieldEditor.setEditingSupport(new AbstractEcoreEditingSupport() {
            
            @Override
            public Object getValue(EObject owner, EStructuralFeature feature) {
                UserDatatype value = (UserDatatype) owner;
                if (value.getType().equalsIgnoreCase("COMPOSITE")) { //$NON-NLS-1$
                    return true;
                }
                return false;
            }
            
            @Override
            public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
                return new SetCommand((ExerdModel) owner, feature, "COMPOSITE"); //$NON-NLS-1$
            }
        });
        
        this.enumRadioFieldEditor = new EcoreButtonFieldEditor(radioGroup, SWT.RADIO, getCommandStack());
        this.enumRadioFieldEditor.setText("ENUM"); //$NON-NLS-1$
        this.enumRadioFieldEditor.setEditingSupport(new AbstractEcoreEditingSupport() {
            
            @Override
            public Object getValue(EObject owner, EStructuralFeature feature) {
                UserDatatype value = (UserDatatype) owner;
                if (value.getType().equalsIgnoreCase("ENUM")) { //$NON-NLS-1$
                    return true;
                }
                return false;
            }
            
            @Override
            public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
                return new SetCommand((ExerdModel) owner, feature, "ENUM"); //$NON-NLS-1$
            }
        });
        
        this.rangeRadioFieldEditor = new EcoreButtonFieldEditor(radioGroup, SWT.RADIO, getCommandStack());
        this.rangeRadioFieldEditor.setText("RANGE"); //$NON-NLS-1$
        this.rangeRadioFieldEditor.setEditingSupport(new AbstractEcoreEditingSupport() {
            
            @Override
            public Object getValue(EObject owner, EStructuralFeature feature) {
                UserDatatype value = (UserDatatype) owner;
                if (value.getType().equalsIgnoreCase("RANGE")) { //$NON-NLS-1$
                    return true;
                }
                return false;
            }
            
            @Override
            public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
                return new SetCommand((ExerdModel) owner, feature, "RANGE"); //$NON-NLS-1$
            }
        });
    }

}
