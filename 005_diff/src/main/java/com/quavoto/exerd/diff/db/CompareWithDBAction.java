/*
 * Compares a chosen model file against a model just reverse-engineered from a database. The action
 * is built with the reverse job and the target file, and running it schedules a UI job. That job
 * saves the job's document, resolves it to a workspace file, and opens a compare editor with the
 * chosen file on the left and the database model on the right. Failures are returned as a job
 * status instead of being thrown.
 */
package com.quavoto.exerd.diff.db;

import com.quavoto.exerd.diff.FileCompareEditorInput;
import com.quavoto.exerd.diff.model.diff.CompareStrategy;
import com.quavoto.exerd.diff.model.diff.DiffFactory;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.resource.ExerdResourceOptions;
import com.quavoto.exerd.reverse2.job.ReverseEngineeringJob;

import java.util.concurrent.CancellationException;

import org.eclipse.compare.CompareUI;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.progress.UIJob;

/**
 * 데이터베이스와 비교
 * 
 */
public class CompareWithDBAction extends Action implements ActionFactory.IWorkbenchAction {

	/**
	 * Supplies both the reverse-engineered document and the connection whose URL labels the right
	 * pane, so its document must exist when the compare job runs.
	 */
	private ReverseEngineeringJob reverseJob;
	private IFile compareFile;

	/**
	 * 생성자
	 * 
	 * @param parent
	 *            역공학 작업
	 * @param compareFile
	 *            비교 대상 파일
	 */
	public CompareWithDBAction(ReverseEngineeringJob parent, IFile compareFile) {
		super();
		this.reverseJob = parent;
		this.compareFile = compareFile;
	}

	@Override
	public void run() {
		// The work is done in a UIJob so the compare editor is opened on the UI thread, whatever
		// thread calls run.
		new CompareJob().schedule();
	};

	private class CompareJob extends UIJob {

		public CompareJob() {
			super(Messages.CompareWithDBAction_DB와_비교);
			// A system job is not shown in the progress views.
			setSystem(true);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {

			try {
				// With UUID, logical-name and visual-change matching turned off, only the
				// strategy's remaining settings decide what counts as a difference.
				CompareStrategy strategy = DiffFactory.eINSTANCE.createCompareStrategy();
				strategy.setUseUUID(false);
				strategy.setUseLogicalName(false);
				strategy.setCompareVisualChange(false);

				Document document = reverseJob.getDocument();
				// The document is saved before comparing because the compare input is given
				// file-system locations, so the right side reads what is on disk.
				document.eResource().save(ExerdResourceOptions.getXMLSaveOptions(monitor));

				// The resource URI is turned into a workspace path so the saved file can be found
				// as an IFile and its location passed on.
				IPath path = new Path(document.eResource().getURI().toPlatformString(false));
				IFile dbFile = ResourcesPlugin.getWorkspace().getRoot().getFile(path);

				// Compare

				FileCompareEditorInput input = new FileCompareEditorInput(strategy, compareFile.getLocation(),
						dbFile.getLocation());
				input.getCompareConfiguration().setLeftLabel(compareFile.getName());
				input.getCompareConfiguration().setRightLabel(reverseJob.getConnectDescription().getURL());
				input.setTitle(KoreanMessageFormat.format(Messages.CompareWithDBAction_데이터_베이스와_비교, new Object[] { compareFile.getName() }));

				CompareUI.openCompareEditor(input);
			} catch (Exception e) {

				// A CancellationException becomes a CANCEL status so the platform does not report
				// it as an error; every other exception becomes ERROR.
				int status = IStatus.ERROR;
				if (e instanceof CancellationException) {
					status = IStatus.CANCEL;
				}

				return new Status(status, "com.quavoto.exerd.diff", e.getLocalizedMessage(), e); //$NON-NLS-1$
			}
			return Status.OK_STATUS;

		}

	}

	@Override
	public void dispose() {
	}
}
