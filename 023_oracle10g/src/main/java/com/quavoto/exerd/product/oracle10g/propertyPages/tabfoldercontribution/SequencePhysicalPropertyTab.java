/*
 * Shows and edits the physical attributes of a selected `Sequence` through seven field editors:
 * five decimal text fields and two check boxes. `createContents` must run before
 * `selectionChanged`, because it creates the editors that `selectionChanged` later uses.
 * `createContents` lays out one label/editor pair per row. On each selection change, every editor
 * is bound to the focused `Sequence` and to the matching feature from `Oracle10gPackage`. Every
 * editor is built with `getCommandStack()`, so edits made in it are passed to that command stack.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.DecimalTextEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreDecimalTextFieldEditor;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class SequencePhysicalPropertyTab extends PropertyTab {
	/**
	 * Last `Sequence` taken from a selection. It is replaced only when the first selected element
	 * is a `Sequence`; otherwise the editors are rebound to the previous value, which is null
	 * until a `Sequence` has been selected.
	 */
	private Sequence focusElement;
	private EcoreDecimalTextFieldEditor incrementFieldEditor;
	private EcoreDecimalTextFieldEditor cacheFieldEditor;
	private EcoreDecimalTextFieldEditor startFieldEditor;
	private EcoreDecimalTextFieldEditor minValueFieldEditor;
	private EcoreDecimalTextFieldEditor maxValueFieldEditor;
	private EcoreButtonFieldEditor cycleFieldEditor;
	private EcoreButtonFieldEditor orderFieldEditor;
	
	/**
	 * Reads only the first element of the selection and casts the selection to
	 * `IStructuredSelection` without checking. Every editor is then rebound, even when the
	 * selection held no `Sequence`.
	 */
	public void selectionChanged(SelectionChangedEvent event)
	{
		IStructuredSelection selection = (IStructuredSelection)event.getSelection();
		Object firstElement = selection.getFirstElement();
		if(firstElement instanceof Sequence)
			focusElement = (Sequence)firstElement;
		// Each editor gets the same target object plus its own feature. If a pairing is swapped
		// here, the field edits the wrong attribute.
		incrementFieldEditor.setInput(focusElement, Oracle10gPackage.eINSTANCE.getSequence_Increment());
		startFieldEditor.setInput(focusElement, Oracle10gPackage.eINSTANCE.getSequence_Start());
		minValueFieldEditor.setInput(focusElement, Oracle10gPackage.eINSTANCE.getSequence_MinValue());
		maxValueFieldEditor.setInput(focusElement, Oracle10gPackage.eINSTANCE.getSequence_MaxValue());
		cycleFieldEditor.setInput(focusElement, Oracle10gPackage.eINSTANCE.getSequence_Cycle());
		cacheFieldEditor.setInput(focusElement, Oracle10gPackage.eINSTANCE.getSequence_Cache());
		orderFieldEditor.setInput(focusElement, Oracle10gPackage.eINSTANCE.getSequence_Order());
		
	}
	protected void configure() {
	}
	/**
	 * The two-column grid fills row by row. Each create method adds exactly one label and then one
	 * control, so each label lands in column one next to its editor. The call order fixes the row
	 * order: Increment, Start, MinValue, MaxValue, Cache, CYCLE, ORDER.
	 */
	protected void createContents(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		// `false` lets the label column take its natural width, so the editor column is not forced
		// to an equal share.
		container.setLayout(new GridLayout(2, false));
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		createIncrementField(container);
		createStartField(container);
		createMinValueField(container);
		createMaxValueField(container);
		createCacheField(container);
		createCycleField(container);
		createOrderFiled(container);
	}
	/**
	 * Check-box editor for the cycle flag. It uses `DefaultEcoreEditingSupport`, unlike the
	 * decimal fields.
	 */
	private void createCycleField(Composite container) {
		Label label = new Label(container, SWT.NULL);
		label.setText("CYCLE:");
		
		// `SWT.CHECK` makes the control a check box.
		cycleFieldEditor = new EcoreButtonFieldEditor(container, SWT.CHECK, getCommandStack());
		cycleFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		cycleFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
	}
	private void createOrderFiled(Composite container) {
		Label label = new Label(container, SWT.NULL);
		label.setText("ORDER:");
		
		orderFieldEditor = new EcoreButtonFieldEditor(container, SWT.CHECK, getCommandStack());
		orderFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		orderFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
	}
	/**
	 * Decimal text field pattern, shared by the Cache, MaxValue, MinValue, Start and Increment
	 * rows: a bordered text control with `DecimalTextEcoreEditingSupport`, stretched across its
	 * column.
	 */
	private void createCacheField(Composite container) {
		Label label = new Label(container, SWT.NULL);
		label.setText("CACHE:");
		
		cacheFieldEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, getCommandStack());
		cacheFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
		cacheFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
	private void createMaxValueField(Composite container) {
		Label label = new Label(container, SWT.NULL);
		label.setText("MaxValue:");
		
		maxValueFieldEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, getCommandStack());
		maxValueFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
		maxValueFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
	private void createMinValueField(Composite container) {
		Label label = new Label(container, SWT.NULL);
		label.setText("MinValue:");
		
		minValueFieldEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, getCommandStack());
		minValueFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
		minValueFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
	private void createStartField(Composite container)
	{
		Label label = new Label(container, SWT.NULL);
		label.setText("Start:");
		
		startFieldEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, getCommandStack());
		startFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
		startFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
	private void createIncrementField(Composite container) {
		Label label = new Label(container, SWT.NULL);
		label.setText("Increment:");
		
		incrementFieldEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, getCommandStack());
		incrementFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
		incrementFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
}
