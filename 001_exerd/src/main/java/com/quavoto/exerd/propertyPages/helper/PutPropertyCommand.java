/*
 * Undoable command that adds one key/value entry to an EMap. canExecute refuses to run when the
 * key is already present, so undo can restore the earlier state simply by removing the key.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.ExerdCommand;

import org.eclipse.emf.common.util.EMap;

public class PutPropertyCommand extends ExerdCommand {

	private EMap<String, String> map;
	private String key;
	private String value;

	public PutPropertyCommand(EMap<String, String> map, String key, String value) {
		setLabel(Messages.PutPropertyCommand_0);
		this.map = map;
		this.key = key;
		this.value = value;
	}

	@Override
	public boolean canExecute() {
		// A key that is already present is refused, because undo removes the key and would
		// otherwise lose the earlier value.
		if (map.containsKey(key)) {
			return false;
		}

		return true;
	}

	@Override
	public void execute() {
		redo();
	}

	@Override
	public void redo() {
		map.put(key, value);
	}

	@Override
	public void undo() {
		map.removeKey(key);
	}

}
