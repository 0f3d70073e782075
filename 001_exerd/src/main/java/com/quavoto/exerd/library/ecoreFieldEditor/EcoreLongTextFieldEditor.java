/*
 * Edits a numeric model attribute through a plain text field, with no unit conversion. Focus
 * listeners swap the null placeholder for an empty field and back. handleEvent parses the trimmed
 * text and executes a set-value command on the command stack only when the number differs from the
 * stored one, or clears the attribute when the field is emptied. The watch-modify flag is switched
 * off around each of these steps so the editor's own updates are not written back.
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

public class EcoreLongTextFieldEditor extends EcoreTextFieldEditor {

	public EcoreLongTextFieldEditor(Composite parent, int style, CommandStack commandStack) {
		super(parent, style, commandStack);
		setEditingSupport(new LongTextEcoreEditingSupport());
	}

	protected void hookControl() {
		getControl().addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent e) {
				try {
					// Only the exact placeholder text is replaced with null; other text is left as
					// typed.
					if (getText().equals(getNullText())) {
						setWatchModify(false);
						setControlValue(null);
						setWatchModify(true);
					}
				} catch (NumberFormatException ne) {
					setWatchModify(false);
					setControlValue(null);
					setWatchModify(true);
				}
			}

			// A parse failure means the field holds non-numeric text, such as the placeholder, so
			// it is cleared for typing.
			public void focusGained(FocusEvent e) {
				try {
					Long.parseLong(getText());
				} catch (NumberFormatException ne) {
					setWatchModify(false);
					setControlValue("");
					setWatchModify(true);
				}
			}
		});
		super.hookControl();
	}

	// 텍스트 값을 변경하면 호출되고 모델 값을 변경함
	@Override
	public void handleEvent(Event event) {
		if (this.getControl().isDisposed() && !this.isDisposed()) {
			this.dispose();
		}
		if (this.isDisposed()) {
			return;
		}
		if (this.isWatchModify()) {
			Object value = getControlValue();
			setWatchModify(false);
			Command command = null;
			try {
				Long oldValue = null;
				String oldStringValue = (String) getEditingSupport().getValue(getOwner(), getFeature());
				if (oldStringValue != null) {
					oldValue = Long.parseLong(oldStringValue);
				}
				if (value instanceof String) {
					value = ((String) value).trim();
				}
				if (value == null || value.toString().isEmpty()) {
					if (oldValue != null) {
						command = getSetModelValueCommand(null);
					}
				} else {
					// Non-numeric input throws here and is dropped by the empty catch, so no
					// command is made.
					Long longValue = Long.parseLong((String) value);
					// 기존과 변화가 있을 때만 모델을 변경함. 새 값이 동일한 경우에는 모델을 변경하지 않음
					if (!longValue.equals(oldValue)) {
						if (isValueChanged(longValue)) {
							command = getSetModelValueCommand(String.valueOf(longValue));
						}
					}
				}
			} catch (Exception e) {
			}

			if (command != null) {
				getCommandStack().execute(command);
			}

			if (event.type == SWT.FocusOut) {
				// On focus out the field is rebuilt from the model, discarding rejected input
				// before any error is shown.
				restoreValue();
				if (getEditingSupport().getErrorMessage() != null) {
					MessageDialog.openError(getControl().getShell(), "Error", editingSupport.getErrorMessage());
				}
			}
		}
		setWatchModify(true);
	}

}
