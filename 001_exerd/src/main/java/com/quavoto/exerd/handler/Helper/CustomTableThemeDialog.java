/*
 * Provides a plain JFace dialog with only the inherited behavior.
 */
package com.quavoto.exerd.handler.Helper;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Shell;

public class CustomTableThemeDialog extends Dialog {

	protected CustomTableThemeDialog(Shell parentShell) {
		super(parentShell);
	}

}
