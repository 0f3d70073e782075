/*
 * Binds a pair of portrait and landscape radio buttons to the paper orientation of a PrintSettings
 * object. setInput pushes the model state into the buttons once they exist, and a selection on
 * either button writes the chosen orientation back.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.PaperOrientation;
import com.quavoto.exerd.model.exerd.PrintSettings;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class PageOrientationEditor {
	private Composite control;
	private Button landscapeButton;
	private Button portraitButton;
	private PrintSettings input;

	public PageOrientationEditor(Composite container) {
		create(container);
	}
	
	private void create(Composite container) {
		Composite composite = new Composite(container, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		this.control = composite;
		this.portraitButton = new Button(composite, SWT.RADIO);
		this.portraitButton.setText(Messages.PageOrientationEditor_0);
		this.landscapeButton = new Button(composite, SWT.RADIO);
		this.landscapeButton.setText(Messages.PageOrientationEditor_1);
		// The constructor calls create before any setInput, so input is null here and the buttons
		// are synced later in setInput.
		if (this.input != null)
			update();
		this.portraitButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleSelection();
			}
		});
		this.landscapeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleSelection();
			}
		});
	}

	public Composite getControl() {
		return this.control;
	}

	/**
	 * Both buttons share this handler, which reads the portrait state rather than which button
	 * fired, so any selection event writes the orientation that is currently checked. Without
	 * input it logs a bug and changes nothing.
	 */
	protected void handleSelection() {
		if (this.input == null) {
			Debug.bug(Messages.PageOrientationEditor_2);
			return;
		}
		if (this.portraitButton.getSelection())
			this.input.setPaperOrientation(PaperOrientation.PORTRAIT);
		else
			this.input.setPaperOrientation(PaperOrientation.LANDSCAPE);
	}

	public void setInput(PrintSettings settings) {
		this.input = settings;
		if (this.control != null)
			update();
	}
	
	private void update() {
		PaperOrientation orientation = this.input.getPaperOrientation();
		// An orientation other than the two known values leaves both buttons unchecked.
		this.portraitButton.setSelection(orientation == PaperOrientation.PORTRAIT);
		this.landscapeButton.setSelection(orientation == PaperOrientation.LANDSCAPE);
	}
}
