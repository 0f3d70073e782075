/*
 * Undoable command that renames the key of one user-defined property, keeping the entry at its
 * position in the map.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.ExerdCommand;

public class SetPropertyKeyCommand extends ExerdCommand {

	private UserDefinedProperty property;

	private int index;

	private String oldKey;

	private String newKey;

	/**
	 * Constructor
	 * 
	 * @param property
	 *            property
	 * @param newKey
	 *            newKey
	 */
	public SetPropertyKeyCommand(UserDefinedProperty property,
			String newKey) {
		setLabel(Messages.SetPropertyKeyCommand_0);
		this.property = property;
		this.newKey = newKey;
	}

	@Override
	public boolean canExecute() {
		// Refused when the entry has left the map or newKey is already used, e.g. renaming a to b
		// while b exists, so keys stay unique.
		if (property.getMap().contains(property.getEntry())
				&& !property.getMap().containsKey(newKey)) {
			return true;
		}
		return false;
	}

	public void execute() {
		oldKey = property.getKey();
		// The slot is found once from the old key and reused by redo and undo, which write the
		// entry with its changed key back into that same slot.
		index = property.getMap().indexOfKey(oldKey);
		redo();
	}

	public void redo() {
		property.setKey(newKey);
		updateMap();
	}

	public void undo() {
		property.setKey(oldKey);
		updateMap();
	}

	private void updateMap() {
		property.getMap().set(index, property.getEntry());
	}
}
