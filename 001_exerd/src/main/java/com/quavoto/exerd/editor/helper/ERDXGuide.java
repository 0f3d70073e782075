package com.quavoto.exerd.editor.helper;

import com.quavoto.exerd.editor.AbstractDiagramEditor;
import com.quavoto.exerd.solution.ISolution;
import com.quavoto.exerd.solution.ISolutionService;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.progress.UIJob;

/**
 * Offers the solutions of the situation "xmlWithoutErdxExtension" when an .erd file holds an XML
 * model (it failed with "Invalid signature"). The solution "renameToErdx" closes the editor,
 * renames the file to .erdx and opens it again.
 */
public class ERDXGuide extends UIJob {

	public static final String SITUATION_ID = "xmlWithoutErdxExtension"; //$NON-NLS-1$
	public static final String SOLUTION_RENAME = "renameToErdx"; //$NON-NLS-1$

	private final AbstractDiagramEditor editor;
	private final IFile file;

	public ERDXGuide(AbstractDiagramEditor editor, IFile file) {
		super(ERDXGuide.class.getSimpleName());
		this.editor = editor;
		this.file = file;
		setSystem(true);
	}

	@Override
	public IStatus runInUIThread(IProgressMonitor monitor) {
		ISolution solution = ISolutionService.INSTANCE.askSolution(SITUATION_ID, file.getFullPath().toString());
		if (solution == null || !SOLUTION_RENAME.equals(solution.getId())) {
			return Status.OK_STATUS;
		}
		IWorkbenchPage page = editor.getSite().getPage();
		page.closeEditor(editor, false);
		IPath newPath = file.getFullPath().removeFileExtension().addFileExtension("erdx"); //$NON-NLS-1$
		try {
			file.move(newPath, true, monitor);
			IFile newFile = file.getWorkspace().getRoot().getFile(newPath);
			IDE.openEditor(page, newFile, true);
		} catch (CoreException e) {
			return e.getStatus();
		}
		return Status.OK_STATUS;
	}
}
