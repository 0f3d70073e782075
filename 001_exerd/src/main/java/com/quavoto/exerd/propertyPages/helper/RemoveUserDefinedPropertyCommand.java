/*
 * Undoable command that removes one user-defined property entry from its map and, on undo, puts it
 * back at the position it held.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.ExerdCommand;

import org.eclipse.emf.common.util.EMap;

/**
 * the user-defined property remove command
 */
public class RemoveUserDefinedPropertyCommand extends ExerdCommand {

	private UserDefinedProperty property;

	/**
	 * Stays -1 until execute records the entry's position; while it is -1, undo appends the entry
	 * instead of inserting it.
	 */
	private int index = -1;

	/**
	 * Constructor
	 * 
	 * @param property
	 *            property
	 */
	public RemoveUserDefinedPropertyCommand(UserDefinedProperty property) {
		setLabel(Messages.RemoveUserDefinedPropertyCommand_0);
		this.property = property;
	}

	@Override
	public boolean canExecute() {
		// Executable only while the entry is still in the map.
		return property.getMap().contains(property.getEntry());
	}

	public void execute() {
		index = property.getMap().indexOf(property.getEntry());
		redo();
	}

	public void redo() {
		((EMap<String, String>) property.getMap()).removeKey(property.getEntry().getKey());
		property.getMap().remove(property.getEntry());
	}

	public void undo() {
		if (index == -1) {
			property.getMap().add(property.getEntry());
		} else {
			property.getMap().add(index, property.getEntry());
		}
	}

}
