/*
 * Displays a term's logical synonyms as a comma-joined label inside the parent term figure. It
 * installs the synonym direct-edit policy with a welcome message that asks for comma-separated
 * entries.
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.ui.editor.figure.PaddableLabel;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPolicy;

@Deprecated
public class SynonymsEditPart extends TermAttributeEditPart {

	@Override
	protected void createEditPolicies() {
		super.createEditPolicies();
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new SynonymDirectEditPolicy("논리 동의어. 콤마로 구분."));
	}

	@Override
	protected IFigure createFigure() {
		return getParent().getFigure().getSynonymFigure();
	}

	@Override
	public PaddableLabel getFigure() {
		return (PaddableLabel) super.getFigure();
	}

	@Override
	protected void refreshVisuals() {
		Term term = getModel().getOwner();
		// With no synonyms, the label shows placeholder text dimmed to opacity 70. Otherwise it
		// uses full opacity 255 and joins the items with ", ", so [a, b] shows as "a, b".
		if (term.getSynonyms().size() == 0) {
			getFigure().setOpacity(70);
			getFigure().setText("없음");
		} else {
			getFigure().setOpacity(255);
			StringBuffer result = new StringBuffer();
			for (int i = 0; i < term.getSynonyms().size(); ++i) {
				result.append(term.getSynonyms().get(i));
				if (i < term.getSynonyms().size() - 1) {
					result.append(", ");
				}
			}
			getFigure().setText(result.toString());
		}
	}
}
