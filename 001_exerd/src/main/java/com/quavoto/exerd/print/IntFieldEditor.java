/*
 * Edits a whole number from 0 to 100 in a bordered SWT text field and writes each accepted value
 * to an ObjectAttribute<Integer>. A key-down listener records the text and selection before each
 * keystroke, and the modify listener checks the new text and puts that record back when it is
 * invalid. Gaining focus selects all the text. main opens a standalone shell with one editor to
 * try it out.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.ObjectAttribute;

import java.math.BigInteger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class IntFieldEditor {

	/**
	 * Runs the SWT event loop until the shell is closed, then disposes the display.
	 */
	static public void main(String[] args) {
		Display d = new Display();
		Shell s = new Shell(d);
		s.setLayout(new FillLayout());
		new IntFieldEditor(s);
		s.pack();
		s.open();

		while (!s.isDisposed()) {
			if (!d.readAndDispatch()) {
				d.sleep();
			}
		}
		d.dispose();
	}

	private Text text;
	private ObjectAttribute<Integer> input;
	/**
	 * Starts empty, so an invalid change before any key event reverts the field to empty.
	 */
	private String valueBeforeModify = "";
	private Point selectionBeforeModify = new Point(0, 0);


	public IntFieldEditor(Composite container) {
		create(container);
	}

	private void create(Composite container) {
		text = new Text(container, SWT.BORDER);

		text.addListener(SWT.KeyDown, new Listener() {
			@Override
			public void handleEvent(Event e) {
				// Remember the state before a key changes the text, so that an
				// invalid edit can be undone.
				selectionBeforeModify = text.getSelection();
				valueBeforeModify = text.getText();
			}
		});
		text.addListener(SWT.Modify, new Listener() {
			@Override
			public void handleEvent(Event event) {
				handleModify(event);
			}
		});
		makeAutoSelect(text);
	}

	public Control getControl() {
		return text;
	}

	protected void handleModify(Event event) {
		String newValue = text.getText();
		if (!isValid(newValue)) {
			restoreBeforeModifyState();
			return;
		}
		if(input == null)
			Debug.log(Messages.IntFieldEditor_0);
		else {
			// parseInt cannot overflow here because isValid has capped the value at 100.
			input.setValue(Integer.parseInt(newValue));
		}
	}

	private boolean isValid(String newValue) {
		// Digits only, so an empty or negative entry fails; BigInteger compares long strings such
		// as "99999999999" without overflow, "100" and "007" pass and "101" fails.
		if(newValue.matches("[0-9]+") &&
				new BigInteger(newValue).compareTo(BigInteger.valueOf(100)) <= 0)
			return true;
		else
			return false;
	}

	private void makeAutoSelect(final Text field) {
		field.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				// asyncExec runs selectAll after the current focus event has been handled.
				field.getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						field.selectAll();
					}
				});
			}
		});
	}

	private void restoreBeforeModifyState() {
		// setText fires another Modify event, and this check stops it looping when the restored
		// text is itself invalid, such as the initial empty string.
		if (text.getText().equals(valueBeforeModify))
			return;
		text.setText(valueBeforeModify);
		text.setSelection(selectionBeforeModify);
	}

	public void setInput(ObjectAttribute<Integer> input) {
		this.input = input;
	}

	public void update() {
		// setInput must have been called first, since the attribute's value is read without a null
		// check.
		text.setText(input.getValue().toString());
	}
}
