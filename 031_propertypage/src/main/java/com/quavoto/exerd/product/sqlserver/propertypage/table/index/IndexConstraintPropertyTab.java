/*
 * Shows the constraint owned by a selected column group (primary key, foreign key or alternate
 * key) and edits its logical name, physical name and comment. For foreign keys it also edits the
 * SQL Server on-delete and on-update actions and the not-for-replication flag. createContents
 * builds the fixed rows once. selectionChanged then rebinds every field editor to the newly
 * selected group and rebuilds the foreign-key-only row each time. An adapter on the current group
 * calls refreshConstraint whenever the group's constraint reference changes, and dispose detaches
 * that adapter. Edits reach the model as commands on the inherited command stack.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.index;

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
import com.quavoto.exerd.product.sqlserver.model.core.ConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ReferentialAction;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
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
import org.eclipse.swt.widgets.Label;

public class IndexConstraintPropertyTab extends PropertyTab {
	private EcoreButtonFieldEditor useConstraintFieldEditor;
	private EcoreTextFieldEditor constraintLogicalNameFieldEditor;
	private EcoreTextFieldEditor constraintPhysicalNameFieldEditor;
	private EcoreComboFieldEditor onDeleteFieldEditor;
	private EcoreComboFieldEditor onUpdateFieldEditor;
	private EcoreButtonFieldEditor notForReplicationFieldEditor;
	private Label constraintKind;
	/**
	 * Created lazily by getColumnGroupRefresher and attached only to the group held in
	 * columnGroup; it is moved on every selection change.
	 */
	private AdapterStub columnGroupRefresher;
	private Composite container;
	/**
	 * Holds the referential-action combos and the replication checkbox. While empty it is
	 * collapsed by zero size hints, so it takes no space.
	 */
	private Composite foreignKeyAttributesContainer;
	private EcoreTextFieldEditor commentOwnerFieldEditor;
	private Label constraintIcon;
	/**
	 * Group currently shown and carrying the refresher adapter; null before the first selection or
	 * when the selection is empty.
	 */
	private ColumnGroup columnGroup;
	/**
	 * SQL Server physical properties of the displayed constraint, or null when no constraint is
	 * shown; the foreign key editors bind to it.
	 */
	private ConstraintProperties constraintProperties;
	
	public IndexConstraintPropertyTab() {
	}
	

	@Override
	protected void createContents(Composite parent) {
		// Kept in a field because disposeForeignKeyColumnGroupFeature and refreshConstraint
		// re-layout it after controls change.
		container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayoutData(layoutData);
		
		// The order of these calls sets the row order in the one-column grid: kind row, name row,
		// foreign key row, comment.
		createConstraintKind(container);
		createConstraintName(container);
		createForeignKeyAttributesContainer();
		createComment(container);
	}


	private void createForeignKeyAttributesContainer() {
		foreignKeyAttributesContainer = new Composite(container, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		foreignKeyAttributesContainer.setLayout(layout);
		// Width and height hints of zero collapse this empty composite until selectionChanged
		// gives it FILL_HORIZONTAL data for a foreign key group.
		GridData layoutData = new GridData();
		layoutData.widthHint = 0;
		layoutData.heightHint = 0;
		foreignKeyAttributesContainer.setLayoutData(layoutData);
	}


	private void createConstraintKind(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		composite.setLayout(layout);
		
		useConstraintFieldEditor = new EcoreButtonFieldEditor(composite, SWT.CHECK, getCommandStack());
		// The checkbox is ticked whenever the group has any Constraint child (a non-empty
		// findChildren result), whichever of the three group kinds it is.
		useConstraintFieldEditor.setEditingSupport(new AbstractEcoreEditingSupport() {
			
			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				Assert.isLegal(owner instanceof ColumnGroup);
				ColumnGroup columnGroup = (ColumnGroup) owner;
				if (columnGroup.findChildren(Constraint.class, true).isEmpty()) {
					return false;
				}
				return true;
			}
			
			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				// Only alternate key groups get a toggle command; for other groups null is
				// returned, and selectionChanged also disables the checkbox for them.
				if( !( owner instanceof AlternateKeyColumnGroup ) ) {
					return null;
				}
				// A ticked value builds a command that creates the unique constraint; an unticked
				// one builds a command that removes it.
				Boolean booleanValue = (Boolean) value;
				if (booleanValue) {
					return new DCreateUniqueConstraintCommand((AlternateKeyColumnGroup) owner);
				} else {
					return new DRemoveUniqueConstraintCommand((AlternateKeyColumnGroup) owner);
				}
				
			}
		});
		Label constraintNameLabel = new Label(composite, SWT.NONE);
		constraintNameLabel.setText(Messages.Table_Index_ConstraintTab_Constraint + ": ");
		
		// Icon and kind text start empty; selectionChanged fills them in according to the group
		// type.
		constraintIcon = new Label(composite, SWT.NONE);
		constraintKind = new Label(composite, SWT.NONE);
	}

	private void createConstraintName(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.horizontalSpacing = 10;
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(layoutData);
		createConstraintLogicalName(container);
		createConstraintPhysicalName(container);
	}

	private void createConstraintLogicalName(Composite container) {
		Composite composite = new Composite(container, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		composite.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		composite.setLayoutData(layoutData);
		
		Label constraintNameLabel = new Label(composite, SWT.NONE);
		constraintNameLabel.setText(Messages.Table_Index_ConstraintTab_LogicalName + ": ");
		
		constraintLogicalNameFieldEditor = new EcoreTextFieldEditor(composite, SWT.BORDER, getCommandStack());
		constraintLogicalNameFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true) {
			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				// The name is changed through DSetNameCommand, and the label gives the command its
				// own description for the logical name.
				DSetNameCommand command = new DSetNameCommand((NameOwner) owner, (EAttribute) feature, (String) value, false);
				command.setLabel(Messages.Table_Index_ConstraintTab_ChangeConstraintLogicalName);
				return command;
			}
		});
		// Message used for a null value, for example when no constraint is bound.
		constraintLogicalNameFieldEditor.setNullText(Messages.Table_Index_ConstraintTab_NotSpecified);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		constraintLogicalNameFieldEditor.setLayoutData(layoutData);
	}

	private void createConstraintPhysicalName(Composite container) {
		Composite composite = new Composite(container, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		composite.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		composite.setLayoutData(layoutData);
		
		Label constraintNameLabel = new Label(composite, SWT.NONE);
		constraintNameLabel.setText(Messages.Table_Index_ConstraintTab_PhysicalName + ": ");
		
		constraintPhysicalNameFieldEditor = new EcoreTextFieldEditor(composite, SWT.BORDER, getCommandStack());
		constraintPhysicalNameFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true) {
			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				// Same as the logical name editor except for the bound feature, which
				// refreshConstraint sets, and the command label.
				DSetNameCommand command = new DSetNameCommand((NameOwner) owner, (EAttribute) feature, (String) value, false);
				command.setLabel(Messages.Table_Index_ConstraintTab_ChangeConstraintPhysicalName);
				return command;
			}
		});
		constraintPhysicalNameFieldEditor.setNullText(Messages.Table_Index_ConstraintTab_NotSpecified);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		constraintPhysicalNameFieldEditor.setLayoutData(layoutData);
	}

	private void disposeForeignKeyColumnGroupFeature() {
		// Runs on every selection change, so the foreign key editors are rebuilt for each foreign
		// key selection. The fields keep pointing at the disposed controls until
		// createReferentialActions and createNotForReplication run again.
		for( Control control : foreignKeyAttributesContainer.getChildren() ) {
			control.dispose();
		}
		// Restores the zero-size layout data so the emptied row collapses again.
		GridData layoutData = new GridData();
		layoutData.widthHint = 0;
		layoutData.heightHint = 0;
		foreignKeyAttributesContainer.setLayoutData(layoutData);
		// Forces a fresh layout so the collapsed size takes effect immediately.
		container.layout(true);
	}


	private void createReferentialActions(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(4, false);
		layout.horizontalSpacing = 10;
		layout.marginWidth = 0;
		composite.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		composite.setLayoutData(layoutData);
		
		Label onDeleteLabel = new Label(composite, SWT.NONE);
		onDeleteLabel.setText(Messages.Table_Index_ConstraintTab_OnDelete + ": ");
		
		onDeleteFieldEditor = new EcoreComboFieldEditor(composite, SWT.BORDER | SWT.READ_ONLY, getCommandStack());
		// Both combos take getItems from ReferentialAction.VALUES and their displayed literals
		// from getOnReferentialActions, which walks the same list in the same order. Entry i of
		// the combo therefore matches VALUES.get(i).
		onDeleteFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
			@Override
			protected java.util.List<?> getItems() {
				return ReferentialAction.VALUES;
			}
		});
		onDeleteFieldEditor.setItems(getOnReferentialActions());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		onDeleteFieldEditor.getControl().setLayoutData(layoutData);
		
		Label onUpdateLabel = new Label(composite, SWT.NONE);
		onUpdateLabel.setText(Messages.Table_Index_ConstraintTab_OnUpdate + ": ");
		
		onUpdateFieldEditor = new EcoreComboFieldEditor(composite, SWT.BORDER | SWT.READ_ONLY, getCommandStack());
		onUpdateFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
			@Override
			protected java.util.List<?> getItems() {
				return ReferentialAction.VALUES;
			}
		});
		onUpdateFieldEditor.setItems(getOnReferentialActions());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		onUpdateFieldEditor.getControl().setLayoutData(layoutData);
	}

	/**
	 * Maps each ReferentialAction to its literal in list order; with n values the result holds n
	 * strings, one per action.
	 */
	private String[] getOnReferentialActions() {
		List<String> onReferentialActions = new ArrayList<String>();
		for (ReferentialAction deleteRule : ReferentialAction.VALUES) {
			onReferentialActions.add(deleteRule.getLiteral());
		}
		return onReferentialActions.toArray(new String[onReferentialActions.size()]);
	}

	private void createNotForReplication(Composite parent) {
		notForReplicationFieldEditor = new EcoreButtonFieldEditor(parent, SWT.CHECK, getCommandStack());
		// Plain editing support writes the checkbox state straight to the feature that
		// refreshConstraint binds.
		notForReplicationFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		notForReplicationFieldEditor.setText(Messages.Table_Index_ConstraintTab_DisableReplication);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		// Extra top gap separates the checkbox from the combo row above it.
		layoutData.verticalIndent = 5;
		notForReplicationFieldEditor.getControl().setLayoutData(layoutData);
	}
	
	private void createComment(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.horizontalSpacing = 0;
		layout.marginWidth = 0;
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		Label commentLabel = new Label(composite, SWT.NONE);
		commentLabel.setText(Messages.Table_Index_ConstraintTab_Comment + ": ");
		
		// Multi-line text with both scroll bars; FILL_BOTH here and on its composite lets the
		// comment take all remaining height.
		commentOwnerFieldEditor = new EcoreTextFieldEditor(composite, SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL, getCommandStack());
		commentOwnerFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		commentOwnerFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selections = (IStructuredSelection) event.getSelection();
		// The first element is cast to ColumnGroup, so other element types throw
		// ClassCastException. An empty selection yields null, which takes the final else branch.
		ColumnGroup columnGroup = (ColumnGroup) selections.getFirstElement();
		
		// Detaches the refresher from the previous group before switching, so that only the shown
		// group can trigger refreshes.
		if (this.columnGroup != null && this.columnGroup.eAdapters().contains(getColumnGroupRefresher())) {
			this.columnGroup.eAdapters().remove(getColumnGroupRefresher());
		}
		this.columnGroup = columnGroup;
		if (this.columnGroup != null) {
			this.columnGroup.eAdapters().add(getColumnGroupRefresher());
		}
		
		// The foreign key row is cleared before branching, so it is rebuilt only in the foreign
		// key branch.
		disposeForeignKeyColumnGroupFeature();
		Constraint constraint = null;
		if (columnGroup instanceof PrimaryKeyColumnGroup) {
			// Each branch binds the checkbox to that group type's own constraint reference, reads
			// the current constraint, and sets the kind text and icon.
			useConstraintFieldEditor.setInput(columnGroup, ExerdPackage.eINSTANCE.getPrimaryKeyColumnGroup_PrimaryKeyConstraint());
			constraint = ((PrimaryKeyColumnGroup) columnGroup).getPrimaryKeyConstraint();
			constraintKind.setText(Messages.Table_Index_ConstraintTab_PrimaryConstraint);
			constraintIcon.setImage(ExerdImages3.getImage("icon/model/primary_key_constraint.gif")); //$NON-NLS-1$
		} else if (columnGroup instanceof ForeignKeyColumnGroup) {
			useConstraintFieldEditor.setInput(columnGroup, ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_ForeignKeyConstraint());
	
			// Swapping the zero-size layout data for FILL_HORIZONTAL makes the row visible before
			// its controls are created inside it.
			foreignKeyAttributesContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			createReferentialActions(foreignKeyAttributesContainer);
			createNotForReplication(foreignKeyAttributesContainer);
			
			constraint = ((ForeignKeyColumnGroup) columnGroup).getForeignKeyConstraint();
			constraintKind.setText(Messages.Table_Index_ConstraintTab_ForeignKeyConstraint);
			constraintIcon.setImage(ExerdImages3.getImage("icon/model/foreign_key_constraint.gif")); //$NON-NLS-1$
		} else if (columnGroup instanceof AlternateKeyColumnGroup) {
			useConstraintFieldEditor.setInput(columnGroup, ExerdPackage.eINSTANCE.getAlternateKeyColumnGroup_UniqueConstraint());
			constraint = ((AlternateKeyColumnGroup) columnGroup).getUniqueConstraint();
			constraintKind.setText(Messages.Table_Index_ConstraintTab_UniqueConstraint);
			constraintIcon.setImage(ExerdImages3.getImage("icon/model/unique_constraint.gif")); //$NON-NLS-1$
		} else {
			// For a null or unknown selection the checkbox is unbound and the labels are cleared.
			// constraint stays null, so refreshConstraint unbinds the name and comment editors.
			useConstraintFieldEditor.setInput(null, null);
			constraintKind.setText(""); //$NON-NLS-1$
			constraintIcon.setImage(null);
		}
		// Enabled only for alternate keys, matching the only case in which getSetValueCommand
		// returns a command.
		useConstraintFieldEditor.setEnabled(columnGroup instanceof AlternateKeyColumnGroup);
		refreshConstraint(constraint);
	}


	private void refreshConstraint(Constraint constraint) {
		// New layout data is set on every refresh, indenting the kind label by 5 pixels and
		// letting it fill the row width.
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalIndent = 5;
		constraintKind.setLayoutData(layoutData);
		
		constraintLogicalNameFieldEditor.setInput(constraint, ExerdPackage.eINSTANCE.getNameOwner_LogicalName());
		constraintPhysicalNameFieldEditor.setInput(constraint, ExerdPackage.eINSTANCE.getNameOwner_PhysicalName());
		if (constraint != null) {
			// Assumes every constraint shown here carries ConstraintProperties as its physical
			// properties; otherwise the cast fails.
			constraintProperties = (ConstraintProperties) constraint.getPhysicalProperties();
		} else {
			constraintProperties = null;
		}
		// The foreign key editors are bound only for a foreign key constraint; for other
		// constraints they are left untouched.
		if (constraint instanceof ForeignKeyConstraint) {
			
			onDeleteFieldEditor.setInput(constraintProperties, SqlServerPackage.eINSTANCE.getForeignKeyConstraintProperties_OnDeleteReferentialAction());
			onUpdateFieldEditor.setInput(constraintProperties, SqlServerPackage.eINSTANCE.getForeignKeyConstraintProperties_OnUpdateReferentialAction());
			notForReplicationFieldEditor.setInput(constraintProperties, SqlServerPackage.eINSTANCE.getForeignKeyConstraintProperties_NotForReplication());
		}
		commentOwnerFieldEditor.setInput(constraint, ExerdPackage.eINSTANCE.getCommentOwner_Comment());
		// Re-layout so changed label text, icon and bound values get correct sizes.
		container.layout(true);
	}
	
	@Override
	public void dispose() {
		// Same cleanup as in selectionChanged, so the model keeps no adapter pointing at this
		// disposed tab.
		if (columnGroup != null && columnGroup.eAdapters().contains(getColumnGroupRefresher())) {
			columnGroup.eAdapters().remove(getColumnGroupRefresher());
		}
		super.dispose();
	}

	protected AdapterStub getColumnGroupRefresher() {
		// One instance is created and reused, so add, contains and remove always see the same
		// adapter object.
		if (columnGroupRefresher == null) {
			columnGroupRefresher = new AdapterStub("속성 대화상자: 인덱스 - 제약사항 탭 갱신자2") {
				
				@Override
				public void notifyChanged(Notification notification) {
					// Touch notifications report no actual value change and are ignored.
					if (notification.isTouch()) {
						return;
					}
					// Only changes to the three constraint reference features refresh the tab;
					// other changes to the group are ignored.
					boolean isConstraintFeature = 
							notification.getFeature() == ExerdPackage.eINSTANCE.getPrimaryKeyColumnGroup_PrimaryKeyConstraint();
					isConstraintFeature |= 
							notification.getFeature() == ExerdPackage.eINSTANCE.getAlternateKeyColumnGroup_UniqueConstraint();
					isConstraintFeature |= 
							notification.getFeature() == ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_ForeignKeyConstraint();
					// Guards the cast below to a ColumnGroup notifier.
					if (notification.getNotifier() instanceof ColumnGroup && isConstraintFeature) {
						ColumnGroup columnGroup = (ColumnGroup) notification.getNotifier();
						// The constraint is looked up again through findChildren instead of being
						// read from the notification, and the first child is taken. When the list
						// is empty, null is passed and the name and comment fields are unbound.
						List<Constraint> children = columnGroup.findChildren(Constraint.class, true);
						Constraint constraint = null;
						if (!children.isEmpty()) {
							constraint = children.get(0);
						}
						refreshConstraint(constraint);
					}
				}
			};
		}
		return columnGroupRefresher;
	}
}
