/*
 * Check-box toolbar action that switches whether the console comes forward when text is written.
 * Its checked state starts from the stored preference. run stores the new state, and ErdConsole's
 * preference listener passes it on to the console's streams.
 */
package com.quavoto.exerd.console;

import com.quavoto.exerd.core.ExerdCore;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;

public class ShowErdConsoleOnOut extends Action {

	public ShowErdConsoleOnOut() {
		super(Messages.ShowErdConsoleOnOut_SHOW_CONSOLE_WHEN_MESSAGE, IAction.AS_CHECK_BOX);
		setImageDescriptor(ImageDescriptor.createFromURL(ExerdCore.getDefault().getBundle().getResource("icon/common/showConsoleOnOut.gif")));//$NON-NLS-1$
		setChecked(ExerdCore.getDefault().getPreferenceStore().getBoolean("com.quavoto.exerd.preference.IConsolePreferenceConstants.SHOW_CONSOLE_WHEN_WRITE"));
	}
	
	@Override
	public void run() {
		boolean value = isChecked();
		ExerdCore.getDefault().getPreferenceStore().setValue("com.quavoto.exerd.preference.IConsolePreferenceConstants.SHOW_CONSOLE_WHEN_WRITE", value);
		// Printed after the preference is saved, so the note is written with the new show-on-write
		// setting already applied.
		if(value) {
			ErdConsole.getSingleton().getInfoStream().println(Messages.ShowErdConsoleOnOut_AUTO_SHOW_ACTIVATED);
		}
		else {
			ErdConsole.getSingleton().getWarnStream().println(Messages.ShowErdConsoleOnOut_AUTO_SHOW_DEACTIVATED);
		}
	}
	
}
