/*
 * Shows and edits the constraint that belongs to a selected column group, whether primary key,
 * foreign key or alternate key, with its Oracle constraint properties. createContents builds the
 * widgets once. selectionChanged then binds each field editor to the new column group, its
 * constraint and that constraint's ConstraintProperties, and it rebuilds the on-delete row only
 * for foreign keys. Two lazily built adapters keep the tab in step with the model: one on the
 * column group reloads the constraint when a constraint reference changes, and the other on the
 * properties ties the Deferred checkbox to Deferrable. Each adapter is removed from the old object
 * before it is added to the new one, and removed again in dispose.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.DCreateUniqueConstraintCommand;
import com.quavoto.exerd.command.DRemoveUniqueConstraintCommand;
import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.product.oracle10g.physicalModel.ConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ForeignKeyDeleteRule;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class IndexConstraintPropertyTab extends PropertyTab {
	/**
	 * Checkbox that shows whether the group has any Constraint child. It is enabled only for
	 * alternate keys, where toggling it creates or removes the unique constraint.
	 */
	private EcoreButtonFieldEditor useConstraintFieldEditor;

	private EcoreTextFieldEditor constraintLogicalNameFieldEditor;
	private EcoreTextFieldEditor constraintPhysicalNameFieldEditor;
	/**
	 * Rebuilt inside deleteRuleContainer each time a foreign key group is selected, because every
	 * selection change disposes the previous row.
	 */
	private EcoreComboFieldEditor onDeleteFieldEditor;

	private EcoreButtonFieldEditor deferrableFieldEditor;
	private EcoreButtonFieldEditor deferredFieldEditor;
	private EcoreButtonFieldEditor enableFieldEditor;
	private EcoreButtonFieldEditor validateFieldEditor;

	private Label constraintKind;

	/**
	 * Created lazily by getColumnGroupRefresher, so read it through that getter; the field stays
	 * null until the first call.
	 */
	private AdapterStub columnGroupRefresher;
	/**
	 * Created lazily by getConstraintPropertiesRefresher; the same getter-only rule applies.
	 */
	private AdapterStub constraintPropertiesRefresher;

	private Composite container;
	/**
	 * Slot for the on-delete row. Its size hints are 0 x 0 while it is empty, so it takes no space
	 * in the column.
	 */
	private Composite deleteRuleContainer;

	private EcoreTextFieldEditor commentOwnerFieldEditor;
	private Label constraintIcon;

	/**
	 * The currently selected group, which the column group refresher is attached to.
	 */
	private ColumnGroup columnGroup;
	/**
	 * Physical properties of the shown constraint, or null. refreshConstraint replaces this value,
	 * and the properties refresher must follow it.
	 */
	private ConstraintProperties constraintProperties;

	@Override
	protected void createContents(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		{
			GridLayout layout = new GridLayout(1, false);
			layout.marginWidth = 0;
			layout.marginHeight = 0;
			layout.horizontalSpacing = 0;
			layout.verticalSpacing = 0;
			container.setLayout(layout);

			GridData layoutData = new GridData(GridData.FILL_BOTH);
			container.setLayoutData(layoutData);
		}

		// Creation order sets the top-to-bottom order in the single-column grid.
		// createDeleteRuleContainer reads the container field, so container must be assigned
		// before it is called.
		createConstraintKind(container);
		createConstraintName(container);
		createDeleteRuleContainer();
		createConstraintState(container);
		createComment(container);
	}

	private void createDeleteRuleContainer() {
		deleteRuleContainer = new Composite(container, SWT.NONE);
		{
			GridLayout layout = new GridLayout(2, false);
			layout.marginWidth = 0;
			layout.marginHeight = 0;
			layout.horizontalSpacing = 0;
			layout.verticalSpacing = 0;
			deleteRuleContainer.setLayout(layout);

			GridData layoutData = new GridData();
			// Zero width and height hints collapse the empty slot so the column leaves no gap.
			// createOnDelete swaps in FILL_HORIZONTAL, and disposeForeignKeyColumnGroupFeature
			// restores these hints.
			layoutData.widthHint = 0;
			layoutData.heightHint = 0;
			deleteRuleContainer.setLayoutData(layoutData);
		}
	}

	private void createConstraintKind(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		{
			// Four columns hold checkbox, caption, icon and kind text in one row.
			GridLayout layout = new GridLayout(4, false);
			layout.marginWidth = 0;
			composite.setLayout(layout);
		}

		useConstraintFieldEditor = new EcoreButtonFieldEditor(composite, SWT.CHECK, getCommandStack());
		useConstraintFieldEditor.setEditingSupport(new AbstractEcoreEditingSupport() {
			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				// Answers true as soon as findChildren returns at least one Constraint; the
				// feature argument is ignored. For example, a group with no constraint shows an
				// unchecked box.
				Assert.isLegal(owner instanceof ColumnGroup);
				ColumnGroup columnGroup = (ColumnGroup) owner;
				if (columnGroup.findChildren(Constraint.class, true).isEmpty()) {
					return false;
				} else {
					return true;
				}
			}

			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				// Returns no command for primary and foreign key groups. Their checkbox is also
				// disabled in selectionChanged, so only alternate keys reach the create/remove
				// branch.
				if (!(owner instanceof AlternateKeyColumnGroup)) {
					return null;
				}

				Boolean booleanValue = (Boolean) value;
				if (booleanValue) {
					return new DCreateUniqueConstraintCommand((AlternateKeyColumnGroup) owner);
				} else {
					return new DRemoveUniqueConstraintCommand((AlternateKeyColumnGroup) owner);
				}
			}
		});

		Label constraintNameLabel = new Label(composite, SWT.NONE);
		constraintNameLabel.setText(Messages.IndexConstraintPropertyTab_제약_사항 + ": ");

		constraintIcon = new Label(composite, SWT.NONE);
		constraintKind = new Label(composite, SWT.NONE);
	}

	private void createConstraintName(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		{
			GridLayout layout = new GridLayout(2, false);
			layout.marginWidth = 0;
			layout.horizontalSpacing = 0;
			container.setLayout(layout);

			GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
			container.setLayoutData(layoutData);
		}

		createConstraintLogicalName(container);
		createConstraintPhysicalName(container);
	}

	private void createConstraintLogicalName(Composite container) {
		Composite composite = new Composite(container, SWT.NONE);
		{
			GridLayout layout = new GridLayout(2, false);
			layout.marginWidth = 0;
			layout.marginHeight = 0;
			layout.verticalSpacing = 0;
			composite.setLayout(layout);

			GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
			composite.setLayoutData(layoutData);
		}

		Label constraintNameLabel = new Label(composite, SWT.NONE);
		constraintNameLabel.setText(Messages.IndexConstraintPropertyTab_논리_이름 + ": ");

		constraintLogicalNameFieldEditor = new EcoreTextFieldEditor(composite, SWT.BORDER,
				getCommandStack());
		constraintLogicalNameFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true) {
			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				// Wraps the rename in a command with its own label, so undo and redo show which
				// constraint name changed.
				Command command = new DSetNameCommand((NameOwner) owner, (EAttribute) feature, (String) value, false);
				command.setLabel(Messages.IndexConstraintPropertyTab_제약_사항__논리_이름_변경);

				return command;
			}
		});
		// Text shown when no constraint is bound, for example when the group has none.
		constraintLogicalNameFieldEditor.setNullText(Messages.IndexConstraintPropertyTab_5);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		constraintLogicalNameFieldEditor.setLayoutData(layoutData);
	}

	private void createConstraintPhysicalName(Composite container) {
		GridLayout layout = null;
		GridData layoutData = null;

		Composite composite = new Composite(container, SWT.NONE);
		{
			// marginWidth keeps its default here, unlike the logical-name composite, which leaves
			// a gap between the two name halves.
			layout = new GridLayout(2, false);
			layout.marginHeight = 0;
			layout.verticalSpacing = 0;
			composite.setLayout(layout);

			layoutData = new GridData(GridData.FILL_HORIZONTAL);
			composite.setLayoutData(layoutData);
		}

		Label constraintNameLabel = new Label(composite, SWT.NONE);
		constraintNameLabel.setText(Messages.IndexConstraintPropertyTab_물리_이름 + ": ");

		constraintPhysicalNameFieldEditor = new EcoreTextFieldEditor(composite, SWT.BORDER,
				getCommandStack());
		constraintPhysicalNameFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true) {
			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Command command = new DSetNameCommand((NameOwner) owner, (EAttribute) feature, (String) value, false);
				command.setLabel(Messages.IndexConstraintPropertyTab_제약_사항__물리_이름_변경);

				return command;
			}
		});
		constraintPhysicalNameFieldEditor.setNullText("(Undefined)");
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		constraintPhysicalNameFieldEditor.setLayoutData(layoutData);
	}

	private void disposeForeignKeyColumnGroupFeature() {
		// Disposes whatever the slot holds, which is the on-delete row if a foreign key was shown,
		// then shrinks the slot back to zero and reflows the container. An empty slot is handled
		// without error.
		for (Control control : deleteRuleContainer.getChildren()) {
			control.dispose();
		}

		{
			GridData layoutData = new GridData();
			layoutData.widthHint = 0;
			layoutData.heightHint = 0;
			deleteRuleContainer.setLayoutData(layoutData);
		}

		container.layout(true);
	}

	private void createOnDelete() {
		{
			// Replacing the zero-size layout data makes the slot visible again before the row is
			// added.
			GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
			deleteRuleContainer.setLayoutData(layoutData);
		}

		Composite composite = new Composite(deleteRuleContainer, SWT.NONE);
		{
			GridLayout layout = new GridLayout(2, false);
			layout.horizontalSpacing = 0;
			layout.marginWidth = 0;
			composite.setLayout(layout);

			GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
			composite.setLayoutData(layoutData);
		}

		Label onDeleteLabel = new Label(composite, SWT.NONE);
		onDeleteLabel.setText("On Delete: ");

		onDeleteFieldEditor = new EcoreComboFieldEditor(composite, SWT.BORDER | SWT.READ_ONLY,
				getCommandStack());
		onDeleteFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
			@Override
			protected List<?> getItems() {
				// Both the editing support items and the combo labels come from
				// ForeignKeyDeleteRule.VALUES in the same order, so the label at index i belongs
				// to VALUES.get(i).
				return ForeignKeyDeleteRule.VALUES;
			}
		});
		onDeleteFieldEditor.setItems(getOnDeleteActions());
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		onDeleteFieldEditor.getControl().setLayoutData(layoutData);
	}

	private String[] getOnDeleteActions() {
		// Maps each rule to its literal in list order; a list of three rules yields a
		// three-element array.
		List<String> onDeleteActions = new ArrayList<String>();
		for (ForeignKeyDeleteRule deleteRule : ForeignKeyDeleteRule.VALUES) {
			onDeleteActions.add(deleteRule.getLiteral());
		}
		return onDeleteActions.toArray(new String[onDeleteActions.size()]);
	}

	private void createConstraintState(Composite parent) {
		Group group = new Group(parent, SWT.NONE);
		{
			// Four columns put all four state checkboxes on one row. The editors are bound to
			// ConstraintProperties features in refreshConstraint.
			group.setLayout(new GridLayout(4, false));
			group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		}

		deferrableFieldEditor = new EcoreButtonFieldEditor(group, SWT.CHECK, getCommandStack());
		deferrableFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		deferrableFieldEditor.setText("Deferrable");

		// Deferred is only enabled while Deferrable is true. refreshConstraint sets this on load,
		// and the properties refresher keeps it in sync on change.
		deferredFieldEditor = new EcoreButtonFieldEditor(group, SWT.CHECK, getCommandStack());
		deferredFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		deferredFieldEditor.setText("Deferred");

		enableFieldEditor = new EcoreButtonFieldEditor(group, SWT.CHECK, getCommandStack());
		enableFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		enableFieldEditor.setText("Enable");

		validateFieldEditor = new EcoreButtonFieldEditor(group, SWT.CHECK, getCommandStack());
		validateFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		validateFieldEditor.setText("Validate");
	}

	private void createComment(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		{
			GridLayout layout = new GridLayout(1, false);
			layout.horizontalSpacing = 0;
			layout.marginWidth = 0;
			composite.setLayout(layout);

			GridData layoutData = new GridData(GridData.FILL_BOTH);
			composite.setLayoutData(layoutData);
		}

		Label commentLabel = new Label(composite, SWT.NONE);
		commentLabel.setText(Messages.IndexConstraintPropertyTab_주석 + ": ");

		// Multi-line with scroll bars, and FILL_BOTH gives it the space left in the tab.
		commentOwnerFieldEditor = new EcoreTextFieldEditor(composite,
				SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI, getCommandStack());
		commentOwnerFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		commentOwnerFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		// Only the first selected element is used, cast to ColumnGroup. An empty selection yields
		// null and falls into the final else branch.
		IStructuredSelection selections = (IStructuredSelection) event.getSelection();
		ColumnGroup columnGroup = (ColumnGroup) selections.getFirstElement();

		// Detach from the previous group and properties first, so edits to objects no longer shown
		// stop calling back into this tab.
		if (this.columnGroup != null && this.columnGroup.eAdapters().contains(getColumnGroupRefresher())) {
			this.columnGroup.eAdapters().remove(getColumnGroupRefresher());
		}
		if (constraintProperties != null && constraintProperties.eAdapters().contains(getConstraintPropertiesRefresher())) {
			constraintProperties.eAdapters().remove(getConstraintPropertiesRefresher());
		}

		this.columnGroup = columnGroup;
		if (this.columnGroup != null) {
			this.columnGroup.eAdapters().add(getColumnGroupRefresher());
		}

		// The on-delete row is removed on every selection change and recreated only in the foreign
		// key branch below.
		disposeForeignKeyColumnGroupFeature();

		Constraint constraint = null;

		if (columnGroup instanceof PrimaryKeyColumnGroup) {
			useConstraintFieldEditor.setInput(columnGroup, ExerdPackage.eINSTANCE.getPrimaryKeyColumnGroup_PrimaryKeyConstraint());

			constraint = ((PrimaryKeyColumnGroup) columnGroup).getPrimaryKeyConstraint();

			constraintKind.setText("Primary Key Constraint");
			constraintIcon.setImage(ExerdImages3.getImage("icon/model/primary_key_constraint.gif"));
		} else if (columnGroup instanceof ForeignKeyColumnGroup) {
			useConstraintFieldEditor.setInput(columnGroup, ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_ForeignKeyConstraint());

			createOnDelete();
			// A deep relayout of all descendants sizes the row that was just created.
			container.layout(true, true);

			constraint = ((ForeignKeyColumnGroup) columnGroup).getForeignKeyConstraint();

			constraintKind.setText("Foreign Key Constraint");
			constraintIcon.setImage(ExerdImages3.getImage("icon/model/foreign_key_constraint.gif"));
		} else if (columnGroup instanceof AlternateKeyColumnGroup) {
			useConstraintFieldEditor.setInput(columnGroup, ExerdPackage.eINSTANCE.getAlternateKeyColumnGroup_UniqueConstraint());

			constraint = ((AlternateKeyColumnGroup) columnGroup).getUniqueConstraint();

			constraintKind.setText("Unique Constraint");
			constraintIcon.setImage(ExerdImages3.getImage("icon/model/unique_constraint.gif"));
		} else {
			// For null or any other group type, the checkbox is unbound and the kind text and icon
			// are cleared. constraint stays null, so refreshConstraint unbinds everything else
			// too.
			useConstraintFieldEditor.setInput(null, null);

			constraintKind.setText("");
			constraintIcon.setImage(null);
		}

		// Only alternate keys let the user add or remove the constraint. For other groups the
		// checkbox only displays the state.
		useConstraintFieldEditor.setEnabled(columnGroup instanceof AlternateKeyColumnGroup);

		// refreshConstraint assigns the new constraintProperties, so the properties adapter can
		// only be attached after this call.
		refreshConstraint(constraint);

		if (constraintProperties != null) {
			constraintProperties.eAdapters().add(getConstraintPropertiesRefresher());
		}
	}

	private void refreshConstraint(Constraint constraint) {
		{
			GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
			// Lets the kind label take the rest of the row, 5 pixels from the icon, so longer kind
			// texts fit after the relayout.
			layoutData.horizontalIndent = 5;
			constraintKind.setLayoutData(layoutData);
		}

		constraintLogicalNameFieldEditor.setInput(constraint, ExerdPackage.eINSTANCE.getNameOwner_LogicalName());
		constraintPhysicalNameFieldEditor.setInput(constraint, ExerdPackage.eINSTANCE.getNameOwner_PhysicalName());

		if (constraint != null) {
			// The Deferred checkbox starts enabled or disabled to match the stored Deferrable
			// flag.
			constraintProperties = (ConstraintProperties) constraint.getPhysicalProperties();
			deferredFieldEditor.setEnabled(constraintProperties.isDeferrable());
		} else {
			constraintProperties = null;
		}

		// The delete rule is bound only for foreign key constraints; for other kinds the combo's
		// row has already been disposed.
		if (constraint instanceof ForeignKeyConstraint) {
			onDeleteFieldEditor.setInput(constraintProperties, Oracle10gPackage.eINSTANCE.getForeignKeyConstraintProperties_DeleteRule());
		}

		// When constraintProperties is null, these calls leave the four state checkboxes with no
		// input.
		deferrableFieldEditor.setInput(constraintProperties, Oracle10gPackage.eINSTANCE.getConstraintProperties_Deferrable());
		deferredFieldEditor.setInput(constraintProperties, Oracle10gPackage.eINSTANCE.getConstraintProperties_Deferred());
		enableFieldEditor.setInput(constraintProperties, Oracle10gPackage.eINSTANCE.getConstraintProperties_Enabled());
		validateFieldEditor.setInput(constraintProperties, Oracle10gPackage.eINSTANCE.getConstraintProperties_Validated());

		commentOwnerFieldEditor.setInput(constraint, ExerdPackage.eINSTANCE.getCommentOwner_Comment());

		// Reflow, because the kind label's layout data and the slot may have changed.
		container.layout(true);
	}

	@Override
	public void dispose() {
		// Same detach as in selectionChanged, so the model keeps no adapter that points at this
		// disposed tab.
		if (columnGroup != null && columnGroup.eAdapters().contains(getColumnGroupRefresher())) {
			columnGroup.eAdapters().remove(getColumnGroupRefresher());
		}

		if (constraintProperties != null && constraintProperties.eAdapters().contains(getConstraintPropertiesRefresher())) {
			constraintProperties.eAdapters().remove(getConstraintPropertiesRefresher());
		}

		super.dispose();
	}

	protected AdapterStub getConstraintPropertiesRefresher() {
		if (constraintPropertiesRefresher == null) {
			constraintPropertiesRefresher = new AdapterStub(Messages.IndexConstraintPropertyTab_속성_대화상자__인덱스___제약사항_탭_갱신자) {
				@Override
				public void notifyChanged(Notification notification) {
					// Touch notifications report no real change and are ignored.
					if (notification.isTouch()) {
						return;
					}

					if (notification.getNotifier() instanceof ConstraintProperties) {
						if (notification.getFeature() == Oracle10gPackage.eINSTANCE.getConstraintProperties_Deferrable()) {
							// For example, unchecking Deferrable disables Deferred and unticks its
							// checkbox; checking it again only re-enables the checkbox.
							boolean isDeferrable = notification.getNewBooleanValue();
							deferredFieldEditor.setEnabled(isDeferrable);
							if (!isDeferrable) {
								deferredFieldEditor.setSelection(false);
							}
						}
					}
				}
			};
		}
		return constraintPropertiesRefresher;
	}

	protected AdapterStub getColumnGroupRefresher() {
		if (columnGroupRefresher == null) {
			columnGroupRefresher = new AdapterStub(Messages.IndexConstraintPropertyTab_속성_대화상자__인덱스___제약사항_탭_갱신자2) {
				@Override
				public void notifyChanged(Notification notification) {
					if (notification.isTouch()) {
						return;
					}

					// Reacts only to changes of the three constraint references. Other changes to
					// the group do not reload the editors.
					boolean isConstraintFeature = notification.getFeature() == ExerdPackage.eINSTANCE.getPrimaryKeyColumnGroup_PrimaryKeyConstraint();
					isConstraintFeature |= notification.getFeature() == ExerdPackage.eINSTANCE.getAlternateKeyColumnGroup_UniqueConstraint();
					isConstraintFeature |= notification.getFeature() == ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_ForeignKeyConstraint();

					if (notification.getNotifier() instanceof ColumnGroup && isConstraintFeature) {
						ColumnGroup columnGroup = (ColumnGroup) notification.getNotifier();
						// The first Constraint found becomes the shown one. After the unique
						// constraint is removed the list is empty, constraint stays null, and the
						// editors are unbound.
						List<Constraint> children = columnGroup.findChildren(Constraint.class, true);

						Constraint constraint = null;
						if (!children.isEmpty()) {
							constraint = children.get(0);
						}

						// refreshConstraint replaces constraintProperties, so the adapter is taken
						// off the old properties before the call and put on the new ones after it.
						if (constraintProperties != null) {
							constraintProperties.eAdapters().remove(getConstraintPropertiesRefresher());
						}
						refreshConstraint(constraint);
						if (constraintProperties != null) {
							constraintProperties.eAdapters().add(getConstraintPropertiesRefresher());
						}
					}
				}
			};
		}
		return columnGroupRefresher;
	}
}
