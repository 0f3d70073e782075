/*
 * Delays a direct-edit request by the display's double-click time and drops it if the viewer's
 * control gets a mouse press, a double click or a key press, or loses focus. The static
 * activeHelper holds the one pending helper. A new helper aborts the old one, abort clears the
 * slot and removes the listeners, and run performs the request only if this helper still held the
 * slot when its timer fired.
 */
package com.quavoto.exerd.part.helper;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.Request;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.widgets.Control;

/**
 * Sends a direct-edit request to an edit part once the double-click time has passed, unless the
 * user clicks again, types or leaves the viewer first (then it is dropped, so that a double click
 * stays a double click). Only the newest helper is ever pending.
 */
public class CDelayedDirectEditHelper implements Runnable {

	private static CDelayedDirectEditHelper activeHelper;

	private final EditPartViewer viewer;
	private final Request request;
	private final EditPart part;
	private Control control;
	private FocusListener focusListener;
	private MouseListener mouseListener;
	private KeyListener keyListener;

	public CDelayedDirectEditHelper(EditPartViewer viewer, Request request, EditPart receiver) {
		this.viewer = viewer;
		this.request = request;
		this.part = receiver;
		if (activeHelper != null) {
			activeHelper.abort();
		}
		activeHelper = this;
		control = viewer.getControl();
		// Without a live control there is nothing to listen to or time on, so the helper gives
		// back the slot it just took and schedules nothing.
		if (control == null || control.isDisposed()) {
			activeHelper = null;
			return;
		}
		hookControl();
		control.getDisplay().timerExec(control.getDisplay().getDoubleClickTime(), this);
	}

	private void hookControl() {
		focusListener = new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				abort();
			}
		};
		mouseListener = new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				abort();
			}

			@Override
			public void mouseDoubleClick(MouseEvent e) {
				abort();
			}
		};
		keyListener = new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				abort();
			}
		};
		control.addFocusListener(focusListener);
		control.addMouseListener(mouseListener);
		control.addKeyListener(keyListener);
	}

	private void unhookControl() {
		if (control != null && !control.isDisposed()) {
			control.removeFocusListener(focusListener);
			control.removeMouseListener(mouseListener);
			control.removeKeyListener(keyListener);
		}
	}

	/**
	 * Drops the pending request.
	 */
	void abort() {
		unhookControl();
		if (activeHelper == this) {
			activeHelper = null;
		}
	}

	@Override
	public void run() {
		// This is read before abort because abort clears the slot; an aborted helper whose timer
		// still fires finds it was no longer active and returns below.
		boolean pending = activeHelper == this;
		abort();
		// The part may have been deactivated, or the control disposed, during the delay.
		if (!pending || part == null || !part.isActive() || viewer.getControl() == null
				|| viewer.getControl().isDisposed()) {
			return;
		}
		part.performRequest(request);
	}
}
