/*
 * Command handler for comparing a model file with a database. It opens ReverseForCompareModelWizrd
 * in a dialog and does nothing more if the user cancels. On OK it points the wizard's context at a
 * new, randomly named .exerd file in the temp project, with no diagram. It then schedules a
 * user-visible ReverseEngineeringJob with CompareWithDBAction set as its post action, which
 * receives the file chosen on TargetFilePage. It always returns null.
 */
package com.quavoto.exerd.diff.db;

import com.quavoto.exerd.core.TempProject;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.reverse2.job.ReverseEngineeringJob;

import java.util.UUID;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.resources.IFile;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * 데이터베이스와 비교
 * 
 */
public class DatabaseCompareHandler extends AbstractHandler implements IHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISelection selection = HandlerUtil.getCurrentSelection(event);
		// A selection that is not structured is passed on as null; the wizard's init allows a null
		// selection.
		IStructuredSelection structuredSelection = null;
		if (selection instanceof IStructuredSelection) {
			structuredSelection = (IStructuredSelection) selection;
		}

		final ReverseForCompareModelWizrd reverseEngineeringWizard = new ReverseForCompareModelWizrd();
		reverseEngineeringWizard.init(PlatformUI.getWorkbench(), structuredSelection);
		WizardDialog wizardDialog = new WizardDialog(HandlerUtil.getActiveShell(event), reverseEngineeringWizard) {
			@Override
			protected IDialogSettings getDialogBoundsSettings() {
				// Dialog bounds are stored in and restored from the wizard's own dialog settings.
				return reverseEngineeringWizard.getDialogSettings();
			};

			@Override
			protected Point getInitialSize() {
				return new Point(600, 600);
			};

		};

		// Cancel or close leaves no job scheduled and no temp file created.
		if (wizardDialog.open() != Dialog.OK) {
			return null;
		}

		// 역공학을 수행할 job 생성
		ReverseContext context = reverseEngineeringWizard.getContext();
		// A random UUID name keeps each comparison's output from clashing with earlier ones in the
		// same temp project.
		context.setFilename(UUID.randomUUID() + ".exerd");
		// The portable form uses '/' separators whatever the operating system.
		context.setContainerLocation(TempProject.getTempProject().getFullPath().toPortableString());
		// 임시로만 사용하므로 다이어그램은 만들지 않음
		context.getExtendedProperty().put("no-diagram", Boolean.TRUE); //$NON-NLS-1$
		final ReverseEngineeringJob reverseJob = new ReverseEngineeringJob(context, reverseEngineeringWizard.getConnectDescription());

		// TargetFilePage stores the chosen file under this key in the context's extended
		// properties.
		IFile compareFile = (IFile) context.getExtendedProperty().get(TargetFilePage.EXT_PROP__COMPARE_FILE);
		reverseJob.setPostAction(new CompareWithDBAction(reverseJob, compareFile));
		// As a user job it shows progress to the user, unlike the system UI job it later starts.
		reverseJob.setUser(true);
		reverseJob.setSystem(false);
		reverseJob.setName(Messages.DatabaseCompareHandler_데이터_베이스와_파일_비교);
		reverseJob.schedule();

		return null;
	}

}
