/*
 * Adds one term to the dictionary's term list as an undoable GEF command; undo removes the same
 * term object, redo adds it again, and no label is set.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;

import org.eclipse.gef.commands.Command;

public class AddNewTermCommand extends Command
{
	private TermDictionary dictionary;
	private Term newTerm;
	
	public AddNewTermCommand(TermDictionary dictionary, Term newTerm)
	{
		this.dictionary = dictionary;
		this.newTerm = newTerm;
	}

	@Override
	public void execute()
	{
		dictionary.getTerm().add(newTerm);
	}

	@Override
	public void redo()
	{
		execute();
	}

	@Override
	public void undo()
	{
		dictionary.getTerm().remove(newTerm);
	}
}
