package com.quavoto.exerd.library;

import org.eclipse.jface.viewers.ICellEditorListener;

/**
 * Cell editor listener that does nothing: override only what you need.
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
