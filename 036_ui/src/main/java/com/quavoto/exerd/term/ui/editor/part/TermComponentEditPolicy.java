/*
 * Builds the delete command for a term: it removes the term from the containing dictionary, and
 * undo puts it back at the same position.
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

@Deprecated
public class TermComponentEditPolicy extends ComponentEditPolicy {
	@Override
	protected Command getDeleteCommand(GroupRequest request) {
		TermEditPart termPart = getHost();
		final Term model = termPart.getModel();
		// Assumes the term's EMF container is a TermDictionary; otherwise the cast throws.
		final TermDictionary dic = (TermDictionary) model.eContainer();
		return new Command() {
			private int index;

			public void execute() {
				// The index is recorded at execute time so undo reinserts at the original slot; a
				// term at index 3 returns to index 3.
				index = dic.getTerm().indexOf(model);
				dic.getTerm().remove(model);
			}

			public void undo() {
				dic.getTerm().add(index, model);
			}
		};
	}

	@Override
	public TermEditPart getHost() {
		return (TermEditPart) super.getHost();
	}
}
