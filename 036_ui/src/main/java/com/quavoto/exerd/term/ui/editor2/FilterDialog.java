/*
 * A tray dialog whose shell gets the full standard trim: title, close, minimize, maximize and
 * resize.
 */
package com.quavoto.exerd.term.ui.editor2;

import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

public class FilterDialog extends TrayDialog {

	protected FilterDialog(Shell shell) {
		super(shell);
		setShellStyle(SWT.SHELL_TRIM);
	}
}
