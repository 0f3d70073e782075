/*
 * Brings the workbench window to the design perspective: it resets that perspective if it is
 * already active, switches to it otherwise, and opens a new page with it on the workspace root
 * when the window has no active page.
 */
package com.quavoto.exerd.handler;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.handlers.HandlerUtil;

public class RestorePerspectiveHandler extends AbstractHandler {
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IWorkbenchWindow window = HandlerUtil
				.getActiveWorkbenchWindow(event);
		// With no active workbench window, the command does nothing.
		if (window == null)
			return null;

		IWorkbenchPage activePage = window.getActivePage();
		if (activePage != null) {
			// The id comparison decides between resetting the current layout and replacing the
			// page's perspective with the registered design descriptor.
			if (activePage.getPerspective().getId()
					.equals("com.quavoto.exerd.perspective.design")) { //$NON-NLS-1$
				activePage.resetPerspective();
			} else {
				IPerspectiveDescriptor desc = PlatformUI.getWorkbench()
						.getPerspectiveRegistry().findPerspectiveWithId(
								"com.quavoto.exerd.perspective.design"); //$NON-NLS-1$
				activePage.setPerspective(desc);
			}
		}
		else {
			try {
				// A failure to open the page only prints the stack trace; the handler still
				// returns null.
				window.openPage("com.quavoto.exerd.perspective.design", ResourcesPlugin //$NON-NLS-1$
						.getWorkspace().getRoot());
			} catch (WorkbenchException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
