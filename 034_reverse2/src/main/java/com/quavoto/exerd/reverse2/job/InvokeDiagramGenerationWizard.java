/*
 * Opens the diagram wizard on the UI thread, seeded with the edit domain's database model. If the
 * user finishes the wizard with OK, it schedules RemoveFirstDiagramJob. OpenAndGenerateDiagramJob
 * schedules this job after opening a file in a DiagramEditor.
 */
package com.quavoto.exerd.reverse2.job;

import static com.quavoto.exerd.reverse2.job.Messages.다이어그램_생성;

import com.quavoto.exerd.diagramwizard.DiagramWizard;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.selection.ExerdModelSelection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

public class InvokeDiagramGenerationWizard extends UIJob {
	private final ExerdEditDomain editDomain;

	public InvokeDiagramGenerationWizard(ExerdEditDomain editDomain) {
		super(다이어그램_생성);
		this.editDomain = editDomain;
	}

	@Override
	public IStatus runInUIThread(IProgressMonitor monitor) {
		Shell activeShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		DiagramWizard wizard = new DiagramWizard();
		wizard.setEditDomain(editDomain);
		// The wizard starts with the document's whole database model wrapped as a structured
		// selection.
		wizard.init(PlatformUI.getWorkbench(), new ExerdModelSelection(editDomain.getDocument().getDatabaseModel()).toStructuredSelection());
		WizardDialog dialog = new WizardDialog(activeShell, wizard);
		dialog.setPageSize(600, 400);
		// Only an OK result leads to removal; cancelling leaves the document's diagrams as they
		// are.
		if (dialog.open() == Window.OK) {
			new RemoveFirstDiagramJob(editDomain).schedule();
		}
		return Status.OK_STATUS;
	}

}
