/*
 * Shows a label above a multi-line editor for the expression of the selected check constraint; the
 * editor writes through the command stack. Each selection change rebinds the editor to the first
 * selected item if it is a CheckConstraint. Otherwise the editor is bound to null, which clears
 * it.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ConstraintPhysicalAttributesPropertyTabForViewer extends
		PropertyTab {
	private EcoreTextFieldEditor conditionFieldEditor;

	public ConstraintPhysicalAttributesPropertyTabForViewer() {
	}

	@Override
	protected void createContents(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, true));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		Label conditionLabel = new Label(composite, SWT.NONE);
		conditionLabel
				.setText(Messages.ConstraintPhysicalAttributesPropertyTabForViewer_0);
		conditionFieldEditor = new EcoreTextFieldEditor(composite, SWT.BORDER
				| SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI, getCommandStack());
		conditionFieldEditor
				.setEditingSupport(new TextEcoreEditingSupport(true));
		conditionFieldEditor.getControl().setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, true));

	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selection = (IStructuredSelection) event
				.getSelection();
		Object element = selection.getFirstElement();
		CheckConstraint checkConstraint = null;
		// An empty selection, or a first item of another type, leaves checkConstraint null, so the
		// editor is unbound rather than showing a stale expression.
		if (element instanceof CheckConstraint) {
			checkConstraint = (CheckConstraint) element;
		}
		conditionFieldEditor.setInput(checkConstraint,
				ExerdPackage.eINSTANCE.getCheckConstraint_Expression());
	}

}
