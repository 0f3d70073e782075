/*
 * Handles create requests on the term list. It makes a term with a default name, description and
 * physical name, tags it with the viewer's shown tags, and wraps adding it to the dictionary in an
 * undoable command.
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelFactory;

import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ContainerEditPolicy;
import org.eclipse.gef.requests.CreateRequest;

@Deprecated
public class TermListContainerEditPolicy extends ContainerEditPolicy {
	@Override
	public Command getCommand(Request request) {
		return super.getCommand(request);
	}

	@Override
	protected Command getCreateCommand(CreateRequest request) {
		final TermDictionary dictionary = getHost().getModel();
		// The term is built once, when the command is made, so redo after undo adds the same
		// object again.
		final Term term = TermModelFactory.eINSTANCE.createTerm();
		term.setName("새 용어");
		term.setDescription("용어 설명");
		term.setPhysicalName("newWord");
		term.getTag().addAll(getHost().getViewer().getTagsToShow());
		// Tag.ALL is removed after the shown tags are copied, so a new term never carries it, even
		// when the viewer shows all tags.
		term.getTag().remove(Tag.ALL);
		return new Command() {
			@Override
			public void execute() {
				dictionary.getTerm().add(term);
			}

			@Override
			public void undo() {
				dictionary.getTerm().remove(term);
			}
		};
	}

	@Override
	public TermListEditPart getHost() {
		return (TermListEditPart) super.getHost();
	}
}
