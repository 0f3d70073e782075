/*
 * Shows a property tab with two read-only combos for the DB2 ON DELETE and ON UPDATE rules of a
 * foreign key. createContents builds the widgets once. After that, each selectionChanged call
 * rebinds both editors to the physical properties of the selected constraint. Each combo's item
 * labels and its editing support's value list come from the same VALUES list, so the two stay
 * aligned by position.
 */
package com.quavoto.exerd.product.db2.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.product.db2.model.core.DB2Package;
import com.quavoto.exerd.product.db2.model.core.DeleteRule;
import com.quavoto.exerd.product.db2.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.db2.model.core.UpdateRule;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ForeignKeyPhysicalPropertyTabForViewer extends PropertyTab {
	private EcoreComboFieldEditor onDeleteFieldEditor;
	private EcoreComboFieldEditor onUpdateFieldEditor;
	
	/**
	 * Last constraint the editors were bound to; it is compared by identity so that reselecting
	 * the same object skips rebinding.
	 */
	private ForeignKeyConstraint focusElement;

	@Override
	protected void createContents(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, true));
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL));

		createReferentialActions(composite);
	}

	private void createReferentialActions(Composite parent) {
		Composite fkSqlComposite = new Composite(parent, SWT.NONE);
		// Four columns put both label/combo pairs on one row: delete label, delete combo, update
		// label, update combo.
		fkSqlComposite.setLayout(new GridLayout(4, false));
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		fkSqlComposite.setLayoutData(gridData);

		// ON DELETE rules
		Label onDeleteLabel = new Label(fkSqlComposite, SWT.NONE);
		onDeleteLabel.setText(Messages.삭제_시 + ": ");

		// The editor gets the tab's command stack, so its changes go through that stack rather
		// than being set directly.
		onDeleteFieldEditor = new EcoreComboFieldEditor(fkSqlComposite, SWT.BORDER | SWT.READ_ONLY, getCommandStack());
		onDeleteFieldEditor.setEditingSupport(new DeleteRuleEditingSupport());
		// Labels are built from DeleteRule.VALUES in order, and DeleteRuleEditingSupport returns
		// that same list, so combo index i matches value i.
		onDeleteFieldEditor.setItems(getOnDeleteRuleItems());
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		onDeleteFieldEditor.getControl().setLayoutData(gridData);

		// ON UPDATE rules
		Label onUpdateLabel = new Label(fkSqlComposite, SWT.NONE);
		onUpdateLabel.setText(Messages.갱신_시 + ": ");

		onUpdateFieldEditor = new EcoreComboFieldEditor(fkSqlComposite, SWT.BORDER | SWT.READ_ONLY, getCommandStack());
		onUpdateFieldEditor.setEditingSupport(new UpdateRuleEditingSupport());
		onUpdateFieldEditor.setItems(getOnUpdateRuleItems());
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		onUpdateFieldEditor.getControl().setLayoutData(gridData);

	}

	
	/**
	 * Copies each rule's literal in declaration order; an empty VALUES list would give an empty
	 * array.
	 */
	private String[] getOnDeleteRuleItems() {
		List<String> onReferentialActions = new ArrayList<String>();
		for ( DeleteRule deleteRule : DeleteRule.VALUES) {
			onReferentialActions.add(deleteRule.getLiteral());
		}
		return onReferentialActions.toArray(new String[onReferentialActions.size()]);
	}
	
	private String[] getOnUpdateRuleItems() {
		List<String> onReferentialActions = new ArrayList<String>();
		for ( UpdateRule updateRule : UpdateRule.VALUES) {
			onReferentialActions.add(updateRule.getLiteral());
		}
		return onReferentialActions.toArray(new String[onReferentialActions.size()]);
	}
	
	
	
	/**
	 * Casts the first selected element to ForeignKeyConstraint. An empty selection yields null, so
	 * both editors receive a null input. A selection of another type throws ClassCastException.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		ForeignKeyConstraint newFocusElement =  (ForeignKeyConstraint) selection.getFirstElement();
		if (focusElement == newFocusElement) {
			return;
		}
		
		focusElement = newFocusElement;
		EObject tempKey = (EObject) focusElement;
		ForeignKeyConstraintProperties pKey = null;
		if (tempKey != null ) {
			// Assumes the physical properties of a constraint in this DB2 tab are
			// ForeignKeyConstraintProperties; any other type fails this cast.
			pKey = (ForeignKeyConstraintProperties) ((ForeignKeyConstraint)tempKey).getPhysicalProperties();
		}
		
		// Both editors share the same properties object and differ only in the structural feature
		// they edit.
		onDeleteFieldEditor.setInput(pKey, 	DB2Package.eINSTANCE.getForeignKeyConstraintProperties_OnDeleteRule());
		onUpdateFieldEditor.setInput(pKey, 	DB2Package.eINSTANCE.getForeignKeyConstraintProperties_OnUpdateRule());
		
	}

	/**
	 * Supplies the DeleteRule values that back the delete combo's items.
	 */
	private class DeleteRuleEditingSupport extends AbstractEcoreComboEditingSupport {

		public DeleteRuleEditingSupport() {
			super(true);
		}

		protected List<?> getItems() {
			return DeleteRule.VALUES;
		}
	}

	/**
	 * Supplies the UpdateRule values; they must stay in the same order as getOnUpdateRuleItems.
	 */
	private class UpdateRuleEditingSupport extends AbstractEcoreComboEditingSupport {

		public UpdateRuleEditingSupport() {
			super(true);
		}

		protected List<?> getItems() {
			return UpdateRule.VALUES;
		}
	}

	
}
