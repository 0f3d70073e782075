/*
 * Gives its host edit part a shadow decoration on the under-decoration layer while active, and
 * redraws that shadow when the RENDER_QUALITY preference changes. activate adds the decoration and
 * registers for preference events, and deactivate undoes both.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.figure.decoration.CFigureDecoration;
import com.quavoto.exerd.figure.decoration.ShadowDecoration2;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.LayerConstants;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

public class ShadowPolicy extends AbstractEditPolicy
		implements IPropertyChangeListener {

	private CFigureDecoration decoration;

	public void activate() {
		getHost().addDecoration(LayerConstants.UNDER_DECORATION,
				getDecoration());
		ExerdCore.getDefault().getPreferenceStore().addPropertyChangeListener(
				this);
	}

	public void deactivate() {
		ExerdCore.getDefault().getPreferenceStore()
				.removePropertyChangeListener(this);
		getHost().removeDecoration(LayerConstants.UNDER_DECORATION,
				getDecoration());
	}

	protected IFigure getCastHostFigure() {
		GraphicalEditPart part = (GraphicalEditPart) getHost();
		return part.getFigure();
	}

	/**
	 * The decoration is created lazily and kept, so activate and deactivate add and remove the
	 * same instance.
	 */
	public CFigureDecoration getDecoration() {
		if (decoration == null)
			this.decoration = new ShadowDecoration2();
		return decoration;
	}

	public ICommonEditPart getHost() {
		return (ICommonEditPart) super.getHost();
	}

	public void propertyChange(PropertyChangeEvent event) {
		// Other preference changes are ignored; invalidate comes before repaint so the shadow's
		// layout is marked invalid before it is redrawn.
		if ("RENDER_QUALITY".equals(event.getProperty())) {
			getDecoration().invalidate();
			getDecoration().repaint();
		}

	}


}
