/*
 * Casts each cell's element to T, asks the subclass for its text, and shows an empty string when
 * the text is null.
 */
package com.quavoto.exerd.term.ui.batch.internal;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;

public abstract class AbstractCellLabelProvider<T> extends CellLabelProvider {

	protected abstract String getText(T element);

	@Override
	public void update(ViewerCell cell) {
		@SuppressWarnings("unchecked")
		T element = (T) cell.getElement();
		String text = getText(element);
		if (text == null) {
			text = "";
		}
		cell.setText(text);
	}
}
