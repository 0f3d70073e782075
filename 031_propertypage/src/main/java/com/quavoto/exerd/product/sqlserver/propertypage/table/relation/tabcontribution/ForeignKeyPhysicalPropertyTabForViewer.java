/*
 * Builds a property tab that edits a foreign key constraint's SQL Server physical properties.
 * These are its ON DELETE and ON UPDATE referential actions and its not-for-replication flag.
 * createContents lays out two read-only combos and a check box. Each editor writes through the
 * command stack and is bound to one structural feature of ForeignKeyConstraintProperties. When the
 * viewer's selection changes, selectionChanged rebinds all three editors to the physical
 * properties of the newly focused constraint, or to null when nothing is selected.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.relation.tabcontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.product.sqlserver.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ReferentialAction;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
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
	private EcoreButtonFieldEditor notForReplicationFieldEditor;
	
	/**
	 * Remembers the last bound constraint so that repeated selection events for the same element
	 * do not rebind the editors.
	 */
	private ForeignKeyConstraint focusElement;
	
	@Override
	protected void createContents(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// A single-column outer composite that fills the tab and holds the referential action
		// block.
		composite.setLayout(new GridLayout(1, true));
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL));
		
		createReferentialActions(composite);
	}

	private void createReferentialActions(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// Four columns give one row of label, combo, label, combo for delete and update. The check
		// box goes on the following row.
		composite.setLayout(new GridLayout(4, false));
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		composite.setLayoutData(gd);
		
		Label deleteLabel = new Label(composite, SWT.NONE);
		deleteLabel.setText(Messages.Table_Relation_PhysicalPropertyTab_OnDelete + ": ");
		
		// Read-only, so only the listed actions can be chosen. Edits run through the tab's command
		// stack, which lets them be undone.
		onDeleteFieldEditor = new EcoreComboFieldEditor(composite, SWT.BORDER | SWT.READ_ONLY, getCommandStack());
		onDeleteFieldEditor.setEditingSupport(new ReferentialActionEditingSupport());
		onDeleteFieldEditor.setItems(getOnReferentialActionItems());
		gd = new GridData(GridData.FILL_HORIZONTAL);
		onDeleteFieldEditor.getControl().setLayoutData(gd);
		
		Label updateLabel = new Label(composite, SWT.NONE);
		updateLabel.setText(Messages.Table_Relation_PhysicalPropertyTab_OnUpdate + ": ");
		
		onUpdateFieldEditor = new EcoreComboFieldEditor(composite, SWT.BORDER | SWT.READ_ONLY, getCommandStack());
		onUpdateFieldEditor.setEditingSupport(new ReferentialActionEditingSupport());
		onUpdateFieldEditor.setItems(getOnReferentialActionItems());
		gd = new GridData(GridData.FILL_HORIZONTAL);
		onUpdateFieldEditor.getControl().setLayoutData(gd);
		
		
		notForReplicationFieldEditor = new EcoreButtonFieldEditor(composite, SWT.CHECK, getCommandStack());
		notForReplicationFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		notForReplicationFieldEditor.setText(Messages.Table_Relation_PhysicalPropertyTab_DisableReplication);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		// The span of two columns with a 10-pixel indent puts the check box on its own row, spaced
		// below the combos.
		gd.horizontalSpan = 2;
		gd.verticalIndent = 10;
		notForReplicationFieldEditor.getControl().setLayoutData(gd);
		// Binds the feature at creation with a null owner. The real owner arrives in
		// selectionChanged.
		notForReplicationFieldEditor.setInput(null, SqlServerPackage.eINSTANCE.getForeignKeyConstraintProperties_NotForReplication());
	}
	
	/**
	 * Lists the same five actions, in the same order, as getOnReferentialActionItems. The combo
	 * labels and the editing support's items therefore line up position by position. Change both
	 * lists together.
	 */
	private List<ReferentialAction> getOnReferentialActions() {
		List<ReferentialAction> onReferentialActions = new ArrayList<ReferentialAction>();
		onReferentialActions.add(ReferentialAction.NONE);
		onReferentialActions.add(ReferentialAction.NO_ACTION);
		onReferentialActions.add(ReferentialAction.CASCADE);
		onReferentialActions.add(ReferentialAction.SET_NULL);
		onReferentialActions.add(ReferentialAction.SET_DEFAULT);
		
		return Collections.unmodifiableList(onReferentialActions);
	}
	
	/**
	 * Produces the combo labels from each action's literal, in the same order as
	 * getOnReferentialActions.
	 */
	private String[] getOnReferentialActionItems() {
		List<String> onReferentialActions = new ArrayList<String>();
		onReferentialActions.add(ReferentialAction.NONE.getLiteral());
		onReferentialActions.add(ReferentialAction.NO_ACTION.getLiteral());
		onReferentialActions.add(ReferentialAction.CASCADE.getLiteral());
		onReferentialActions.add(ReferentialAction.SET_NULL.getLiteral());
		onReferentialActions.add(ReferentialAction.SET_DEFAULT.getLiteral());
		
		return onReferentialActions.toArray(new String[onReferentialActions.size()]);
	}

	private class ReferentialActionEditingSupport extends AbstractEcoreComboEditingSupport {

		public ReferentialActionEditingSupport() {
			super(true);
		}
		
		@Override
		protected List<?> getItems() {
			// Each call returns a new unmodifiable list of the five actions.
			return getOnReferentialActions();
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value, String displayText) {
			// Delegates unchanged to the superclass command.
			return super.getSetValueCommand(owner, feature, value, displayText);
		}
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selection = (IStructuredSelection)event.getSelection();
		
		// The first selected element is taken as the focus. With an empty selection this is null,
		// and the editors are then cleared.
		ForeignKeyConstraint newFocusElement = (ForeignKeyConstraint)selection.getFirstElement();
		// Same element as before: the editors are already bound, so nothing is done.
		if (focusElement == newFocusElement) {
			return;
		}
		this.focusElement = newFocusElement;
		
		ForeignKeyConstraint foreignKeyConstraint = newFocusElement;
		
		ForeignKeyConstraintProperties constraintProperties = null;
		// With no constraint selected, the properties stay null and all three editors are bound to
		// no owner.
		if (foreignKeyConstraint != null) {
			constraintProperties = (ForeignKeyConstraintProperties)foreignKeyConstraint.getPhysicalProperties();
		}
		
		// Each editor is rebound to its own feature on the same properties object, so all three
		// always show the same constraint.
		onDeleteFieldEditor.setInput(constraintProperties, SqlServerPackage.eINSTANCE.getForeignKeyConstraintProperties_OnDeleteReferentialAction());
		onUpdateFieldEditor.setInput(constraintProperties, SqlServerPackage.eINSTANCE.getForeignKeyConstraintProperties_OnUpdateReferentialAction());
		notForReplicationFieldEditor.setInput(constraintProperties, SqlServerPackage.eINSTANCE.getForeignKeyConstraintProperties_NotForReplication());
	}
	
}
