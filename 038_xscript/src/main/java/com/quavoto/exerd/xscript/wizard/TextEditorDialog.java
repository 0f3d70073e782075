/*
 * Modal, resizable dialog that shows a multi-line text area preloaded with a given string and
 * titled with a given name. The edited text is captured only when OK is pressed, and the caller
 * reads it back through getText after the dialog closes.
 */
package com.quavoto.exerd.xscript.wizard;

import com.quavoto.exerd.core.ExerdCore;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class TextEditorDialog extends Dialog {
	
	private String text;
	private Text textArea;
	private String resultText;
	private String name;

	public TextEditorDialog(Shell parentShell, String text, String name) {
		super(parentShell);
		// SHELL_TRIM lets the user resize the dialog, and getDialogBoundsSettings stores that
		// size.
		setShellStyle(SWT.SHELL_TRIM | SWT.APPLICATION_MODAL);
		this.text = text;
		this.name = name;
	}

	@Override
	protected IDialogSettings getDialogBoundsSettings() {
		// Bounds are kept in a settings section named after this class. When that section is
		// missing, a new one is created with a starting size of 400 by 300.
		IDialogSettings settings = ExerdCore.getDefault().getDialogSettings().getSection(getClass().getCanonicalName());
		if (settings == null) {
			settings = ExerdCore.getDefault().getDialogSettings().addNewSection(getClass().getCanonicalName());
			settings.put("DIALOG_WIDTH", 400);
			settings.put("DIALOG_HEIGHT", 300);
		}
		return settings;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.getShell().setText(name);
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		textArea = new Text(container, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
		textArea.setText(text);

		return container;
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		// The text is copied before super.buttonPressed because OK closes the dialog and disposes
		// the text area. On any other button resultText is left unset, so getText returns whatever
		// it held before.
		if (buttonId == IDialogConstants.OK_ID) {
			resultText = textArea.getText();
		} 
		super.buttonPressed(buttonId);
	}
	
	public String getText() {
		return resultText;
	}
}
