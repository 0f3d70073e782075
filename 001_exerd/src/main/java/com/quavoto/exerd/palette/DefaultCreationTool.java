/*
 * Passes any key that the creation tool does not handle to the viewer's key handler, so viewer
 * shortcuts keep working while creating.
 */
package com.quavoto.exerd.palette;

import org.eclipse.gef.tools.CreationTool;
import org.eclipse.swt.events.KeyEvent;

public class DefaultCreationTool extends CreationTool {
	
	@Override
	protected boolean handleKeyDown(KeyEvent event) {
		boolean isHandled = super.handleKeyDown(event);
		
		if (!isHandled) {
			getCurrentViewer().getKeyHandler().keyPressed(event);
		}

		// The original result is returned even when the viewer's key handler has handled the key.
		return isHandled;
	}
}
