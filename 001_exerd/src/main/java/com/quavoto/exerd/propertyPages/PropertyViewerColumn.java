package com.quavoto.exerd.propertyPages;

import com.quavoto.exerd.library.AbstractViewerColumnContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;

/**
 * A viewer column of a property page (ext "columnContributionItem"): an edited value becomes the
 * command of {@link #getSetValueCommand(Object, Object)}, run on the page's command stack so that
 * it can be undone.
 */
public abstract class PropertyViewerColumn extends AbstractViewerColumnContents {

	private CommandStack commandStack;

	public PropertyViewerColumn() {
		super();
	}

	public CommandStack getCommandStack() {
		return commandStack;
	}

	public void setCommandStack(CommandStack commandStack) {
		this.commandStack = commandStack;
	}

	@Override
	protected void setValue(Object element, Object value) {
		Command command = getSetValueCommand(element, value);
		if (command == null || !command.canExecute()) {
			return;
		}
		CommandStack stack = getCommandStack();
		if (stack != null) {
			stack.execute(command);
		} else {
			command.execute();
		}
	}

	/**
	 * @return the command that gives the element the new value, or null when nothing changes.
	 */
	protected abstract Command getSetValueCommand(Object element, Object value);
}
