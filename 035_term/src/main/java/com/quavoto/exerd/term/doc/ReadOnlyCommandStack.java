/*
 * Command stack that drops every executed command and always reports that nothing can be undone or
 * redone. An editor bound to it therefore cannot change the document through commands.
 */
package com.quavoto.exerd.term.doc;

import com.quavoto.exerd.library.ui.gef.ExtendedCommandStack;

import org.eclipse.gef.commands.Command;

public class ReadOnlyCommandStack extends ExtendedCommandStack
{
	@Override
	public void execute(final Command command)
	{
	}

	@Override
	public void undo()
	{
	}

	@Override
	public void redo()
	{
	}

	@Override
	public void cancelLastCommand()
	{
	}

	@Override
	public boolean canRedo()
	{
		return false;
	}

	@Override
	public boolean canUndo()
	{
		return false;
	}

}
