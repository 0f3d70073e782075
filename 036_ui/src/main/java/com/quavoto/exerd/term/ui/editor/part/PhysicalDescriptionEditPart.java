/*
 * Shows a TermAttribute's value in the label of the parent term figure's physical-description
 * PostItFigure. Installs a direct-edit policy whose Text is multi-line and scrolls vertically.
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.term.ui.editor.figure.PostItFigure;

import org.eclipse.draw2d.IFigure;
import org.eclipse.swt.SWT;

@Deprecated
public class PhysicalDescriptionEditPart extends TermAttributeEditPart {

	@Override
	protected void createEditPolicies() {
		super.createEditPolicies();

		StringTermAttributeDirectEditPolicy editPolicy = new StringTermAttributeDirectEditPolicy("물리명에 대한 주석을 넣으세요.");
		// With MULTI set, DirectEditPolicy leaves the up and down keys to the Text for moving the
		// caret instead of navigating; the style is read each time an edit starts.
		editPolicy.setEditorStyle(SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		installEditPolicy("DirectEditPolicy", editPolicy);
	}

	@Override
	protected IFigure createFigure() {
		return getParent().getFigure().getPhysicalDescriptionFigure();
	}

	@Override
	public PostItFigure getFigure() {
		return (PostItFigure) super.getFigure();
	}

	@Override
	protected void refreshVisuals() {
		String value = (String) getModel().getValue();
		// A null value is shown as "N/A".
		if (value == null) {
			value = "N/A";
		}
		getFigure().getLabel().setText(value);
	}
}
