/*
 * Provides a tray dialog whose createDialogArea returns the inherited area unchanged.
 */
package com.quavoto.exerd.handler.Helper;

import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class ConfirmVersionDialog extends TrayDialog {

	protected ConfirmVersionDialog(Shell shell) {
		super(shell);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Control area = super.createDialogArea(parent);
		Composite composite = (Composite) area;
		
		

		return composite;
	}

}
