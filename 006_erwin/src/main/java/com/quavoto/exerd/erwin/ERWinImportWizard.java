/*
 * Runs an Eclipse wizard that converts a chosen file into a Document through a build task and
 * saves it as a new resource. Its one page and the finish step share the ImportRequest held in
 * input, which getInput and setInput expose. On finish, the task runs under the wizard's progress
 * monitor, its result is saved and opened in an editor, and the source path is remembered.
 */
package com.quavoto.exerd.erwin;

import com.quavoto.exerd.erwin.internal.AbstractBuildDocumentTask;
import com.quavoto.exerd.erwin.internal.BuildTaskProvider;
import com.quavoto.exerd.erwin.internal.MemoryGuideDialog;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.resource.ExerdResourceOptions;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.progress.UIJob;

public class ERWinImportWizard extends Wizard implements IImportWizard, INewWizard{
	
	private ImportRequest input;
	private IStructuredSelection selection;

	public ERWinImportWizard() {
		setWindowTitle(Messages.ERwin_가져오기);
		// The section is shared by every instance of this wizard and is created on first use, so
		// the put in performFinish always has a section to write to.
		IDialogSettings section = Activator.getDefault().getDialogSettings().getSection("import-wizard"); //$NON-NLS-1$
		if(section == null)
			section = Activator.getDefault().getDialogSettings().addNewSection("import-wizard"); //$NON-NLS-1$
		setDialogSettings(section);
		input = new ImportRequest();
		setNeedsProgressMonitor(true);
	}
	
	@Override
	public void addPages() {
		addPage(new ERWinImportWizardPage());
	}
	
	public ImportRequest getInput() {
		return input;
	}
	
	public IStructuredSelection getSelection() {
		return selection;
	}
	
	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.selection = selection;
	}
	
	@Override
	public boolean performFinish() {
		final UIJob memoryGuide = new UIJob(Messages.메모리_안내) {
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				MemoryGuideDialog.openGuide();
				return Status.OK_STATUS;
			}
		};
		try {
			System.gc();
			AbstractBuildDocumentTask task = BuildTaskProvider.provide(input);
			// Runs the task off the UI thread and lets it be cancelled; it blocks until done, so
			// getResult on the next line sees the finished Document.
			getContainer().run(true, true, task);
			Document document = task.getResult();
			Resource resource = input.createResource();
			resource.getContents().add(document);
			// The resource is saved before the editor is opened, so the editor reads the new file
			// from disk.
			resource.save(ExerdResourceOptions.getXMLSaveOptions());
			IDE.openEditor(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), input.getFileToCreate());	
			getDialogSettings().put("last-importing-file-path", input.getFileToImport());
			return true;
		} catch (OutOfMemoryError oe) {
			System.gc();
			oe.printStackTrace();
			memoryGuide.schedule(1000L);
			return true;
		} catch (Exception e) {			
			e.printStackTrace();
			Throwable actualException = e;
			// The container's run wraps task failures in InvocationTargetException, so one level
			// of cause is unwrapped to show the task's own message.
			if(actualException.getCause() != null)
				actualException = actualException.getCause();
			ErrorDialog.openError(getShell(), "eXERD", Messages.ERwin_파일을_가져오던_도중_문제가_생겼습니다, new Status(IStatus.ERROR, "com.quavoto.exerd.core", actualException.getLocalizedMessage(), actualException)); //$NON-NLS-1$ //$NON-NLS-2$
			// Returning false keeps the wizard open so the user can change the input and retry.
			return false;
		}
	}
	
	public void setInput(ImportRequest input) {
		this.input = input;
	}
}
