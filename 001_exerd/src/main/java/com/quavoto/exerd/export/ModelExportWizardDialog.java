/*
 * Wizard dialog that remembers its size and position in a section of the plug-in's dialog
 * settings, named after this class.
 */
package com.quavoto.exerd.export;

import com.quavoto.exerd.core.ExerdCore;

import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

public class ModelExportWizardDialog extends WizardDialog {

    public ModelExportWizardDialog(Shell parentShell, IWizard newWizard) {
        super(parentShell, newWizard);
    }

    @Override
    protected IDialogSettings getDialogBoundsSettings() {
        // JFace saves and restores the bounds in the returned section. A missing section is
        // created and registered here, so later openings find it.
        IDialogSettings section = ExerdCore.getDefault().getDialogSettings().getSection(getDialogSettingsSectionName());

        if (section == null) {
            section = new DialogSettings(getDialogSettingsSectionName());
            ExerdCore.getDefault().getDialogSettings().addSection(section);
        }

        return section;
    }

    private String getDialogSettingsSectionName() {
        return ModelExportWizardDialog.class.getCanonicalName();
    }

}
