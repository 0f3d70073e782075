/*
 * Command handler that opens the workbench preference dialog on the connection preference page,
 * and always returns null.
 */
package com.quavoto.exerd.handler;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;

public class OpenConnectionPreference extends AbstractHandler {

	/**
	 * 
	 * @return null
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// 워크벤치 윈도우를 얻는다.
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		// With no active workbench window the dialog is created with a null parent shell instead
		// of failing.
		Shell shell = (null == window) ? null : window.getShell();

		String pageId = "com.quavoto.exerd.ui.preferencePages.connection";
		// The two nulls mean no restriction on which pages are listed and no data passed to the
		// page.
		PreferenceDialog pref = PreferencesUtil.createPreferenceDialogOn(shell, pageId, null, null);
		pref.open();
			
		return null;
	}

}
