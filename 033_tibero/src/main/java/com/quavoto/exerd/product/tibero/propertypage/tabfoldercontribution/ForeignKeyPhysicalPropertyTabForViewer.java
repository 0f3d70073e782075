/*
 * Shows and edits the on-delete rule of the foreign key constraint selected in a viewer.
 * createContents builds a label and a read-only combo whose edits go through the tab's command
 * stack. selectionChanged binds that combo to the OnDeleteRule attribute of the selected
 * constraint's Tibero physical properties. The combo has no bound object until a selection
 * arrives, and a repeat selection of the same constraint leaves the binding as it is.
 */
package com.quavoto.exerd.product.tibero.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.product.tibero.model.core.DeleteRule;
import com.quavoto.exerd.product.tibero.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ForeignKeyPhysicalPropertyTabForViewer extends PropertyTab {

	private EcoreComboFieldEditor onDeleteFieldEditor;

	@Override
	protected void createContents(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, true));
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		createOnDelete(composite);
	}

	private Composite composite = null;
	/**
	 * Constraint the combo is currently bound to. selectionChanged compares it by identity to skip
	 * rebinding when the same element is reported again.
	 */
	private ForeignKeyConstraint focusElement;

	private void createOnDelete(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		composite.setLayoutData(gd);

		Label onDeleteLabel = new Label(composite, SWT.NONE);
		onDeleteLabel.setText("on Delete: ");

		// READ_ONLY limits the user to the listed rules, and edits are routed through the tab's
		// command stack.
		onDeleteFieldEditor = new EcoreComboFieldEditor(composite, SWT.BORDER | SWT.READ_ONLY, getCommandStack());
		onDeleteFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {

			@Override
			protected List<?> getItems() {
				List<DeleteRule> onDeleteActions = new ArrayList<DeleteRule>();
				onDeleteActions.add(DeleteRule.NONE);
				onDeleteActions.add(DeleteRule.CASCADE);
				onDeleteActions.add(DeleteRule.SET_NULL);

				return Collections.unmodifiableList(onDeleteActions);
			}
			
		});
		onDeleteFieldEditor.setItems(getOnDeleteRuleActions());

		gd = new GridData(GridData.FILL_HORIZONTAL);

		onDeleteFieldEditor.getControl().setLayoutData(gd);
	}

	/**
	 * Builds the combo's display strings from the literals of the same three rules, in the same
	 * order as getItems.
	 */
	private String[] getOnDeleteRuleActions() {
		List<String> onDeleteActions = new ArrayList<String>();
		onDeleteActions.add(DeleteRule.NONE.getLiteral());
		onDeleteActions.add(DeleteRule.CASCADE.getLiteral());
		onDeleteActions.add(DeleteRule.SET_NULL.getLiteral());

		return onDeleteActions.toArray(new String[onDeleteActions.size()]);
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		ForeignKeyConstraint newFocusElement = (ForeignKeyConstraint) selection.getFirstElement();

		// This is an identity check, so it also returns early when both are null, for example on
		// two empty selections in a row.
		if (focusElement == newFocusElement) {
			return;
		}
		focusElement = newFocusElement;

		ForeignKeyConstraint foreignKeyConstraint = newFocusElement;

		ForeignKeyConstraintProperties focusElementProperties = null;

		// An empty selection yields a null first element, so the properties stay null and the
		// combo is bound to no object.
		if (foreignKeyConstraint != null) {
			focusElementProperties = (ForeignKeyConstraintProperties) foreignKeyConstraint.getPhysicalProperties();
		}

		onDeleteFieldEditor.setInput(focusElementProperties, TiberoPackage.eINSTANCE.getForeignKeyConstraintProperties_OnDeleteRule());

	}
}
