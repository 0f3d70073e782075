/*
 * Finds the workbench window that owns an SWT control. It climbs from the control's shell to the
 * top-level shell and compares that shell with each open workbench window's shell.
 */
package com.quavoto.exerd.library.eclipse;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class WorkbenchUtil {

	/**
	 * 컨트롤과 연관된 작업공간 창을 반환한다.
	 */
	public final static IWorkbenchWindow getRelatedWorkbenchWindow(
			Control control) {
		// Each check throws IllegalArgumentException, either when the platform isn't running or
		// when no workbench window is open.
		Assert.isLegal(Platform.isRunning());
		Assert.isLegal(PlatformUI.getWorkbench().getWorkbenchWindowCount() > 0);

		Shell shell = control.getShell();
		// Climbing through parent shells lets a control inside a dialog resolve to the window that
		// opened the dialog.
		while (shell.getParent() instanceof Shell) {
			shell = (Shell) shell.getParent();
		}

		for (IWorkbenchWindow each : PlatformUI.getWorkbench()
				.getWorkbenchWindows()) {
			if (each.getShell() == shell) {
				return each;
			}
		}
		// Reached when the top-level shell belongs to no workbench window, such as a standalone
		// shell.
		throw new RuntimeException();
	}
}
