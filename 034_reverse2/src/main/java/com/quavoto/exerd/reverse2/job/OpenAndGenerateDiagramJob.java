/*
 * Opens a workspace file in an editor and, when that editor is a DiagramEditor, starts the diagram
 * wizard for its model. runInUIThread opens the file, takes the editor's edit domain and runs an
 * internal job that schedules InvokeDiagramGenerationWizard. After an OK result that chain goes on
 * to RemoveFirstDiagramJob and then ForceSaveAndFlushStackJob. A document-change path through
 * handleDocumentLoaded can also start the wizard, but only for a document other than the shared
 * empty one.
 */
package com.quavoto.exerd.reverse2.job;

import static com.quavoto.exerd.reverse2.job.Messages.filePath_열고_다이어그램_생성;
import static com.quavoto.exerd.reverse2.job.Messages.filePath_파일이_없습니다;
import static com.quavoto.exerd.reverse2.job.Messages.다이어그램_위저드_수행;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.ExerdEditDomainListener;
import com.quavoto.exerd.editor.ExerdInternalJob;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.models.DefaultDocumentFactory;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.progress.UIJob;

/**
 * <p>
 * 지정된 파일을 열어 해당 에디터와 연관된 모델을 사용자가 원하는 다이어그램을 생성한다.
 * </p>
 * 
 */
public class OpenAndGenerateDiagramJob extends UIJob {

	/**
	 * Passes each new document to handleDocumentLoaded, which removes this listener on the first
	 * real document so the wizard is started only once per registration.
	 */
	private ExerdEditDomainListener editDomainListener = new ExerdEditDomainListener.Stub() {
		@Override
		public void documentChanged(Document newDocument) {
			handleDocumentLoaded(newDocument);
		}
	};
	private IPath filePathToOpen;
	private ExerdEditDomain editDomain;
	private IEditorPart editor;

	public OpenAndGenerateDiagramJob(IPath filePathToOpen) {
		// The job name shows only the file name, which is the last segment of the path.
		super(MessageFormat.format(filePath_열고_다이어그램_생성, filePathToOpen.lastSegment()));
		this.filePathToOpen = filePathToOpen;
	}
	
	private IWorkbenchPage getActivePage() {
		IWorkbenchWindow aww = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (aww == null) {
			aww = PlatformUI.getWorkbench().getWorkbenchWindows()[0];
		}
		return aww.getActivePage();
	}
	
	protected void handleDocumentLoaded(Document newDocument) {
		// EMPTY_DOCUMENT is compared by identity, so a document change to it is ignored and the
		// listener stays registered.
		if (!isDefaultDocument(newDocument)) {
			editDomain.removeListener(editDomainListener);
			startGenerateDiagramWizard();
		}
	}

	private boolean isDefaultDocument(Document document) {
		if (document == DefaultDocumentFactory.EMPTY_DOCUMENT) {
			return true;
		}
		return false;
	}

	public IStatus runInUIThread(IProgressMonitor monitor) {
		IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(filePathToOpen);
		// A missing file ends the job with an error status that names the full portable path, and
		// nothing is opened.
		if (!file.exists()) {
			return new Status(IStatus.ERROR, "com.quavoto.exerd.reverse", MessageFormat.format(filePath_파일이_없습니다,
				filePathToOpen.toPortableString()));
		}
		try {
			editor = IDE.openEditor(getActivePage(), file);
			// An editor of any other type opens normally but gets no wizard, and the job still
			// returns OK.
			if (editor instanceof DiagramEditor) {
				editDomain = ((DiagramEditor) editor).getCastEditDomain();
				// The wizard launch is handed to the edit domain's run method as an internal job
				// rather than scheduled directly from here.
				editDomain.run(new ExerdInternalJob(editDomain, 다이어그램_위저드_수행) {
					@Override
					public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						startGenerateDiagramWizard();
					}
				});
			}
		} catch (Exception e) {
			// Any exception while opening the editor or running the internal job becomes an error
			// status that carries the exception.
			return new Status(IStatus.ERROR, "com.quavoto.exerd.reverse", e.getMessage(), e);
		}
		return Status.OK_STATUS;
	}

	private void startGenerateDiagramWizard() {
		// Scheduled as its own UI job after a 10 millisecond delay, so the wizard dialog opens
		// after the current UI-thread work returns.
		new InvokeDiagramGenerationWizard(editDomain).schedule(10);
	}

}
