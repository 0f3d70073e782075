package com.quavoto.exerd.editor.helper;

import org.eclipse.draw2d.SWTEventDispatcher;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.TraverseEvent;

/**
 * Event dispatcher that drops every focus, key and mouse event: the lightweight system uses it
 * while its figures must not react (see CLightWeightSystem#setDispatch).
 */
public class NullEventDispatcher extends SWTEventDispatcher {

	@Override
	public void dispatchFocusGained(FocusEvent e) {
	}

	@Override
	public void dispatchFocusLost(FocusEvent e) {
	}

	@Override
	public void dispatchKeyPressed(KeyEvent e) {
	}

	@Override
	public void dispatchKeyReleased(KeyEvent e) {
	}

	@Override
	public void dispatchKeyTraversed(TraverseEvent e) {
	}

	@Override
	public void dispatchMouseDoubleClicked(MouseEvent e) {
	}

	@Override
	public void dispatchMouseEntered(MouseEvent e) {
	}

	@Override
	public void dispatchMouseExited(MouseEvent e) {
	}

	@Override
	public void dispatchMouseHover(MouseEvent e) {
	}

	@Override
	public void dispatchMouseMoved(MouseEvent e) {
	}

	@Override
	public void dispatchMousePressed(MouseEvent e) {
	}

	@Override
	public void dispatchMouseReleased(MouseEvent e) {
	}
}
