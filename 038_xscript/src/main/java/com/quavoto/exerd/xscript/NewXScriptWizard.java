/*
 * Runs a one-page workbench wizard that creates a new xs script file, sets its charset to UTF-8
 * and opens it in the script editor. The workbench calls init first, storing the selection and
 * workbench. addPages builds the page from that selection, and performFinish uses the stored
 * workbench to find the active page.
 */
package com.quavoto.exerd.xscript;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.eclipse.ui.ide.IDE;

public class NewXScriptWizard extends Wizard implements INewWizard {
    public static String ID = "com.quavoto.exerd.xscript.ui.wizard.NewXScriptWizard";
    private WizardNewFileCreationPage page;
    private IStructuredSelection selection;
    private IWorkbench workbench;

	@Override
	public void addPages() {
		page = new WizardNewFileCreationPage("newFilePage", selection);
		page.setTitle(Messages.NewXScriptWizard_새_스크립트_문서);
		// Restricts the new file to the xs extension.
		page.setFileExtension("xs");
		page.setDescription(Messages.NewXScriptWizard_새_스크립트_문서의_이름과_생성할_위치를_정해주세요);
		// The page refuses a name that already exists, so finishing never reuses an existing file.
		page.setAllowExistingResources(false);
		addPage(page);
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		this.selection = selection;
		setWindowTitle(Messages.NewXScriptWizard_새_스크립트_문서_마법사);
	}

	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
		// Must follow the super call, because the page control does not exist until then.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(page.getControl(), "com.quavoto.exerd.xscript.newFileWizard");
	}

	@Override
	public boolean performFinish() {
		IFile file = page.createNewFile();
		// A null file, when creation failed, was already reported by the page.
		if (file == null) {
			return false;
		}
		try {
			// Any failure from here on is reported and returns false, so the wizard stays open.
			file.setCharset("utf-8", new NullProgressMonitor());
            // Opens by an explicit editor id rather than whatever editor is associated with the
            // file type.
            IDE.openEditor(workbench.getActiveWorkbenchWindow().getActivePage(),
                    file, "com.quavoto.exerd.xscript.editor.XScriptEditor");
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			MessageDialog.openError(getShell(), getWindowTitle(), e.getMessage());
			return false;
		}
	}

}
