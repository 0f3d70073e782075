/*
 * Edits the four page margins of a PrintSettings as a two-column grid of labels and integer field
 * editors, in the order top, right, bottom, left. setInput looks up each margin's ObjectAttribute
 * on the settings, hands one to each field editor and then loads the current values into the
 * fields. Edits then go straight back to the attributes through the field editors. main shows the
 * editor on default print settings.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
import com.quavoto.exerd.model.exerd.PrintSettings;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class MarginEditor {
	static public void main(String[] args) {
		Display d = new Display();
		Shell s = new Shell(d);
		s.setLayout(new FillLayout());
		MarginEditor marginEditor = new MarginEditor(s);
		marginEditor.setInput(ExerdFactory.eINSTANCE.createDefaultPrintSettings());
		s.pack();
		s.open();
		while (!s.isDisposed()) {
			if (!d.readAndDispatch()) {
				d.sleep();
			}
		}
		d.dispose();
	}

	private IntFieldEditor topEditor;
	private IntFieldEditor rightEditor;
	private IntFieldEditor bottomEditor;
	private IntFieldEditor leftEditor;
	private PrintSettings input;
	private Composite composite;

	public MarginEditor(Composite container) {
		create(container);
	}

	private void create(Composite container) {
		composite = new Composite(container, SWT.NONE);
		// Two columns place each label beside its field, giving four rows.
		composite.setLayout(new GridLayout(2, false));
		{
			new Label(composite, SWT.NONE).setText(Messages.MarginEditor_0);
			topEditor = new IntFieldEditor(composite);
			topEditor.getControl()
					.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			new Label(composite, SWT.NONE).setText(Messages.MarginEditor_1);
			rightEditor = new IntFieldEditor(composite);
			rightEditor.getControl()
					.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			new Label(composite, SWT.NONE).setText(Messages.MarginEditor_2);
			bottomEditor = new IntFieldEditor(composite);
			bottomEditor.getControl()
					.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			new Label(composite, SWT.NONE).setText(Messages.MarginEditor_3);
			leftEditor = new IntFieldEditor(composite);
			leftEditor.getControl()
					.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

			if(input != null)
				update();
		}
	}

	public Composite getControl() {
		return composite;
	}

	@SuppressWarnings("unchecked")
	public void setInput(PrintSettings input) {
		this.input = input;
		ObjectAttribute<Integer> top = (ObjectAttribute) input
				.getObjectAttribute(ExerdPackage.eINSTANCE.getPrintSettings_MarginTop());
		ObjectAttribute<Integer> right = (ObjectAttribute) input
				.getObjectAttribute(ExerdPackage.eINSTANCE.getPrintSettings_MarginRight());
		ObjectAttribute<Integer> bottom = (ObjectAttribute) input
				.getObjectAttribute(ExerdPackage.eINSTANCE.getPrintSettings_MarginBottom());
		ObjectAttribute<Integer> left = (ObjectAttribute) input
				.getObjectAttribute(ExerdPackage.eINSTANCE.getPrintSettings_MarginLeft());
		topEditor.setInput(top);
		rightEditor.setInput(right);
		bottomEditor.setInput(bottom);
		leftEditor.setInput(left);
		// The composite exists once the constructor has run, so setting the input also refreshes
		// all four fields.
		if(getControl() != null)
			update();
	}

	/**
	 * Each field reads its own attribute, so the order of these calls does not affect the result.
	 */
	private void update() {
		topEditor.update();
		rightEditor.update();
		leftEditor.update();
		bottomEditor.update();
	}
}
