/*
 * Turns JFace selection events into a typed callback that receives only the first selected
 * element. Assert.isLegal requires a structured selection, and an empty selection passes null.
 */
package com.quavoto.exerd.library.ui.jface;

import com.quavoto.exerd.library.java.Assert;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;

public abstract class FirstSelectionChangeAdapter<T> implements
		ISelectionChangedListener {
	public abstract void selectionChanged(T firstSelectedElement);

	@Override
	public final void selectionChanged(SelectionChangedEvent event) {
		ISelection selection = event.getSelection();
		Assert.isLegal(selection instanceof IStructuredSelection);
		IStructuredSelection sSelection = (IStructuredSelection) selection;
		T element = (T) sSelection.getFirstElement();
		selectionChanged(element);
	}
}
