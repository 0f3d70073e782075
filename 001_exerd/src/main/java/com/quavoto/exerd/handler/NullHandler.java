/*
 * Fallback command handler that does no work; it only reports, through Debug.err, the name and id
 * of the command that still lacks a real handler, and returns null.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.library.log.Debug;

import java.text.MessageFormat;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.common.NotDefinedException;

public class NullHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		try		{
			Debug.err(MessageFormat.format(
					"{0}({1}) 에 대한 핸들러를 만들어야 합니다.",
					event.getCommand().getName(), event.getCommand().getId()));
		} catch (NotDefinedException e) {
			// Command.getName throws NotDefinedException for an undefined command; then only the
			// stack trace is printed, and execute still returns null.
			e.printStackTrace();
		}
		return null;
		
	}	
}
