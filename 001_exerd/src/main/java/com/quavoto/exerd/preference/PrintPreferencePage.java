/*
 * Builds a flat field-editor page with two boolean print options, then attaches a help context to
 * its control after the base class has created it.
 */
package com.quavoto.exerd.preference;

import com.quavoto.exerd.library.java.anno.Unused;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

@Unused
public class PrintPreferencePage extends FieldEditorPreferencePage {

    /**
     * Constructor
     */
    public PrintPreferencePage() {
      // FLAT lays out each field editor as a single unit rather than aligning all of them in a
      // shared grid.
      super(FLAT);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void createFieldEditors() {

        
        // Each editor is given a preference key, label text and parent; addField lets the page
        // load and store it along with the others.
        addField(new BooleanFieldEditor("id.blackText", "모든 글씨를 검은색으로만 인쇄합니다." , BooleanFieldEditor.DEFAULT, getFieldEditorParent()));
        addField(new BooleanFieldEditor("id", "배경을 인쇄하지 않습니다." , BooleanFieldEditor.DEFAULT, getFieldEditorParent()));
    }

    /**
     * {@inheritDoc}
     */
    public void init(IWorkbench workbench) {
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void createControl(Composite parent) {
        super.createControl(parent);
        // Must follow super.createControl, because getControl returns null until the base class
        // builds the control.
        PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.quavoto.exerd.core.preference"); //$NON-NLS-1$
    }

}
