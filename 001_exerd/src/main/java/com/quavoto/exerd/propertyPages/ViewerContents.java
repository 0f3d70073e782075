package com.quavoto.exerd.propertyPages;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content of a property page's viewer (ext "viewerContents" of a page): the rows under the page's
 * input and the commands that add and remove a row.
 */
public abstract class ViewerContents implements ITreeContentProvider {

	private Viewer viewer;

	/**
	 * Called by the page once the viewer has its input.
	 */
	protected void init(Viewer viewer) {
		this.viewer = viewer;
	}

	protected Viewer getViewer() {
		return viewer;
	}

	@Override
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	@Override
	public Object getParent(Object element) {
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		Object[] children = getChildren(element);
		return children != null && children.length > 0;
	}

	@Override
	public abstract Object[] getChildren(Object parentElement);

	/** @return the command that adds a row, or null when nothing can be added. */
	public abstract Command addElement(Viewer viewer, IStructuredSelection selection);

	/** @return the command that removes the selected rows, or null. */
	public abstract Command removeElement(Viewer viewer, IStructuredSelection selection);
}
