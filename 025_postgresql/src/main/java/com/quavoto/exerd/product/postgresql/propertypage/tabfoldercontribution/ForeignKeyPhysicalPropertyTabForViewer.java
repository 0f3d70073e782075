/*
 * Builds the PostgreSQL property tab for a foreign key: one SWT group holds the UPDATE and DELETE
 * rule combos, and a second holds Deferrable, Deferred, Match Type and Not Valid controls, each
 * editor created on the tab's command stack. createContents builds both groups and keeps each
 * editor in a field. selectionChanged later takes the first selected ForeignKeyConstraint, casts
 * its physical properties to ForeignKeyConstraintProperties and binds each editor to one feature
 * of that object. Because binding dereferences the editor fields, createContents must run before
 * any selectionChanged. Deferred is kept in step with Deferrable both by a click listener and on
 * every rebinding.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.product.postgresql.model.DeleteRule;
import com.quavoto.exerd.product.postgresql.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.Match;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.UpdateRule;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

/**
 * PhysicalPropertyTabForViewer for ForeignKeyConstraint
 *
 */
public class ForeignKeyPhysicalPropertyTabForViewer extends PropertyTab {
	/**
	 * The editor fields are assigned during createContents and read without null checks in
	 * selectionChanged and in the Deferrable listener.
	 */
	private EcoreComboFieldEditor			fOnDeleteFieldEditor;
	private EcoreComboFieldEditor			fOnUpdateFieldEditor;
	/**
	 * The constraint currently bound to the editors, compared by identity in selectionChanged so
	 * that reselecting the same element skips rebinding.
	 */
	private ForeignKeyConstraint			fFocusElement;
	private EcoreButtonFieldEditor			fDeferrableFieldEditor;
	private EcoreButtonFieldEditor			fDeferredFieldEditor;
	private EcoreComboFieldEditor			fMatchComboFieldEditor;
	private EcoreButtonFieldEditor			fNotValidFieldEditor;
	
	@Override
	protected void createContents(Composite parent) {
		// The action group is created first, so its widgets come before the check group's among
		// parent's children.
		createActionGroup(parent);
		createCheckFieldGroup(parent);
	}

	/**
	 * ActionGroup that have OnDeleteFieldEditor and OnUpdateFieldEditor
	 */
	public EcoreComboFieldEditor createActionGroup(Composite parent) {
		// operator_doubleArrow runs the procedure on the new Group and returns that Group, so
		// layout is configured inline. Its two columns are filled by the UPDATE and DELETE
		// sub-composites, placing them in one row.
		Group container = ObjectExtensions.<Group>operator_doubleArrow(
			new Group(parent, SWT.NONE), 
			new Procedure1<Group>(){
	            public void apply(Group it) {
					GridLayout layout = new GridLayout(2, false);
					it.setLayout(layout);
					GridData data = new GridData(GridData.FILL_HORIZONTAL);
					it.setLayoutData(data);
	         	}
	        });
		container.setText(Messages.ForeignKeyPhysicalPropertyTabForViewer_0);
				
			// Each sub-composite has its own two-column layout: the label in the first column and
			// the combo in the second.
			final Composite updateContainer = ObjectExtensions.<Composite>operator_doubleArrow(
				new Composite(container, SWT.NONE), 
				new Procedure1<Composite>(){
		            public void apply(Composite it) {
						GridLayout layout = new GridLayout(2, false);
						it.setLayout(layout);
						GridData data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
						it.setLayoutData(data);
		         	}
		        });
			Label updateLabel = new Label(updateContainer, SWT.NONE);
			updateLabel.setText("UPDATE : "); //$NON-NLS-1$
			
			// OnUpdate combo
			final EcoreComboFieldEditor updateEditor= ObjectExtensions.<EcoreComboFieldEditor>operator_doubleArrow(
				new EcoreComboFieldEditor(updateContainer, SWT.BORDER | SWT.READ_ONLY, getCommandStack()), 
				new Procedure1<EcoreComboFieldEditor>(){
		            public void apply(EcoreComboFieldEditor it) {
					final UpdateRuleEditSupport updateEditSupport = new UpdateRuleEditSupport();
					it.setEditingSupport(updateEditSupport);

					// items 
					it.setItems(getOnUpdateRuleItems());

					GridData data = new GridData(GridData.FILL_HORIZONTAL);
					it.setLayoutData(data);
		         	}
		        });
			// Kept in a field so selectionChanged can bind it to the focused constraint's
			// OnUpdateRule feature.
			fOnUpdateFieldEditor = updateEditor;
			
			Composite deleteContainer = ObjectExtensions.<Composite>operator_doubleArrow(
				new Composite(container, SWT.NONE), 
				new Procedure1<Composite>(){
		            public void apply(Composite it) {
						GridLayout layout = new GridLayout(2, false);
						it.setLayout(layout);
						GridData data = new GridData(GridData.FILL_HORIZONTAL);
						it.setLayoutData(data);
		         	}
		        });
			Label deleteLabel = new Label(deleteContainer, SWT.NONE);
			deleteLabel.setText("DELETE : ");  //$NON-NLS-1$
			
			// OnDelete combo
			EcoreComboFieldEditor deleteEditor= ObjectExtensions.<EcoreComboFieldEditor>operator_doubleArrow(
				new EcoreComboFieldEditor(deleteContainer, SWT.BORDER | SWT.READ_ONLY, getCommandStack()), 
				new Procedure1<EcoreComboFieldEditor>(){
		            public void apply(EcoreComboFieldEditor it) {
						final DeleteRuleEditingSupport deleteEditingSupport = new DeleteRuleEditingSupport();
						it.setEditingSupport(deleteEditingSupport);
					
						// items
						it.setItems(getOnDeleteRuleItems());
					
						GridData data = new GridData(GridData.FILL_HORIZONTAL);
						it.setLayoutData(data);
		         	}
		        });
			 fOnDeleteFieldEditor = deleteEditor;
			
			// Returns the delete editor, the last one built; createContents ignores this value.
			return fOnDeleteFieldEditor;
	}
	
	/**
	 * CheckButton Group that has Deferrable, Deferred, Match Type and NotValid
	 */
	public EcoreButtonFieldEditor createCheckFieldGroup(Composite parent) {
		Group container = ObjectExtensions.<Group>operator_doubleArrow(
			new Group(parent, SWT.NONE), 
			new Procedure1<Group>(){
	            public void apply(Group it) {
	            	it.setText(Messages.ForeignKeyPhysicalPropertyTabForViewer_1);
	            	
					// Two columns pair each label with its control, so the four label/control
					// pairs form four rows.
					GridLayout layout = new GridLayout(2, false);
					it.setLayout(layout);
					GridData data = new GridData(GridData.FILL_HORIZONTAL);
					it.setLayoutData(data);
		         	}
	        });
		
		Label deferrableLabel = new Label(container, SWT.NONE);
		deferrableLabel.setText("Deferrable : "); //$NON-NLS-1$
		// Deferrable button
		final EcoreButtonFieldEditor deferrableEditor = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(
			new EcoreButtonFieldEditor(container, SWT.CHECK, getCommandStack()), 
			new Procedure1<EcoreButtonFieldEditor>(){
	            public void apply(final EcoreButtonFieldEditor it) {
	            	DefaultEcoreEditingSupport editingSupport = new DefaultEcoreEditingSupport();
					it.setEditingSupport(editingSupport);
					// When Deferrable is cleared, Deferred is unchecked and disabled; when it is
					// checked, Deferred is only re-enabled and keeps its state.
					// fDeferredFieldEditor is assigned further down, but a click can only come
					// after construction, so it is set by then.
					it.addSelectionListener(new SelectionAdapter() {
				    	public void widgetSelected(SelectionEvent e)	{
							boolean deferrableSelected = fDeferrableFieldEditor.getSelection();
							if (deferrableSelected){
								fDeferredFieldEditor.setEnabled(true);								
							}
							else{
								fDeferredFieldEditor.setSelection(false);
								fDeferredFieldEditor.setEnabled(false);
							}
						}
					});
		         	}
	        });
		fDeferrableFieldEditor = deferrableEditor;
		

		Label deferredLabel = new Label(container, SWT.NONE);
		deferredLabel.setText("Deferred : "); //$NON-NLS-1$
		// Deferred button
		final EcoreButtonFieldEditor deferredEditor = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(
			new EcoreButtonFieldEditor(container, SWT.CHECK, getCommandStack()), 
			new Procedure1<EcoreButtonFieldEditor>(){
	            public void apply(EcoreButtonFieldEditor it) {
					DefaultEcoreEditingSupport editingSupport = new DefaultEcoreEditingSupport();
					it.setEditingSupport(editingSupport);
					// fDeferrableFieldEditor must already be assigned at this point, which is why
					// the Deferrable editor is stored before the Deferred editor is created.
					boolean deferrableSelected = fDeferrableFieldEditor.getSelection();
					boolean isDeferrableUnselected = deferrableSelected == false;
					if (isDeferrableUnselected){
						it.setSelection(false);
					}
		         	}
	        });
		fDeferredFieldEditor = deferredEditor;

		Label fullMatchLabel = new Label(container, SWT.NONE);
		fullMatchLabel.setText("Match Type : "); //$NON-NLS-1$

		// MatchType combo
		EcoreComboFieldEditor matchEditor = ObjectExtensions.<EcoreComboFieldEditor>operator_doubleArrow(
			new EcoreComboFieldEditor(container, SWT.READ_ONLY, getCommandStack()), 
			new Procedure1<EcoreComboFieldEditor>(){
	            public void apply(EcoreComboFieldEditor it) {
					GridData data = new GridData(GridData.FILL_HORIZONTAL);
					it.setLayoutData(data);
					// The editing support's item list is rebuilt from getMatchArrays on each call,
					// giving the same literal strings the combo shows.
					it.setEditingSupport(new AbstractEcoreComboEditingSupport(true){
						@Override
						protected List<?> getItems() {
							return Arrays.asList(getMatchArrays());
						}
					});				
					it.setItems(getMatchArrays());
		         	}
	        });
		fMatchComboFieldEditor = matchEditor;
		
		Label notValidLabel = new Label(container, SWT.NONE);
		notValidLabel.setText("Not Valid : "); //$NON-NLS-1$
		// notValid button
		EcoreButtonFieldEditor notValidEditor = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(
			new EcoreButtonFieldEditor(container, SWT.CHECK, getCommandStack()), 
			new Procedure1<EcoreButtonFieldEditor>(){
	            public void apply(EcoreButtonFieldEditor it) {
					DefaultEcoreEditingSupport editingSupport = new DefaultEcoreEditingSupport();
					it.setEditingSupport(editingSupport);
		         	}
	        });
		fNotValidFieldEditor = notValidEditor;
		
		return fNotValidFieldEditor;
	}

	/**
	 * Builds one literal per Match constant in VALUES order. For example, with three constants it
	 * returns a three-element array whose index i holds the literal of constant i.
	 */
	private String[] getMatchArrays(){
		List<String> list = new ArrayList<String>();
		for (Match matchArray : Match.VALUES){
			list.add(matchArray.getLiteral());
		}
		return list.toArray(new String[list.size()]);
	}
	
	/**
	 * Builds one literal per UpdateRule constant, in the same order as the combo items set at
	 * creation.
	 */
	private String[] getOnUpdateRuleItems() {
		List<String> onReferentialActions = new ArrayList<String>();
		for (UpdateRule updateRule : UpdateRule.VALUES) {
			onReferentialActions.add(updateRule.getLiteral());
		}
		return onReferentialActions.toArray(new String[onReferentialActions.size()]);
	}

	/**
	 * Builds one literal per DeleteRule constant, in the same order as the combo items set at
	 * creation.
	 */
	private String[] getOnDeleteRuleItems() {
		List<String> onReferentialActions = new ArrayList<String>();
		for (DeleteRule deleteRule : DeleteRule.VALUES) {
			onReferentialActions.add(deleteRule.getLiteral());
		}
		return onReferentialActions.toArray(new String[onReferentialActions.size()]);
	}
	
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		ISelection selectionValue = event.getSelection();
		// Assumes a structured selection whose first element is a ForeignKeyConstraint; an empty
		// selection yields null from getFirstElement.
		IStructuredSelection selection = (IStructuredSelection)selectionValue;
		ForeignKeyConstraint newFocusElement = (ForeignKeyConstraint)selection.getFirstElement();
		// Also returns early when both the old and new focus are null, so clearing an already
		// empty selection does nothing.
		if (fFocusElement == newFocusElement){ return; }
		fFocusElement = newFocusElement;
		// Stays null when nothing is selected, so every editor below receives a null input.
		ForeignKeyConstraintProperties constraintProperties = null;
		boolean hasFocus = newFocusElement != null;
		if (hasFocus){
			PhysicalProperties physicalProperties = newFocusElement.getPhysicalProperties();
			// Assumes the constraint carries ForeignKeyConstraintProperties; properties of any
			// other type raise ClassCastException here.
			constraintProperties = (ForeignKeyConstraintProperties)physicalProperties;
		}
		// Each editor is bound to the same properties object but to a different feature, taken
		// from PostgreSQLPackage's metadata.
		fOnUpdateFieldEditor.setInput(constraintProperties, PostgreSQLPackage.eINSTANCE.getForeignKeyConstraintProperties_OnUpdateRule());
		fOnDeleteFieldEditor.setInput(constraintProperties, PostgreSQLPackage.eINSTANCE.getForeignKeyConstraintProperties_OnDeleteRule());
		fDeferrableFieldEditor.setInput(constraintProperties, PostgreSQLPackage.eINSTANCE.getForeignKeyConstraintProperties_Deferrable());
		
		// Read after Deferrable is bound at the line above, so it reflects the newly focused
		// constraint rather than the previous one.
		boolean deferrableSelected = fDeferrableFieldEditor.getSelection();
		// Deferred is enabled only when the constraint is deferrable, matching the listener that
		// disables Deferred when Deferrable is cleared.
		fDeferredFieldEditor.setInput(constraintProperties, PostgreSQLPackage.eINSTANCE.getForeignKeyConstraintProperties_Deferred());
		fDeferredFieldEditor.setEnabled(deferrableSelected);
		
		// The Match combo and the Not Valid checkbox are bound last; neither depends on
		// Deferrable.
		fMatchComboFieldEditor.setInput(constraintProperties, PostgreSQLPackage.eINSTANCE.getForeignKeyConstraintProperties_Match());
		fNotValidFieldEditor.setInput(constraintProperties, PostgreSQLPackage.eINSTANCE.getForeignKeyConstraintProperties_Validated());
	}
}
