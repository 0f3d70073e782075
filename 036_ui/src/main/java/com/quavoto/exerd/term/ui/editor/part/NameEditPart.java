/*
 * Shows a TermAttribute's value in the name label held by the parent term figure, reusing that
 * label instead of building a figure. Installs a direct-edit policy with the default single-line
 * style under the role "DirectEditPolicy".
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.term.model.TermAttribute;
import com.quavoto.exerd.term.ui.editor.figure.PaddableLabel;

import org.eclipse.draw2d.IFigure;

@Deprecated
public class NameEditPart extends TermAttributeEditPart {

	@Override
	protected void createEditPolicies() {
		super.createEditPolicies();
		installEditPolicy("DirectEditPolicy", new StringTermAttributeDirectEditPolicy("논리명을 입력하세요."));
	}

	@Override
	protected IFigure createFigure() {
		return getParent().getFigure().getNameFigure();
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
