/*
 * Shows one RememberedSolutionEditor for each situation known to the solution service and forwards
 * page actions to them. Restore Defaults resets every combo to the sentinel entry, and OK writes
 * each editor's choice through the service. The page keeps no preference store of its own.
 */
package com.quavoto.exerd.preference;

import com.quavoto.exerd.solution.ISituation;
import com.quavoto.exerd.solution.ISolutionService;

import java.util.HashSet;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

public class SolutionPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

    /**
     * Filled in createContents; iteration order does not matter, since each editor saves only its
     * own situation.
     */
    private HashSet<RememberedSolutionEditor> editors = new HashSet<RememberedSolutionEditor>();
    
    public SolutionPreferencePage() {        
    }

    @Override
    protected Control createContents(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayout(new GridLayout());
        ISituation[] allSituations = ISolutionService.INSTANCE.getAllSituations();
        for (ISituation each : allSituations) {
            // The editor adds its own row to composite and loads the saved choice while it is
            // being constructed.
            RememberedSolutionEditor e = new RememberedSolutionEditor(composite, each.getId());
            editors.add(e);
        }
        return composite;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createControl(Composite parent) {
        super.createControl(parent);
        PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.quavoto.exerd.core.solutionPreference"); //$NON-NLS-1$
    }

    @Override
    public void init(IWorkbench workbench) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void performDefaults() {
        // Only resets the combos; the values are saved when performOk runs.
        for (RememberedSolutionEditor e : editors) {
            e.doResetToDefault();
        }
        
        super.performDefaults();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean performOk() {
        // Every editor applies its choice, even an unchanged one, before the base class finishes
        // its OK handling.
        for (RememberedSolutionEditor e : editors) {
            e.doApply();
        }
        return super.performOk();
    }

}
