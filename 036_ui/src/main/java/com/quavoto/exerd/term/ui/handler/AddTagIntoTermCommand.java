/*
 * Attaches a tag to a term as an undoable command; execute delegates to redo, and undo removes the
 * tag again.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;

import org.eclipse.gef.commands.Command;

public class AddTagIntoTermCommand extends Command
{
	private Term term;
	private Tag tagToAdd;
	
	public AddTagIntoTermCommand(Term term, Tag tagToAdd)
	{
		this.term = term;
		this.tagToAdd = tagToAdd;
	}
	
	@Override
	public boolean canExecute()
	{
		// Refusing a tag the term already holds keeps undo from removing a tag that was there
		// before.
		return !(term.getTag().contains(tagToAdd));
	}

	@Override
	public void execute()
	{
		redo();
	}

	@Override
	public void redo()
	{
		term.getTag().add(tagToAdd);
	}

	@Override
	public void undo()
	{
		term.getTag().remove(tagToAdd);
	}
}
