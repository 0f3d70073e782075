/*
 * Keeps the text field's value in the model as a decimal string parsed with BigDecimal. On focus
 * loss, text equal to the null placeholder is cleared; on focus gain, text that does not parse is
 * emptied so the user starts from a blank field. handleEvent compares the trimmed entry with the
 * model's value and runs a set command only when the number differs.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import java.math.BigDecimal;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

public class EcoreDecimalTextFieldEditor extends EcoreTextFieldEditor {
	public EcoreDecimalTextFieldEditor(Composite parent, int style, CommandStack commandStack) {
		super(parent, style, commandStack);
		setEditingSupport(new DecimalTextEcoreEditingSupport());
	}

	@Override
	protected void hookControl() {
		getControl().addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				try {
					// Text equal to the null placeholder is cleared from the control before focus
					// moves away.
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
					// The parse checks only whether the text is a number; text that does not
					// parse, such as the null placeholder, is emptied.
					new BigDecimal(getText());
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
				BigDecimal after = null;
				String model = (String) getEditingSupport().getValue(getOwner(), getFeature());
				if (model != null)
					after = new BigDecimal(model);

				if (value instanceof String) {
					value = ((String) value).trim();
				}
				// Blank text clears the model, but only when it holds a value, so clearing an
				// empty field issues no command.
				if (value == null || value.toString().isEmpty()) {
					if (after != null) {
						cmd = getSetModelValueCommand(null);
					}
				} else {
					BigDecimal before = new BigDecimal((String) value);
					// BigDecimal.equals also compares scale, so "1.0" against a model value of
					// "1.00" counts as a change.
					if (!before.equals(after) && isValueChanged(before)) {
						// toPlainString writes no exponent, so an entry of "1E+3" is stored as
						// "1000".
						cmd = getSetModelValueCommand(before.toPlainString());
					}
				}
			} catch (Exception e) {
			}
			if (cmd != null) {
				getCommandStack().execute(cmd);
			}

			if (event.type == SWT.FocusOut) {
				restoreValue();
				if (getEditingSupport().getErrorMessage() != null)
					MessageDialog.openError(getControl().getShell(), "Error", editingSupport.getErrorMessage());
			}
		}
		setWatchModify(true);
	}

	/**
	 * Prints a 38-digit BigDecimal; nothing in the editor calls it.
	 */
	static public void main(String[] args) {
		BigDecimal bd = new BigDecimal("99999999999999999999999999999999999998");
		System.out.println(bd);
	}
}
