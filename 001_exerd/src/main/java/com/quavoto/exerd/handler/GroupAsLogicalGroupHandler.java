/*
 * Declares the command ID for grouping into a logical column group, but doExecute does no work and
 * returns null, so running it changes nothing.
 */
package com.quavoto.exerd.handler;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;

public class GroupAsLogicalGroupHandler extends ExerdHandler implements IHandler {
	
	public static final String COMMAND_ID = "com.quavoto.exerd.core.command.groupAsLogicalColumnGroup";

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		return null;
	}
}
