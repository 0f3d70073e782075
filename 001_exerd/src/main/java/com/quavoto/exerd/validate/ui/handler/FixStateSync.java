/*
 * Keeps the resolved marks of a validation result tree in step with undo and redo of one command.
 * The first undo records each node's resolve message, and every undo then clears all marks; redo
 * writes the recorded messages back. start registers the listener, and execute needs no action.
 */
package com.quavoto.exerd.validate.ui.handler;

import com.quavoto.exerd.command.ICommandListener;
import com.quavoto.exerd.command.IListenableCommand;
import com.quavoto.exerd.validate.IValidationResult;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;

@Deprecated
public class FixStateSync implements ICommandListener {
	private IValidationResult validationResult;
	private Map<IValidationResult, String> resoloveMessages;
	private final IListenableCommand command;
	
	public FixStateSync(IListenableCommand command, IValidationResult validationResult) {
		this.command = command;
		this.validationResult = validationResult;
	}
	
	public void commandDidExecute(IListenableCommand command) {
	}
	
	public void commandDidRedo(IListenableCommand command) {
		TreeIterator<IValidationResult> iter = validationResult.getTreeIterator();
		while (iter.hasNext()) {
			IValidationResult next = iter.next();
			// A node missing from the saved map gets null, the same state an undo leaves.
			next.markResolve(this.resoloveMessages.get(next));
		}
	}
	
	public void commandDidUndo(IListenableCommand command) {
		// Messages are captured only once, at the first undo, while the marks still hold the
		// values the command set.
		if (resoloveMessages == null) {
			resoloveMessages = new HashMap<IValidationResult, String>();
			TreeIterator<IValidationResult> iter = validationResult.getTreeIterator();
			while (iter.hasNext()) {
				IValidationResult next = iter.next();
				resoloveMessages.put(next, next.getResolveMessage());
			}
		}
		
		TreeIterator<IValidationResult> iter = validationResult.getTreeIterator();
		while (iter.hasNext()) {
			IValidationResult next = iter.next();
			next.markResolve(null);
		}
	}

	public void start() {
		this.command.addCommandListener(this);
	}
	
}
