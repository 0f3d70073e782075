package com.quavoto.exerd.library;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.swt.SWT;

public class CommonActivationStrategy extends ColumnViewerEditorActivationStrategy {

	public CommonActivationStrategy(ColumnViewer viewer) {
		super(viewer);
	}

	@Override
	protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {

		// && binds tighter than ||, so the Enter, keypad Enter and F2 check applies only to
		// KEY_PRESSED. PROGRAMMATIC and MOUSE_DOUBLE_CLICK_SELECTION always activate.
		boolean result = event.eventType == ColumnViewerEditorActivationEvent.KEY_PRESSED
				&& (event.keyCode == SWT.CR || event.keyCode == SWT.KEYPAD_CR || event.keyCode == SWT.F2)
				|| event.eventType == ColumnViewerEditorActivationEvent.PROGRAMMATIC
				|| event.eventType == ColumnViewerEditorActivationEvent.MOUSE_DOUBLE_CLICK_SELECTION;

		return result;
	}

}
