/*
 * Shows a term's description on the note figure the parent term part already holds, instead of
 * creating a figure of its own, and edits it through a multi-line, scrollable text editor.
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.term.ui.editor.figure.PostItFigure;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPolicy;
import org.eclipse.swt.SWT;

@Deprecated
public class DescriptionEditPart extends TermAttributeEditPart {

	@Override
	protected void createEditPolicies() {
		super.createEditPolicies();
		StringTermAttributeDirectEditPolicy editPolicy = new StringTermAttributeDirectEditPolicy("논리명에 대한 설명을 입력하세요.");
		editPolicy.setEditorStyle(SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, editPolicy);

	}

	@Override
	protected IFigure createFigure() {
		return getParent().getFigure().getDescriptionFigure();
	}

	@Override
	public PostItFigure getFigure() {
		return (PostItFigure) super.getFigure();
	}

	@Override
	protected void refreshVisuals() {
		String value = (String) getModel().getValue();
		// A null description is displayed as N/A.
		if (value == null)
			value = "N/A";
		getFigure().getLabel().setText(value);
	}
}
