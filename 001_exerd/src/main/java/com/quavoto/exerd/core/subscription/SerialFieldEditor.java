/*
 * Wraps one bordered, centered SWT text box that holds a four-character group of a serial key.
 * Typing a fourth character moves focus to the next control in tab order. Gaining focus selects
 * all of the text once pending events have run. Losing focus rewrites the text as trimmed upper
 * case, and the normalizing flag keeps that rewrite from moving focus again.
 */
package com.quavoto.exerd.core.subscription;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class SerialFieldEditor {

	private Text text;

	/**
	 * True only while focusLost rewrites the text, so the modify listener can tell that rewrite
	 * apart from user typing.
	 */
	private boolean normalizing;

	public SerialFieldEditor(Composite parent) {
		this.text = new Text(parent, SWT.BORDER | SWT.CENTER);
		this.text.setLayoutData(new GridData(GridData.FILL_BOTH));
		hookField(this.text);
	}

	public Control getControl() {
		return text;
	}

	public Text getText() {
		return text;
	}

	private void hookField(final Text field) {
		field.addListener(SWT.Modify, new Listener() {
			@Override
			public void handleEvent(Event e) {
			}
		});

		// 4글자가 입력되면 다음 필드로 포커스를 넘긴다.
		field.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Only an exact length of four triggers traversal. A longer paste, such as a whole
				// 16-character serial, stays in this field.
				if (!normalizing && field.getText().length() == 4) {
					field.traverse(SWT.TRAVERSE_TAB_NEXT);
				}
			}
		});

		// 포커스를 얻으면 전체 선택하고, 잃으면 텍스트를 트림후 대문자화한다.
		field.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
				// selectAll is deferred with asyncExec so that it runs after the current focus
				// event has been fully processed.
				field.getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						field.selectAll();
					}
				});
			}

			public void focusLost(FocusEvent e) {
				// setText fires the modify listeners again; focus is not moved on while normalizing.
				normalizing = true;
				try {
					field.setText(field.getText().toUpperCase().trim());
				} finally {
					normalizing = false;
				}
			}
		});
	}
}
