/*
 * Shows a term's physical synonyms in a label that the parent term figure already owns, and
 * installs the comma-list direct-edit policy for them. refreshVisuals rebuilds the text from the
 * model.
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.ui.editor.figure.PaddableLabel;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPolicy;

@Deprecated
public class PhysicalSynonymsEditPart extends TermAttributeEditPart {
	@Override
	protected void createEditPolicies() {
		super.createEditPolicies();
		// Passes no welcome message, so getWelcomeMessage returns null for this field.
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new PhysicalSynonymDirectEditPolicy(null));
	}

	@Override
	protected IFigure createFigure() {
		return getParent().getFigure().getPhysicalSynonymFigure();
	}

	@Override
	public PaddableLabel getFigure() {
		return (PaddableLabel) super.getFigure();
	}

	@Override
	protected void refreshVisuals() {
		Term term = getModel().getOwner();
		// An empty list shows placeholder text at opacity 70 of 255; any entries restore full
		// opacity and are joined by ", ".
		if (term.getPhysicalSynonyms().size() == 0) {
			getFigure().setText("없음");
			getFigure().setOpacity(70);
		} else {
			getFigure().setOpacity(255);
			StringBuffer result = new StringBuffer();
			for (int i = 0; i < term.getPhysicalSynonyms().size(); ++i) {
				result.append(term.getPhysicalSynonyms().get(i));
				if (i < term.getPhysicalSynonyms().size() - 1) {
					result.append(", ");
				}
			}
			getFigure().setText(result.toString());
		}
	}
}
