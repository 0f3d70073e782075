/*
 * Diagram editor identified by ID that does nothing when a diagram tab is closed.
 */
package com.quavoto.exerd.editor;

import com.quavoto.exerd.model.exerd.Diagram;

public class DiagramEditor extends AbstractDiagramEditor {

	public static final String ID = "com.quavoto.exerd.editor.DiagramEditor"; //$NON-NLS-1$

	@Override
	protected void handleDiagramTabClosed(Diagram closedDiagram) {
	}
}
