/*
 * Debug command handler that prints whether the Eclipse platform is running and then the DebugTool
 * class, returning null.
 */
package com.quavoto.exerd.debug;

import com.quavoto.devkit.DebugTool;
import com.quavoto.exerd.handler.ExerdHandler;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Platform;

public class DebugHandler extends ExerdHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		System.out.println(Platform.isRunning());
		// Resolving the class literal makes this call fail with a NoClassDefFoundError if
		// DebugTool cannot be loaded.
		System.out.println(DebugTool.class);
		return null;
	}

}
