/*
 * Workbench job that runs on the UI thread and searches the active window's pages for the first
 * one showing the design perspective. It resets that perspective and makes the page active. Pages
 * with other perspectives are left untouched, and the break stops after the first match.
 */
package com.quavoto.exerd.core;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.WorkbenchJob;

public class ResetPerspectiveJob extends WorkbenchJob {
	
	public ResetPerspectiveJob() {
		super("새 퍼스펙티브 적용");
	}

	public IStatus runInUIThread(IProgressMonitor monitor) {
		
		IWorkbenchPage[] pages = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPages();
		for (IWorkbenchPage eachPage : pages) {
			if (eachPage.getPerspective().getId().equals("com.quavoto.exerd.perspective.design") ) {
				eachPage.resetPerspective();
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().setActivePage(eachPage);
				break;
			}
		}
			
		return Status.OK_STATUS;
	}

}
