/*
 * Command handler whose execution does nothing and returns null, so running its command has no
 * effect.
 */
package com.quavoto.exerd.debug;

import com.quavoto.exerd.handler.ExerdHandler;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

public class Bug11088Handler extends ExerdHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		return null;
	}

}
