/*
 * Opens the script wizard on the models behind the checked results. It copies the query's edit
 * domain into the wizard and collects the model of each checked item, leaving out placeholders. It
 * then adds a new TypedScriptRepository and opens a dialog whose bounds are kept in the wizard's
 * dialog settings.
 */
package com.quavoto.exerd.search2.ui.result;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.script2.internal.TypedScriptRepository;
import com.quavoto.exerd.script2.internal.wizard.ScriptWizard;
import com.quavoto.exerd.search2.model.search.SearchResultItem;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;

public class LaunchScriptAction extends Action {

    private final ExerdSearchResultPage2 resultPage;

    public LaunchScriptAction(ExerdSearchResultPage2 resultPage) {
        super(Messages.LaunchScriptAction_0);
        this.resultPage = resultPage;

        setImageDescriptor(ImageDescriptor.createFromURL(this
                .getClass()
                .getResource("script.gif"))); //$NON-NLS-1$
    }

    @Override
    public void run() {
        final ScriptWizard wizard = new ScriptWizard();
        // The edit domain comes from the query that produced the current result.
        wizard.setEditDomain(resultPage.getInput()
                .getQuery()
                .getEditDomain());
        Object[] checkedElements = resultPage.getSearchResultViewer()
                .getCheckedElements();

        ArrayList<ExerdModel> checkedModels = new ArrayList<ExerdModel>();
        for (Object eachObject : checkedElements) {
            SearchResultItem eachResultItem = (SearchResultItem) eachObject;
            // Placeholders carry no model to script, so they are left out of the input.
            if (eachResultItem.isPlaceHolder()) {
                continue;
            }
            checkedModels.add(eachResultItem.getModel());
        }
        wizard.setInput(checkedModels);
        wizard.setScriptRepository(new TypedScriptRepository());
        // Overriding getDialogBoundsSettings makes the dialog save and restore its size and
        // position in the wizard's own dialog settings.
        WizardDialog dialog = new WizardDialog(Display.getDefault()
                .getActiveShell(), wizard) {
            @Override
            protected IDialogSettings getDialogBoundsSettings() {
                return wizard.getDialogSettings();
            }
        };

        // WizardDialog blocks until closed by default, so the action returns after the wizard
        // finishes or is cancelled.
        dialog.open();
    }
}
