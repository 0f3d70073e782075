package com.quavoto.exerd.diff.ui.internal;

import com.quavoto.exerd.library.java.Assert;

import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.gef.commands.Command;

/**
 * 
 * Command object that stores the changes made to the left and right models
 * and toggles them on undo and redo.
 * 
 */
public class RollbackCommand extends Command {

	private ChangeDescription leftDescription;
	private ChangeDescription rightDescription;

	/**
	 * 
	 * @param leftDescription change description to apply to the left-hand model
	 *        on undo
	 * @param rightDescription change description to apply to the right-hand
	 *        model on undo
	 */
	public RollbackCommand(ChangeDescription leftDescription,
			ChangeDescription rightDescription) {
		// Both must be non-null, because undo and redo dereference each without checks.
		Assert.areNotNull(leftDescription, rightDescription);
		this.leftDescription = leftDescription;
		this.rightDescription = rightDescription;
	}

	/**
	 * Does nothing, since the stored changes are already present in the models.
	 */
	public void execute() {
	}

	/**
	 * 
	 * Applies and reverses both {@link ChangeDescription}s.
	 */
	public void redo() {
		// applyAndReverse leaves each description holding the inverse, so undo and redo can share
		// these calls.
		this.leftDescription.applyAndReverse();
		this.rightDescription.applyAndReverse();
	}

	/**
	 * 
	 * Applies and reverses both {@link ChangeDescription}s.
	 */
	public void undo() {
		this.leftDescription.applyAndReverse();
		this.rightDescription.applyAndReverse();
	}
}
