/*
 * Single callback taking an editor part and a page index.
 */
package com.quavoto.exerd.editor;

import org.eclipse.ui.IEditorPart;

public interface IEditorTabPageListener {
	public void editorTabPageChanged( IEditorPart oldEditorPart, int lastPage );
}
