package com.quavoto.exerd.core;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * The hidden workspace project that holds temporary model files (e.g. the models a comparison
 * builds); {@link TempProjectCleaner} deletes it when the program stops.
 */
public class TempProject {

	public static final String NAME = ".exerd-temp"; //$NON-NLS-1$

	private TempProject() {
	}

	/**
	 * @return the temporary project, created and opened on first use; null once the workspace is
	 *         closed (at shutdown)
	 */
	public static IProject getTempProject() {
		IProject project;
		try {
			project = ResourcesPlugin.getWorkspace().getRoot().getProject(NAME);
		} catch (IllegalStateException e) {
			return null;
		}
		try {
			if (!project.exists()) {
				project.create(project.getWorkspace().newProjectDescription(NAME), IResource.HIDDEN,
						new NullProgressMonitor());
			}
			if (!project.isOpen()) {
				project.open(new NullProgressMonitor());
			}
		} catch (CoreException e) {
			e.printStackTrace();
		}
		return project;
	}

	/**
	 * @return the folder of the temporary project where files outside the workspace are linked to be
	 *         compared, created on first use.
	 */
	public static IFolder getExternalCompareTargetFolder() {
		IFolder folder = getTempProject().getFolder("external-compare"); //$NON-NLS-1$
		try {
			if (!folder.exists()) {
				folder.create(true, true, new NullProgressMonitor());
			}
		} catch (CoreException e) {
			e.printStackTrace();
		}
		return folder;
	}
}
