/*
 * Shows a TermAttribute's value in the physical-name label of the parent term figure. Installs a
 * direct-edit policy with the default single-line style, passing null as its string argument.
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.term.model.TermAttribute;
import com.quavoto.exerd.term.ui.editor.figure.PaddableLabel;

import org.eclipse.draw2d.IFigure;

@Deprecated
public class PhysicalNameEditPart extends TermAttributeEditPart {

	@Override
	protected void createEditPolicies() {
		super.createEditPolicies();
		installEditPolicy("DirectEditPolicy", new StringTermAttributeDirectEditPolicy(null));
	}

	@Override
	protected IFigure createFigure() {
		return getParent().getFigure().getPhysicalNameFigure();
	}

	@Override
	public PaddableLabel getFigure() {
		return (PaddableLabel) super.getFigure();
	}

	@Override
	protected void refreshVisuals() {
		TermAttribute model = getModel();
		String value = (String) model.getValue();
		// A null value is shown as "N/A".
		if (value == null) {
			value = "N/A";
		}
		getFigure().setText(value);
	}
}
