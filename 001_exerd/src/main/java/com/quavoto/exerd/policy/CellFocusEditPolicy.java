/*
 * Adds a CellFocus decoration to the host cell edit part's hover decoration layer when the part
 * reports focus, and removes it otherwise. activate asserts that the host is a CellEditPart and
 * registers an edit part listener. On each selection change the listener reads hasFocus and calls
 * showFocus or hideFocus. deactivate unregisters that same listener.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.figure.decoration.CellFocus;
import com.quavoto.exerd.part.CellEditPart;
import com.quavoto.exerd.part.LayerConstants;

import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartListener;
import org.eclipse.gef.editpolicies.GraphicalEditPolicy;

/**
 * Shows a focus decoration on the host cell edit part while it has focus.
 */
public class CellFocusEditPolicy extends GraphicalEditPolicy {
	/**
	 * One decoration instance is reused, so hideFocus removes the same object that showFocus
	 * added.
	 */
	private CellFocus CELL_FOCUS = new CellFocus();

	private EditPartListener listener;
	private boolean hasFocus;

	@Override
	public void activate() {
		super.activate();

		Assert.isLegal(getHost() instanceof CellEditPart, Messages.CellFocusEditPolicy_0);
		getCastHost().addEditPartListener(getPartListener());
	}

	@Override
	public void deactivate() {
		getCastHost().removeEditPartListener(getPartListener());
		super.deactivate();
	}

	private CellEditPart getCastHost() {
		return (CellEditPart) getHost();
	}

	protected IFigure getCastHostFigure() {
		return (IFigure) getHostFigure();
	}

	/**
	 * Builds the listener on first use and returns the cached one afterwards, so deactivate
	 * removes exactly the listener that activate registered.
	 */
	private EditPartListener getPartListener() {
		if (listener == null) {
			listener = new EditPartListener.Stub() {
				@Override
				public void selectedStateChanged(EditPart part) {
					setFocus(part.hasFocus());
				}
			};
		}
		return listener;
	}

	private void hideFocus() {

		getCastHost().removeDecoration(LayerConstants.HOVER_DECORATION, CELL_FOCUS);
	}

	private void setFocus(boolean b) {
		this.hasFocus = b;

		if (hasFocus) {
			showFocus();
		} else {
			hideFocus();
		}
	}

	private void showFocus() {
		getCastHost().addDecoration(LayerConstants.HOVER_DECORATION, CELL_FOCUS);
	}
}
