package com.quavoto.exerd.editor.helper;

import com.quavoto.exerd.solution.ISolution;
import com.quavoto.exerd.solution.ISolutionService;


import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.UIJob;

/**
 * Offers the solutions of the situation "outOfSync" when a model file could not be loaded because
 * the workspace is out of sync with the file system. The solution "refresh" refreshes the file;
 * the open editor then reloads it through its resource listener.
 */
public class OutOfSynSituationHelp extends UIJob {

	public static final String SITUATION_ID = "outOfSync"; //$NON-NLS-1$
	public static final String SOLUTION_REFRESH = "refresh"; //$NON-NLS-1$

	private final IFile file;

	public OutOfSynSituationHelp(IFile file) {
		super(OutOfSynSituationHelp.class.getSimpleName());
		this.file = file;
		setSystem(true);
	}

	@Override
	public IStatus runInUIThread(IProgressMonitor monitor) {
		ISolution solution = ISolutionService.INSTANCE.askSolution(SITUATION_ID,
				file.getFullPath().toString());
		if (solution != null && SOLUTION_REFRESH.equals(solution.getId())) {
			try {
				file.refreshLocal(IResource.DEPTH_ZERO, monitor);
			} catch (CoreException e) {
				return e.getStatus();
			}
		}
		return Status.OK_STATUS;
	}
}
