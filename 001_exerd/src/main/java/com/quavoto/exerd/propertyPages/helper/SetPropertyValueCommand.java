/*
 * Undoable command that changes the value of one user-defined property and writes the entry back
 * at its position in the map.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.ExerdCommand;

import org.eclipse.emf.common.util.EMap;

/**
 * the user-defined property modify command
 */
public class SetPropertyValueCommand extends ExerdCommand {

	private UserDefinedProperty property;

	private int index;

	private String oldValue;

	private String newValue;

	/**
	 * Constructor
	 * 
	 * @param property
	 *            property
	 * @param newValue
	 *            new value
	 */
	public SetPropertyValueCommand(UserDefinedProperty property,
			String newValue) {
		setLabel(Messages.SetPropertyValueCommand_0);
		this.property = property;
		this.newValue = newValue;
	}

	@Override
	public boolean canExecute() {
		// Only the entry's presence is checked; the key does not change, so no clash with other
		// keys can arise.
		return property.getMap().contains(property.getEntry());
	}

	public void execute() {
		// The old value and the slot index are captured once here; redo and undo only swap the
		// value and rewrite that slot, so they rely on the map order staying as it was at execute.
		oldValue = property.getValue();
		index = ((EMap<String, String>) property.getMap()).indexOfKey(property.getEntry()
				.getKey());
		redo();
	}

	public void redo() {
		property.setValue(newValue);
		updateMap();
	}

	public void undo() {
		property.setValue(oldValue);
		updateMap();
	}

	private void updateMap() {
		property.getMap().set(index, property.getEntry());
	}
}
