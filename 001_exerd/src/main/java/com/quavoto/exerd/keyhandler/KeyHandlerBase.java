/*
 * Common base for the key handlers. It keeps the diagram viewer given at construction and exposes
 * it, and the viewer's edit domain typed as IJobQueueListener, to subclasses.
 */
package com.quavoto.exerd.keyhandler;

import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.library.ui.jface.chainedjob.IJobQueueListener;

import org.eclipse.gef.KeyHandler;

public class KeyHandlerBase extends KeyHandler {
	private DiagramGraphicalViwer viewer;

	public KeyHandlerBase(DiagramGraphicalViwer viewer) {
		this.viewer = viewer;
	}

	/**
	 * 보조 EditDomain을 얻는다.
	 */
	protected IJobQueueListener getEditDomain() {
		return getViewer().getCastEditDomain();
	}

	protected DiagramGraphicalViwer getViewer() {
		return viewer;
	}
}
