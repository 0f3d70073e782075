/*
 * Lays out labelled key and value text fields in a two-column grid and copies their text into
 * plain fields when OK is pressed, so the values stay readable once the dialog has closed.
 */
package com.quavoto.exerd.library;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Asks for one property: a key and its value. After OK, getKey and getValue give what was typed.
 */
public class PropertyDialog extends Dialog {

	private Text keyText;
	private Text valueText;
	private String key;
	private String value;

	public PropertyDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Property"); //$NON-NLS-1$
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		area.setLayout(new GridLayout(2, false));
		new Label(area, SWT.NONE).setText("Key:"); //$NON-NLS-1$
		keyText = new Text(area, SWT.BORDER);
		// Width hint of 300 pixels with the default height.
		keyText.setLayoutData(new GridData(300, SWT.DEFAULT));
		new Label(area, SWT.NONE).setText("Value:"); //$NON-NLS-1$
		valueText = new Text(area, SWT.BORDER);
		valueText.setLayoutData(new GridData(300, SWT.DEFAULT));
		return area;
	}

	@Override
	protected void okPressed() {
		// The texts are read before super.okPressed, which closes the dialog and disposes the text
		// widgets; afterwards they could not be read.
		key = keyText.getText();
		value = valueText.getText();
		super.okPressed();
	}

	/**
	 * Null until OK has been pressed; Cancel leaves both values unset.
	 */
	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
