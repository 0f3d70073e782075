package com.quavoto.exerd.library;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * A dialog containing a text field. The text field can be configured to support
 * multiline or not. Users can press enter to commit their changes.
 */
public class TextAreaDialog extends Dialog {
	private String result;
	private String textString;
	private String title;
	private Text text;
	private boolean useMultiLineText = true;
	private boolean editable = true;

	/**
	 * Creates a TextAreaDialog.
	 * 
	 * @param shell
	 *            Shell
	 */
	public TextAreaDialog(Shell shell) {
		super(shell);
	}

	/**
	 * 
	 * Returns the result.
	 * @return result
	 */
	public String getResult() {
		return result;
	}

	/**
	 * Sets the text in the dialog.
	 * 
	 * @param string
	 *            String
	 */
	public void setText(String string) {
		textString = string;
		// Before the widget exists, the string is only stored. createDialogArea then applies it.
		if (text != null) {
			if (string != null)
				text.setText(string);
		}
	}

	/**
	 * Set the title of the dialog.
	 * 
	 * @param string
	 *            String
	 */
	public void setTitle(String string) {
		title = string;
		if (getShell() != null) {
			if (title != null)
				getShell().setText(string);
		}
	}

	// override
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt
	 * .widgets.Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout());
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		applyDialogFont(composite);
		
		int style = SWT.BORDER;
		style |= SWT.H_SCROLL;
		if (isUseMultiLineText())
		{
			style |= SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL;
		}
		
		text = new Text(composite, style);
		GridData textData = new GridData(GridData.FILL_BOTH);
		textData.widthHint = 400;
		textData.heightHint = 300;
		text.setLayoutData(textData);
		text.setFont(composite.getFont());
		text.setEditable(isEditable());
		
		if (textString != null) {
			setText(textString);
		}
		
		// The title is applied here because the shell exists by now, even if setTitle was called
		// earlier.
		setTitle(title);

		if (isUseMultiLineText()) {
			text.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent keyEvent) {
					// checks for Ctrl+Enter
					if ((keyEvent.stateMask & SWT.CTRL) != 0
							&& keyEvent.character == '\r') {
						okPressed();
					}
				}
			});
		} else {
			text.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent keyEvent) {
					// In single-line mode, Enter commits whatever modifiers are held.
					if (keyEvent.character == '\r') {
						okPressed();
					}
				}
			});
		}

		return composite;
	}

	// override
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#okPressed()
	 */
	protected void okPressed() {
		// The text is read before super closes the dialog and disposes the widget. The result
		// stays null if the dialog is cancelled.
		result = text.getText();
		super.okPressed();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.window.Window#close()
	 */
	public boolean close() {
		if (text != null) {
			if (text.isDisposed() == false) {
				text.dispose();
				// Clearing the field makes later setText calls only store the string.
				text = null;
			}
		}
		return super.close();
	}

	/**
	 * Sets whether the text is made up of multiple lines.
	 * 
	 * @param useMultiLineText
	 *            boolean
	 */
	public void setUseMultiLineText(boolean useMultiLineText) {
		this.useMultiLineText = useMultiLineText;
	}

	/**
	 * Is the text displayed a multi-line text?
	 * 
	 * @return boolean True if it is multi-line text
	 */
	public boolean isUseMultiLineText() {
		return useMultiLineText;
	}

	/**
	 * Is the text widget editable?
	 * 
	 * @return boolean
	 */
	public boolean isEditable() {
		return editable;
	}

	/**
	 * @param editable
	 *            boolean
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
	}
}
