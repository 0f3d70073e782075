/*
 * Extends the GEF command stack with a lock, which makes execute ignore new commands, and with
 * cancelLastCommand, which undoes the top command and drops it from history so that it cannot be
 * redone. The base class keeps its undo stack private, so getUndoable reaches it through
 * reflection.
 */
package com.quavoto.exerd.library.ui.gef;

import java.lang.reflect.Field;
import java.util.Stack;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;

public class ExtendedCommandStack extends CommandStack {
	
	private boolean isLocked = false;
	private Stack<Command> undoable;
	
	public ExtendedCommandStack(){
		super();
	}
	
	
	/**
	 * Does nothing when there is nothing to undo or while locked. The command is removed before it
	 * is undone, so unlike the base undo it never lands on the redo stack; the final
	 * notifyListeners refreshes listeners because the top command has changed.
	 */
	public void cancelLastCommand(){
		if (!canUndo() || isLocked()) return;
		
		// get the command to be undone
		Command command = getUndoCommand();
		// drop it from the undo stack so it cannot be redone
		getUndoable().remove(command);
		
		notifyListeners(command, PRE_UNDO);
		command.undo();
		notifyListeners(command, POST_UNDO);
		
		// the top command has changed, update the undo/redo actions
		notifyListeners();
	}
	
	
	@Override
	public void execute(Command command) {
		if (isLocked) return;
		super.execute(command);
	}
	
	
	/**
	 * Reads the superclass field named undoable once and caches it for later calls; if reflection
	 * fails, the stack trace is printed and null is returned.
	 */
	@SuppressWarnings("unchecked")
	protected Stack<Command> getUndoable() {
		if (undoable == null){
			try {
				Field field = CommandStack.class.getDeclaredField("undoable");
				field.setAccessible(true);
				undoable = (Stack<Command>)field.get(this);
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return undoable;
	}
	
	
	public boolean isLocked() {
		return isLocked;
	}
	

	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}
	
	
}
