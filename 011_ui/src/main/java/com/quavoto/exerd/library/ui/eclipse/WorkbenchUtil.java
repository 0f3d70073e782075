/*
 * Finds the workbench window that owns a control. It climbs from the control's shell up through
 * parent shells to the top one. It then matches that shell against the shell of each open
 * workbench window.
 */
package com.quavoto.exerd.library.ui.eclipse;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * 워크벤치 활용
 */
public class WorkbenchUtil {
	/**
	 * 현재 다이얼로그(shell) 을 실행한 주체(Control) 을 찾아서, workbench window 을 찾는다.
	 * 
	 * @param c
	 * @return
	 */
	public static final IWorkbenchWindow getRelatedWorkbenchWindow(Control c) {
		// Both guards throw an AssertionFailedException when the platform is not running or when
		// no workbench window is open.
		if(Platform.isRunning() == false)
			Assert.isLegal(false);
		if (PlatformUI.getWorkbench().getWorkbenchWindowCount() <= 0)
			Assert.isLegal(false);
		Shell shell = c.getShell();
		while (shell.getParent() instanceof Shell)
			shell = (Shell)shell.getParent();
		IWorkbenchWindow[] workbenchWindows = PlatformUI.getWorkbench().getWorkbenchWindows();
		for (IWorkbenchWindow each: workbenchWindows) {
			if (each.getShell() == shell)
				return each;
		}
		// This is reached when the top shell belongs to no workbench window, for example a
		// standalone shell.
		throw new RuntimeException();
	}
}
