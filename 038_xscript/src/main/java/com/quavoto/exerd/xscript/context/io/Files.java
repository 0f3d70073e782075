package com.quavoto.exerd.xscript.context.io;

import com.google.inject.Inject;
import com.quavoto.exerd.annotations.Documented;
import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.annotations.UserFriendlyName;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.xscript.engine.XScriptEngine;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;

/**
 * Files of the workspace for scripts.
 */
@Documented
@UserFriendlyName(ko_value = "\ud30c\uc77c", value = "Files")
public class Files {
	@Inject
	private XScriptEngine engine;

	@Inject
	private ExerdEditDomain editDomain;

	/**
	 * A file of the given name (or relative path) in the folder of the edited model's file. It is
	 * created, empty at first, when its output stream is closed.
	 */
	@Introduce
	public XFile newFile(String name) {
		return new XFile(engine, getBaseFolder().getFile(new Path(name)));
	}

	/**
	 * The folder holding the model file; without one, the first open project of the workspace (made
	 * when there is none).
	 */
	private IContainer getBaseFolder() {
		if (editDomain != null && editDomain.getEditorPart() != null) {
			IFile modelFile = editDomain.getEditorPart().getEditorInput().getAdapter(IFile.class);
			if (modelFile != null) {
				return modelFile.getParent();
			}
		}
		for (IProject each : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			if (each.isOpen()) {
				return each;
			}
		}
		try {
			IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("scripts"); //$NON-NLS-1$
			if (!project.exists()) {
				project.create(null);
			}
			project.open(null);
			return project;
		} catch (CoreException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}
}
