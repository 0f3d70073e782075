/*
 * Supplies tree content rooted at the workspace root. The top level lists every member of the
 * root, plus a placeholder project handle when that project does not exist. Below that, each
 * container's members become its children. getNewProject creates the placeholder handle lazily
 * from a message string, and setNewProject replaces it.
 */
package com.quavoto.exerd.wizard;

import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ProjectProvider implements ITreeContentProvider {

	private IProject	newProject;

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	@Override
	public void dispose() {

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
	 */
	@Override
	public Object[] getChildren(Object parentElement) {

		try
		{
			// Assumes a container. Because hasChildren is false for the nonexistent placeholder,
			// the viewer never asks for its members.
			return ((IContainer) parentElement).members();
		}
		catch (final CoreException e)
		{
			e.printStackTrace();
		}

		return new Object[] {};
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	@Override
	public Object[] getElements(Object inputElement) {
		final ArrayList<Object> projects = new ArrayList<Object>();

		final IWorkspaceRoot workspaceRoot = (IWorkspaceRoot) inputElement;

		try
		{
			projects.addAll(Arrays.asList(workspaceRoot.members()));
			final IProject newProject = getNewProject();

			// The placeholder is shown only while no real project has its name; once created, it
			// already appears among the root's members.
			if (!newProject.exists())
			{
				projects.add(newProject);
			}
		}
		catch (final CoreException e)
		{
			e.printStackTrace();
		}

		return projects.toArray();
	}

	/**
	 * Get New Project
	 *
	 * @return the newProject
	 */
	public IProject getNewProject() {
		if (newProject == null)
		{
			newProject = ResourcesPlugin.getWorkspace().getRoot().getProject(Messages.ProjectProvider_0);
		}

		return newProject;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
	 */
	@Override
	public Object getParent(Object element) {
		return ((IResource) element).getParent();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	@Override
	public boolean hasChildren(Object element) {
		if (element instanceof IContainer)
		{
			final IContainer container = ((IContainer) element);
			// A nonexistent container such as the placeholder project is shown without children,
			// so it cannot be expanded.
			return container.exists();
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer,
	 *      java.lang.Object, java.lang.Object)
	 */
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	/**
	 * @param newProject the newProject to set
	 */
	public void setNewProject(IProject newProject) {
		this.newProject = newProject;
	}
}
