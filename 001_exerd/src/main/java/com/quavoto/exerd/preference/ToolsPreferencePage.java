/*
 * Edits the jump-animation flag in the ExerdCore preference store using one checkbox and a label.
 * createContents builds the controls and then calls load; performDefaults copies the store default
 * into the checkbox only; performOk writes the checkbox value through save. Because load, save and
 * performDefaults all use the checkbox, none of them can run before createContents.
 */
package com.quavoto.exerd.preference;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.ui.swt.SWTExtensions;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

/**
 * Preference page for the tools settings.
 * <p>
 * The values are stored in the preference store that belongs to the main
 * plug-in class.
 * </p>
 */
public class ToolsPreferencePage extends PreferencePage implements
        IWorkbenchPreferencePage {
    
    /**
     * Public identifier for this page, equal to its fully qualified class name.
     */
    public static final String ID = "com.quavoto.exerd.preference.ToolsPreferencePage";
    
    @Extension
    private SWTExtensions swtExtensions = new SWTExtensions();
    private Button useAnimatedJumpClickButton;       
    /**
     * Creates the page for the preferences.
     */
    public ToolsPreferencePage() {        
        // Set here so that getPreferenceStore returns this store in load, save and
        // performDefaults.
        setPreferenceStore(ExerdCore.getDefault().getPreferenceStore());       
    }
           
    /**
     * Creates the page contents and loads the stored values.
     */
    @Override
    protected Control createContents(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        // Procedure applied to the new composite: it sets a grid layout, adds the checkbox and
        // keeps it in the field, then adds a label below it, in that order.
        Procedures.Procedure1<Composite> _function = new Procedures.Procedure1<Composite>() {
            public void apply(Composite it) {
                it.setLayout(ToolsPreferencePage.this.swtExtensions.newGridLayout());
                Procedures.Procedure1<Button> _function = new Procedures.Procedure1<Button>() {
                    public void apply(Button it) {
                        it.setText(Messages.JEOMPEUKEULLIK_GAUNDE_BEOTEUN_KEULLIK__SI_AENIMEISYEON_SAYONG);
                    }
                };
                ToolsPreferencePage.this.useAnimatedJumpClickButton = ToolsPreferencePage.this.swtExtensions.newCheckbox(it, _function);
                Procedures.Procedure1<Label> _function_1 = new Procedures.Procedure1<Label>() {
                    public void apply(Label it) {
                        it.setText(Messages.TOOLSPREFERENCEPAGE_01);
                    }
                };
                ToolsPreferencePage.this.swtExtensions.newLabel(it, _function_1);
            }
        };
        // operator_doubleArrow runs the procedure on composite and returns that same composite, so
        // result is the configured container.
        final Composite result = ObjectExtensions.<Composite>operator_doubleArrow(composite, _function);
        // Called only after the procedure has assigned the checkbox; calling it earlier would
        // throw a NullPointerException.
        load();
        return result;
    }
    
    public void load(){
        useAnimatedJumpClickButton.setSelection(getPreferenceStore().getBoolean(IToolsPreferenceConstants.TOOLS_USE_ANIMATION_DURING_JUMP));
    }
    
    public void save(){
        getPreferenceStore().setValue(IToolsPreferenceConstants.TOOLS_USE_ANIMATION_DURING_JUMP, useAnimatedJumpClickButton.getSelection());
    }
    

    
    @Override
    protected void performDefaults() {
        // Reads the default layer, which ToolsPreferernceInitializer sets to true, without
        // changing the stored value; the user must press OK to save it.
        useAnimatedJumpClickButton.setSelection(getPreferenceStore().getDefaultBoolean(IToolsPreferenceConstants.TOOLS_USE_ANIMATION_DURING_JUMP));
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean performOk() {

        // Saves before super.performOk runs, and the base result is returned unchanged.
        save();

        boolean result = false;
        result = super.performOk();

        return result;
    }

    /**
     * {@inheritDoc}
     */
    public void init(IWorkbench workbench) {
    }          
}
