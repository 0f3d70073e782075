/*
 * A TrayDialog whose dialog area is the composite built by the superclass. That composite is
 * handed to fillContent for its contents and then returned to the dialog framework.
 */
package com.quavoto.exerd.library.ui.jface;

import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class WorkspaceFileDialog extends TrayDialog{

	/**
	 * Protected, so only subclasses or classes in this package can create it.
	 */
	protected WorkspaceFileDialog(Shell parentShell) {
		super(parentShell);
	}

	protected Control createDialogArea(Composite parent){
		Composite pane = (Composite) super.createDialogArea(parent);
		fillContent(pane);
		return pane;
	}

	private void fillContent(Composite pane) {
		
	}
	
	
}
