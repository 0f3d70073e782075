package com.quavoto.exerd.library;

import org.eclipse.jface.viewers.ICellEditorListener;

/**
 * A cell editor listener that does nothing, for subclasses that handle only some of the events.
 */
public class CellEditorAdapter implements ICellEditorListener {

	@Override
	public void applyEditorValue() {
	}

	@Override
	public void cancelEditor() {
	}

	@Override
	public void editorValueChanged(boolean oldValidState, boolean newValidState) {
	}
}
