/*
 * Adds one tag to the dictionary's tag list as an undoable GEF command; redo repeats execute, and
 * undo removes that same tag object.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.TermDictionary;

import org.eclipse.gef.commands.Command;

// New Tag
public class AddNewTagCommand extends Command
{
	private TermDictionary dictionary;
	private Tag newTag;
	
	public AddNewTagCommand(TermDictionary dictionary, Tag newTag)
	{
		this.dictionary = dictionary;
		this.newTag = newTag;
		// The label is the name the command stack shows for this step.
		setLabel(Messages.AddNewTagCommand_새_태그_추가);
	}
	
	@Override
	public void execute()
	{
		dictionary.getTag().add(newTag);
	}

	@Override
	public void redo()
	{
		execute();
	}

	@Override
	public void undo()
	{
		dictionary.getTag().remove(newTag);
	}
	
	
}
