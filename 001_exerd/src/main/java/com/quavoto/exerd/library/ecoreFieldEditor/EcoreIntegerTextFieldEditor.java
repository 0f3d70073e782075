/*
 * Keeps the text field's value in the model as a whole number within int range. On focus loss,
 * text equal to the null placeholder is cleared; on focus gain, text that does not parse as an int
 * is emptied. handleEvent parses the model string and the trimmed entry, and runs a set command
 * only when they differ.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

public class EcoreIntegerTextFieldEditor extends EcoreTextFieldEditor {
	public EcoreIntegerTextFieldEditor(Composite parent, int style, CommandStack commandStack) {
		super(parent, style, commandStack);
		setEditingSupport(new IntegerTextEcoreEditingSupport());
	}

	@Override
	protected void hookControl() {
		getControl().addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				try {
					if (getText().equals(getNullText())) {
						setWatchModify(false);
						setControlValue(null);
						setWatchModify(true);
					}
				} catch (NumberFormatException e1) {
					setWatchModify(false);
					setControlValue(null);
					setWatchModify(true);
				}
			}

			public void focusGained(FocusEvent e) {
				try {
					// Fails for blanks, decimals such as "1.5" and values beyond the int range,
					// and any of these empties the field.
					Integer.parseInt(getText());
				} catch (NumberFormatException e1) {
					setWatchModify(false);
					setControlValue("");
					setWatchModify(true);
				}
			}
		});
		super.hookControl();
	}

	@Override
	public void handleEvent(Event event) {
		if (getControl().isDisposed() && !isDisposed())
			dispose();
		if (isDisposed())
			return;
		if (isWatchModify()) {
			Object value = getControlValue();
			setWatchModify(false);

			Command cmd = null;
			try {
				Integer after = null;
				String model = (String) getEditingSupport().getValue(getOwner(), getFeature());
				if (model != null)
					after = Integer.parseInt(model);

				if (value instanceof String) {
					value = ((String) value).trim();
				}
				if (value == null || value.toString().isEmpty()) {
					if (after != null) {
						cmd = getSetModelValueCommand(null);
					}
				} else {
					// Text outside the int range, for example "3000000000", throws here; the catch
					// below drops it and no command runs.
					Integer before = Integer.parseInt((String) value);
					if (!before.equals(after) && isValueChanged(before)) {
						// String.valueOf writes the number in plain form, so an entry of " +7 " is
						// stored as "7".
						cmd = getSetModelValueCommand(String.valueOf(before));

					}
				}
			} catch (Exception e) {
			}
			if (cmd != null) {
				getCommandStack().execute(cmd);
			}

			// On focus loss the field is reset to the model's value, so text that was rejected or
			// did not parse does not stay visible.
			if (event.type == SWT.FocusOut) {
				restoreValue();
				if (getEditingSupport().getErrorMessage() != null)
					MessageDialog.openError(getControl().getShell(), "Error", editingSupport.getErrorMessage());
			}
		}
		setWatchModify(true);
	}

}
