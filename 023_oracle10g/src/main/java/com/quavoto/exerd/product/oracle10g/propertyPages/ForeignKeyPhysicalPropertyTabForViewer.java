/*
 * Builds a property tab for the physical options of a foreign key constraint: an on-delete rule
 * combo, a deferrable check box with two radio buttons for the initial deferral mode, and enable
 * and validation check boxes. The widgets are created once in createContents. Each selection
 * change rebinds every field editor to the physical properties object of the newly selected
 * constraint, each with its own model feature. One refresher adapter is moved from the previous
 * properties object to the new one, so a model SET of the deferrable flag enables or disables the
 * two radio buttons; dispose detaches it. Both radio buttons edit the same deferred feature, one
 * directly and one inverted.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.product.oracle10g.physicalModel.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ForeignKeyDeleteRule;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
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

public class ForeignKeyPhysicalPropertyTabForViewer extends PropertyTab {

	private EcoreButtonFieldEditor deferrableFieldEditor;
	private EcoreButtonFieldEditor initiallyImmediateFieldEditor;
	private EcoreButtonFieldEditor initiallyDeferredFieldEditor;
	private EcoreButtonFieldEditor statusOnCreationFieldEditor;
	private EcoreButtonFieldEditor validationFieldEditor;
	private EcoreComboFieldEditor onDeleteFieldEditor;

	/**
	 * Created once by getRefresher and reused, so the contains and remove calls in
	 * selectionChanged and dispose find the same instance that was added.
	 */
	private AdapterStub refresher;
	/**
	 * Last constraint handled by selectionChanged, compared by identity to skip rebinding when the
	 * same element is selected again.
	 */
	private ForeignKeyConstraint focusElement;

	/**
	 * Properties object that all field editors are bound to and that the refresher listens on.
	 */
	private ForeignKeyConstraintProperties foreignKeyConstraintProperties;

	@Override
	protected void createContents(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// Two equal-width columns: the on-delete row spans both, and the deferral and option
		// groups then sit side by side in the next row, which is why createOnDelete runs first.
		composite.setLayout(new GridLayout(2, true));
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		// on delete
		createOnDelete(composite);

		// deferred
		createDeferred(composite);

		// option
		createOption(composite);
	}

	private void createDeferred(Composite parent) {

		Group group = new Group(parent, SWT.NONE);
		group.setLayout(new GridLayout(1, false));
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		group.setLayoutData(layoutData);

		// deferred
		deferrableFieldEditor = new EcoreButtonFieldEditor(group, SWT.CHECK, getCommandStack());
		deferrableFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		deferrableFieldEditor.setText("Deferrable"); //$NON-NLS-1$
		// Updates the radio buttons' enabled state at once from the check box, before any model
		// notification reaches the refresher.
		deferrableFieldEditor.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				initiallyDeferredFieldEditor.setEnabled(deferrableFieldEditor.getSelection());
				initiallyImmediateFieldEditor.setEnabled(deferrableFieldEditor.getSelection());
			}
		});

		// initially deferred
		initiallyDeferredFieldEditor = new EcoreButtonFieldEditor(group, SWT.RADIO, getCommandStack());
		// Writes the deferred feature unchanged, so selecting this radio button stores deferred =
		// true.
		initiallyDeferredFieldEditor.setEditingSupport(new AbstractEcoreEditingSupport() {

			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				return owner.eGet(feature);
			}

			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				// The value is the radio button's selection state; the owner must be an ExerdModel
				// for the cast to succeed.
				Boolean booleanValue = (Boolean) value;
				return new SetCommand((ExerdModel) owner, feature, booleanValue);
			}
		});
		initiallyDeferredFieldEditor.setText("Initially Deferred"); //$NON-NLS-1$
		layoutData = new GridData();
		layoutData.horizontalIndent = 20;
		initiallyDeferredFieldEditor.getControl().setLayoutData(layoutData);
		// Stays disabled until selectionChanged finds a properties object whose deferrable flag is
		// true.
		initiallyDeferredFieldEditor.setEnabled(false);

		// initially immediate
		initiallyImmediateFieldEditor = new EcoreButtonFieldEditor(group, SWT.RADIO, getCommandStack());
		// Bound to the same deferred feature as the button above, but inverted in both directions:
		// with deferred = true this button shows unchecked, and selecting it (value true) stores
		// deferred = false.
		initiallyImmediateFieldEditor.setEditingSupport(new AbstractEcoreEditingSupport() {

			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				return !(Boolean) owner.eGet(feature);
			}

			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				return new SetCommand((ExerdModel) owner, feature, !booleanValue);
			}
		});
		initiallyImmediateFieldEditor.setText("Initially Immediate"); //$NON-NLS-1$
		layoutData = new GridData();
		layoutData.horizontalIndent = 20;
		initiallyImmediateFieldEditor.getControl().setLayoutData(layoutData);
		initiallyImmediateFieldEditor.setEnabled(false);
	}

	private void createOnDelete(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		// Spans both columns of the parent grid, so the combo row sits above the two groups.
		layoutData.horizontalSpan = 2;
		composite.setLayoutData(layoutData);

		// label
		Label onDeleteLabel = new Label(composite, SWT.NONE);
		onDeleteLabel.setText("On Delete: "); //$NON-NLS-1$

		// combo
		onDeleteFieldEditor = new EcoreComboFieldEditor(composite, SWT.BORDER | SWT.READ_ONLY, getCommandStack());
		// Combo values come from ForeignKeyDeleteRule.VALUES; the labels set on the next statement
		// come from the same list in the same order, so each label lines up with its rule.
		onDeleteFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {

			@Override
			protected List<?> getItems() {
				return ForeignKeyDeleteRule.VALUES;
			}
		});
		onDeleteFieldEditor.setItems(getOnDeleteActions());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		onDeleteFieldEditor.getControl().setLayoutData(layoutData);
	}

	private void createOption(Composite parent) {

		Group group = new Group(parent, SWT.NONE);
		group.setLayout(new GridLayout(1, false));
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		group.setLayoutData(layoutData);

		// status on creation
		statusOnCreationFieldEditor = new EcoreButtonFieldEditor(group, SWT.CHECK, getCommandStack());
		statusOnCreationFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		statusOnCreationFieldEditor.setText("Enable"); //$NON-NLS-1$

		// validation
		validationFieldEditor = new EcoreButtonFieldEditor(group, SWT.CHECK, getCommandStack());
		validationFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		validationFieldEditor.setText("Validation"); //$NON-NLS-1$
	}

	/**
	 * Builds one label per delete rule from its literal, in VALUES order, matching getItems in the
	 * combo editing support.
	 */
	private String[] getOnDeleteActions() {
		List<String> onDeleteActions = new ArrayList<String>();
		for (ForeignKeyDeleteRule deleteRule : ForeignKeyDeleteRule.VALUES) {
			onDeleteActions.add(deleteRule.getLiteral());
		}
		return onDeleteActions.toArray(new String[onDeleteActions.size()]);
	}

	public ForeignKeyConstraint getFocusElement() {
		return focusElement;
	}

	protected void setFocusElement(ForeignKeyConstraint focusElement) {
		this.focusElement = focusElement;
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {

		// refresh
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		// Only the first selected element is used; an empty selection yields null.
		ForeignKeyConstraint newFocusElement = (ForeignKeyConstraint) selection.getFirstElement();
		// Selecting the same constraint again leaves the bindings and the refresher untouched.
		if (focusElement == newFocusElement) {
			return;
		}
		focusElement = newFocusElement;
		ForeignKeyConstraint foreignKeyConstraint = newFocusElement;

		// remove old refresher
		if (foreignKeyConstraintProperties != null && foreignKeyConstraintProperties.eAdapters().contains(getRefresher())) {
			// Detaches from the previous properties object before rebinding, so its later changes
			// no longer toggle these radio buttons.
			foreignKeyConstraintProperties.eAdapters().remove(getRefresher());
		}

		// new physical properties
		if (foreignKeyConstraint != null) {
			// The constraint's physical properties must be the Oracle-specific
			// ForeignKeyConstraintProperties type for this cast to succeed.
			foreignKeyConstraintProperties = (ForeignKeyConstraintProperties) (foreignKeyConstraint.getPhysicalProperties());
		}

		// on delete
		onDeleteFieldEditor.setInput(foreignKeyConstraintProperties, Oracle10gPackage.eINSTANCE.getForeignKeyConstraintProperties_DeleteRule());

		// deferred
		deferrableFieldEditor.setInput(foreignKeyConstraintProperties, Oracle10gPackage.eINSTANCE.getConstraintProperties_Deferrable());
		initiallyDeferredFieldEditor.setInput(foreignKeyConstraintProperties, Oracle10gPackage.eINSTANCE.getConstraintProperties_Deferred());
		if (foreignKeyConstraintProperties != null) {
			// Sets the enabled state from the current deferrable value, because the refresher only
			// reacts to later SET notifications.
			initiallyDeferredFieldEditor.setEnabled(foreignKeyConstraintProperties.isDeferrable());
		}
		initiallyImmediateFieldEditor.setInput(foreignKeyConstraintProperties, Oracle10gPackage.eINSTANCE.getConstraintProperties_Deferred());
		if (foreignKeyConstraintProperties != null) {
			initiallyImmediateFieldEditor.setEnabled(foreignKeyConstraintProperties.isDeferrable());
		}

		// option
		statusOnCreationFieldEditor.setInput(foreignKeyConstraintProperties, Oracle10gPackage.eINSTANCE.getConstraintProperties_Enabled());
		validationFieldEditor.setInput(foreignKeyConstraintProperties, Oracle10gPackage.eINSTANCE.getConstraintProperties_Validated());

		// add new refresher
		if (foreignKeyConstraintProperties != null) {
			// Attached after all inputs are set; from here on, SET events on this object reach the
			// refresher.
			foreignKeyConstraintProperties.eAdapters().add(getRefresher());
		}
	}

	@Override
	public void dispose() {
		// Detaches the refresher from the bound properties object so the disposed tab no longer
		// receives its notifications.
		if (foreignKeyConstraintProperties != null && foreignKeyConstraintProperties.eAdapters().contains(getRefresher())) {

			foreignKeyConstraintProperties.eAdapters().remove(getRefresher());

		}
	}

	/**
	 * Creates the adapter on first use and then returns the same instance on every call.
	 */
	public AdapterStub getRefresher() {
		if (refresher == null) {
			refresher = new AdapterStub(Messages.ForeignKeyPhysicalPropertyTabForViewer_속성_대화상자__관계__외래_키___물리속성_탭_갱신자) {

				@Override
				public void notifyChanged(Notification notification) {
					// Reacts only to SET events on the deferrable feature; every other event and
					// feature is ignored. A new value of false disables both radio buttons.
					if (notification.getEventType() == Notification.SET) {
						if (notification.getFeature() == Oracle10gPackage.eINSTANCE.getConstraintProperties_Deferrable()) {
							initiallyDeferredFieldEditor.setEnabled(notification.getNewBooleanValue());
							initiallyImmediateFieldEditor.setEnabled(notification.getNewBooleanValue());
						}
					}
				}
			};
		}
		return refresher;
	}
}
