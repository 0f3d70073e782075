/*
 * Edits a ConstraintSearchRequest with four checkboxes in a single four-column row, one per
 * included constraint type. hook binds each checkbox to its EMF feature so a click writes the new
 * state into input; setInput stores the request and update copies the four flags back into the
 * checkboxes. input must be set before the user clicks, since the listeners dereference it.
 */
package com.quavoto.exerd.search2.ui;

import com.quavoto.exerd.search2.model.search.ConstraintSearchRequest;
import com.quavoto.exerd.search2.model.search.SearchPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class ConstraintSearchRquestEditor implements SubEditor<ConstraintSearchRequest>{
	private Composite control;
	private ConstraintSearchRequest input;
	
	private Button btnIncludePKConstraint;
	private Button btnIncludeFKConstraint;
	private Button btnIncludeCheckConstraint;
	private Button btnIncludeUniqueConstraint;

	public ConstraintSearchRquestEditor(Composite parent, int style) {
		create(parent, style);
	}

	private void create(Composite parent, int style) {
		control = new Composite(parent, style);
		control.setLayout(new GridLayout(4, false));
		
		btnIncludePKConstraint = new Button(control, SWT.CHECK);
		btnIncludePKConstraint.setText(Messages.ConstraintSearchRquestEditor_0);
		
		btnIncludeFKConstraint = new Button(control, SWT.CHECK);
		btnIncludeFKConstraint.setText(Messages.ConstraintSearchRquestEditor_1);
		
		btnIncludeCheckConstraint = new Button(control, SWT.CHECK);
		btnIncludeCheckConstraint.setText(Messages.ConstraintSearchRquestEditor_2);
		
		btnIncludeUniqueConstraint = new Button(control, SWT.CHECK);
		btnIncludeUniqueConstraint.setText(Messages.ConstraintSearchRquestEditor_3);
		
		hook();
	}

	private void hook() {
		hookToogle(btnIncludeFKConstraint, SearchPackage.eINSTANCE.getConstraintSearchRequest_IncludeFKConstraint());
		hookToogle(btnIncludeUniqueConstraint, SearchPackage.eINSTANCE.getConstraintSearchRequest_IncludeUniqueConstraint());
		hookToogle(btnIncludePKConstraint, SearchPackage.eINSTANCE.getConstraintSearchRequest_IncludePKConstraint());
		hookToogle(btnIncludeCheckConstraint, SearchPackage.eINSTANCE.getConstraintSearchRequest_IncludeCheckConstraint());
	}

	@Override
	public Control getControl() {
		return control;
	}

	@Override
	public void setInput(ConstraintSearchRequest input) {
		// Unlike the column editor there is no null check or same-instance shortcut; every call
		// refreshes the checkboxes.
		this.input = input;
		update();
	}

	private void update() {
		// setSelection does not fire Selection, so refreshing does not echo the values back into
		// the model.
		btnIncludeFKConstraint.setSelection(input.isIncludeFKConstraint());
		btnIncludeUniqueConstraint.setSelection(input.isIncludeUniqueConstraint());
		btnIncludePKConstraint.setSelection(input.isIncludePKConstraint());
		btnIncludeCheckConstraint.setSelection(input.isIncludeCheckConstraint());
	}
	
	/**
	 * Generic binding: the listener sets the given structural feature reflectively through eSet,
	 * with the button's selection autoboxed to Boolean, and reads input at event time so it
	 * follows later setInput calls.
	 */
	private void hookToogle(Button button, EStructuralFeature feature) {
		button.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				input.eSet(feature, button.getSelection());
			}
		});
	}
}
