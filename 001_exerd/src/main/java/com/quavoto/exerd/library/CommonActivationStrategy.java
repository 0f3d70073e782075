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

		// && binds tighter than ||, so the Enter, keypad Enter and F2 check applies only to type
		// 1. Types 3 and 4 always activate.
		boolean result = event.eventType == 1
				&& (event.keyCode == SWT.CR || event.keyCode == SWT.KEYPAD_CR || event.keyCode == SWT.F2)
				|| event.eventType == 4
				|| event.eventType == 3;

		return result;
	}

}
