/*
 * Deletes the temporary project from TempProject.getTempProject when it is non-null and exists,
 * passing force so out-of-sync resources do not block deletion. A CoreException is printed, not
 * rethrown.
 */
package com.quavoto.exerd.core;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;

public class TempProjectCleaner {

	public static void clean() {
		// 임시 프로젝트가 있으면 통째로 삭제한다
		IProject tempProject = TempProject.getTempProject();
		if (tempProject != null && tempProject.exists()) {
			try {
				tempProject.delete(true, new NullProgressMonitor());
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}
	}

}
