/*
 * Contract for mapping one viewer selection to another selection.
 */
package com.quavoto.exerd.library.eclipse;

import org.eclipse.jface.viewers.ISelection;

public interface ISelectionConverter {
	ISelection convert(ISelection selection);
}
