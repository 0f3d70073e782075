/*
 * Shows and edits the constraint tied to the column group selected in a viewer: a primary key,
 * foreign key or unique constraint on the group itself, or an exclusion constraint held by the
 * index properties of an inversion entry group. createContents builds the widgets once. Each
 * selectionChanged moves one shared content adapter from the old group to the new one, rebuilds
 * the foreign key rule combos, and rebinds every field editor through refreshConstraint. Model
 * notifications reach that same refreshConstraint through the adapter, and all edits go to the
 * command stack through the editors' editing support.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.command.DCreateUniqueConstraintCommand;
import com.quavoto.exerd.command.DRemoveUniqueConstraintCommand;
import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.product.postgresql.model.ConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.DeleteRule;
import com.quavoto.exerd.product.postgresql.model.ExclusionConstraint;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.UpdateRule;
import com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.internal.DCreateExclusionConstraintCommand;
import com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.internal.DRemoveExclusionConstraintCommand;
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
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

import shared.SharedImages;

public class IndexConstraintPropertyTabForViewer extends PropertyTab{
	private EcoreButtonFieldEditor useConstraintFieldEditor;
	private EcoreTextFieldEditor constraintLogicalNameFieldEditor;
	private EcoreTextFieldEditor constraintPhysicalNameFieldEditor;
	private EcoreComboFieldEditor onDeleteFieldEditor;
	private EcoreComboFieldEditor onUpdateFieldEditor;
	private Label constraintKindLabel;
	/**
	 * Created lazily by getColumnGroupRefresher and kept as one instance, so the contains and
	 * remove checks on a group's adapter list match the instance that was added.
	 */
	private TracableEContentAdapter columnGroupRefresher;
	private Composite container;
	private Composite foreignKeyAttributesContainer;
	private EcoreTextFieldEditor commentOwnerFieldEditor;
	private Label constraintIcon;
	
	/**
	 * Currently selected group and the only model object carrying columnGroupRefresher; the
	 * constraint checkbox's editing support also reads it to refuse toggling primary and foreign
	 * keys.
	 */
	private ColumnGroup columnGroup;
	/**
	 * Physical properties of the shown constraint, or null; set in refreshConstraint and used as
	 * the owner of the referential action combos.
	 */
	private ConstraintProperties constraintProperties;

	private EcoreButtonFieldEditor deferredButtonFieldEditor;

	private EcoreButtonFieldEditor deferrableButtonFieldEditor;

	/**
	 * Reads the container field, so it must run after createContents has assigned it; the rule
	 * combos put inside it are disposed and recreated by each selection change.
	 */
	private void createForeignKeyAttributesContainer() {
		foreignKeyAttributesContainer = new Composite(container, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		foreignKeyAttributesContainer.setLayout(layout);
		// collapsed until a foreign key column group is selected
		GridData layoutData = new GridData();
		layoutData.widthHint = 0;
		layoutData.heightHint = 0;
		foreignKeyAttributesContainer.setLayoutData(layoutData);
	}
	
	/**
	 * Builds one four-column row: the constraint checkbox, a caption, the kind icon and the kind
	 * text, the last two filled in by selectionChanged.
	 */
	private void createConstraintKind(Composite parent){
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		composite.setLayout(layout);
		useConstraintFieldEditor = new EcoreButtonFieldEditor(composite, SWT.CHECK, getCommandStack());
		useConstraintFieldEditor.setEditingSupport(new AbstractEcoreEditingSupport() {
			// The box shows checked when a constraint exists; a column group is searched
			// recursively for any Constraint child, index properties are checked for an exclusion
			// constraint, and any other owner, including null, yields false.
			public Object getValue(EObject owner, EStructuralFeature feature) {
				boolean result = false;
				if (owner instanceof ColumnGroup) {
					ColumnGroup columnGroup = (ColumnGroup) owner;
					result = !columnGroup.findChildren(Constraint.class, true).isEmpty();
				} else if (owner instanceof IndexProperties) {
					IndexProperties indexProperties = (IndexProperties) owner;
					result = indexProperties.getExclusionConstraint() != null;
				}
				return result;
			}
			
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				// Tests the tab's selected group rather than owner; returning null gives no
				// command, so primary and foreign key constraints cannot be added or removed here,
				// and selectionChanged also disables the box for them.
				if (columnGroup instanceof PrimaryKeyColumnGroup || columnGroup instanceof ForeignKeyColumnGroup) {
					return null;
				}

				// Unboxing assumes the editor always passes a Boolean; a null value would throw
				// here.
				Boolean booleanValue = (Boolean) value;
				
				if(owner instanceof IndexProperties){
					if (booleanValue) {
						return new DCreateExclusionConstraintCommand((IndexProperties) owner);
					} else {
						return new DRemoveExclusionConstraintCommand((IndexProperties) owner);
					}
					
				} else {
					// Any owner other than index properties is cast to an alternate key group, the
					// only other kind for which selectionChanged enables the box.
					if (booleanValue) {
						return new DCreateUniqueConstraintCommand((AlternateKeyColumnGroup) owner);
					} else {
						return new DRemoveUniqueConstraintCommand((AlternateKeyColumnGroup) owner);
					}
				}
			}
		});
		
		Label constraintNameLabel = new Label(composite, SWT.NONE);
		constraintNameLabel.setText(Messages.IndexConstraintPropertyTabForViewer_0 + ": "); //$NON-NLS-1$
		
		constraintIcon = new Label(composite, SWT.NONE);
		
		constraintKindLabel = new Label(composite, SWT.NONE);
	}
	
	/**
	 * Places the logical and physical name editors side by side in a two-column row that fills the
	 * width.
	 */
	private void createConstraintName(Composite parent){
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

	private void createConstraintLogicalName(Composite parent){
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(layoutData);
		
		Label constraintNameLabel = new Label(container, SWT.NONE);
		constraintNameLabel.setText(Messages.IndexConstraintPropertyTabForViewer_2 + ": "); //$NON-NLS-1$
		constraintLogicalNameFieldEditor = new EcoreTextFieldEditor(container, SWT.BORDER, getCommandStack());
		constraintLogicalNameFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true) {
			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				// Both name editors use the same command type and differ only in the bound
				// attribute and the label, which names the entry on the command stack.
				Command command = new DSetNameCommand((NameOwner) owner, (EAttribute) feature, (String) value, false);
				command.setLabel(Messages.IndexConstraintPropertyTabForViewer_4);
				return command;
			}
		});
		constraintLogicalNameFieldEditor.setNullText(Messages.IndexConstraintPropertyTabForViewer_5);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		constraintLogicalNameFieldEditor.setLayoutData(layoutData);
	}

	private void createConstraintPhysicalName(Composite parent){
		Composite container = new Composite(parent, SWT.NONE);
		// Keeps the default margin width, unlike the logical name cell, which leaves a gap between
		// the two name fields.
		GridLayout layout = new GridLayout(2, false); 
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(layoutData);
		
		Label constraintNameLabel = new Label(container, SWT.NONE);
		constraintNameLabel.setText(Messages.IndexConstraintPropertyTabForViewer_6 + ": "); //$NON-NLS-1$
		constraintPhysicalNameFieldEditor = new EcoreTextFieldEditor(container, SWT.BORDER, getCommandStack());
		constraintPhysicalNameFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true) {
			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Command command = new DSetNameCommand((NameOwner) owner, (EAttribute) feature, (String) value, false);
				command.setLabel(Messages.IndexConstraintPropertyTabForViewer_8);
				return command;
			}
		});
		constraintPhysicalNameFieldEditor.setNullText(Messages.IndexConstraintPropertyTabForViewer_9);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		constraintPhysicalNameFieldEditor.setLayoutData(layoutData);
	}
	
	/**
	 * Runs on every selection change: disposes any rule combos from the previous foreign key,
	 * collapses the holder back to zero size and lays out the main container again so the freed
	 * space is reclaimed.
	 */
	private void disposeForeignKeyColumnGroupFeature() {
		Control[] children = foreignKeyAttributesContainer.getChildren();
		for (Control control : children) {
			control.dispose();
		}
		GridData layoutData = new GridData();
		layoutData.widthHint = 0;
		layoutData.heightHint = 0;
		foreignKeyAttributesContainer.setLayoutData(layoutData);
		// Without this relayout the collapsed holder would keep its old bounds until the next
		// layout pass.
		container.layout(true);
	}

	/**
	 * Creates fresh update and delete combos and reassigns their fields, so those fields always
	 * refer to the widgets built for the latest foreign key selection.
	 */
	private void createReferentialActions(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 10;
		layout.marginWidth = 0;
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(layoutData);
		
		createUpdateRule(container);
		createDeleteRule(container);
	}
	
	private void createDeleteRule(Composite parent){
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(layoutData);
		
		Label onDeleteLabel = new Label(container, SWT.NONE);
		onDeleteLabel.setText("DELETE: "); //$NON-NLS-1$
		// Read-only, so only the listed rule literals can be chosen.
		onDeleteFieldEditor = new EcoreComboFieldEditor(container, SWT.BORDER|SWT.READ_ONLY, getCommandStack());
		onDeleteFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
			@Override
			protected List<?> getItems() {
				return DeleteRule.VALUES;
			}
		});
		// Item texts come from the same DeleteRule.VALUES list that getItems returns, in the same
		// order, so each combo position lines up with one rule.
		onDeleteFieldEditor.setItems(getOnDeleteActions());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		onDeleteFieldEditor.getControl().setLayoutData(layoutData);
	}

	private void createUpdateRule(Composite parent){
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(layoutData);

		Label onUpdateLabel = new Label(container, SWT.NONE);
		onUpdateLabel.setText(Messages.IndexConstraintPropertyTabForViewer_12 + ": "); //$NON-NLS-1$
		onUpdateFieldEditor = new EcoreComboFieldEditor(container, SWT.BORDER|SWT.READ_ONLY, getCommandStack());
		onUpdateFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
			@Override
			protected List<?> getItems() {
				return UpdateRule.VALUES;
			}
		});
		onUpdateFieldEditor.setItems(getOnUpdateActions());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		onUpdateFieldEditor.getControl().setLayoutData(layoutData);
	}	
	
	/**
	 * Collects each rule's literal in VALUES order; for example, three rules in VALUES give a
	 * three-element array whose index i is the literal of VALUES.get(i).
	 */
	private String[] getOnDeleteActions() {
		List<String> onReferentialActions = new ArrayList<String>();
		for(DeleteRule deleteRule: DeleteRule.VALUES) {
			onReferentialActions.add(deleteRule.getLiteral());
		}
		return onReferentialActions.toArray(new String[onReferentialActions.size()]);
	}

	/**
	 * Same mapping as getOnDeleteActions, over UpdateRule.VALUES for the update combo.
	 */
	private String[] getOnUpdateActions() {
		List<String> onReferentialActions = new ArrayList<String>();
		for(UpdateRule updateRule: UpdateRule.VALUES) {
			onReferentialActions.add(updateRule.getLiteral());
		}
		return onReferentialActions.toArray(new String[onReferentialActions.size()]);
	}

	/**
	 * Both the holder and the text field use FILL_BOTH, so the multi-line comment box takes
	 * whatever vertical space the other rows leave.
	 */
	private void createComment(Composite parent){
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.horizontalSpacing = 0;
		layout.marginWidth = 0;
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		Label commentLabel = new Label(composite, SWT.NONE);
		commentLabel.setText(Messages.IndexConstraintPropertyTabForViewer_14 + ": "); //$NON-NLS-1$
		commentOwnerFieldEditor = new EcoreTextFieldEditor(composite, SWT.BORDER|SWT.MULTI|SWT.H_SCROLL|SWT.V_SCROLL, getCommandStack());
		commentOwnerFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		commentOwnerFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
	}
	
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selections = (IStructuredSelection) event.getSelection();
		// Only the first selected element is used, and it must be a ColumnGroup or the cast fails;
		// an empty selection gives null, which takes the final else branch.
		ColumnGroup columnGroup = (ColumnGroup) selections.getFirstElement(); 
		// Removing the adapter first keeps changes in a group that is no longer shown from
		// refreshing this tab.
		if (this.columnGroup != null &&
				this.columnGroup.eAdapters().contains(getColumnGroupRefresher())) {
			this.columnGroup.eAdapters().remove(getColumnGroupRefresher());
		}
		this.columnGroup = columnGroup;
		if (this.columnGroup != null) {
			this.columnGroup.eAdapters().add(getColumnGroupRefresher());
		}
		
		// The checkbox starts enabled only for alternate key groups; the inversion entry branch
		// turns it on too, and primary, foreign and unknown groups leave it disabled.
		boolean useConstraint = columnGroup instanceof AlternateKeyColumnGroup;

		// Called before the type switch so combos left from a previous foreign key never stay
		// visible under another kind of group.
		disposeForeignKeyColumnGroupFeature();
		
		Constraint constraint = null;
		if (columnGroup instanceof PrimaryKeyColumnGroup) {
			useConstraintFieldEditor.setInput(columnGroup, ExerdPackage.eINSTANCE.getPrimaryKeyColumnGroup_PrimaryKeyConstraint()); 
			constraint = ((PrimaryKeyColumnGroup) columnGroup).getPrimaryKeyConstraint();
			constraintKindLabel.setText(Messages.IndexConstraintPropertyTabForViewer_16);
			constraintIcon.setImage(ExerdImages3.getImage("icon/model/primary_key_constraint.gif")); //$NON-NLS-1$
		} else if (columnGroup instanceof ForeignKeyColumnGroup) {
			useConstraintFieldEditor.setInput(columnGroup, ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_ForeignKeyConstraint());
			// Replaces the zero-size layout data before the combos are built, so the holder
			// expands to show them.
			foreignKeyAttributesContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			createReferentialActions(foreignKeyAttributesContainer);
			constraint = ((ForeignKeyColumnGroup) columnGroup).getForeignKeyConstraint();
			constraintKindLabel.setText(Messages.IndexConstraintPropertyTabForViewer_17);
			constraintIcon.setImage(ExerdImages3.getImage("icon/model/foreign_key_constraint.gif")); //$NON-NLS-1$
		} else if (columnGroup instanceof AlternateKeyColumnGroup){
			useConstraintFieldEditor.setInput(columnGroup, ExerdPackage.eINSTANCE.getAlternateKeyColumnGroup_UniqueConstraint());
			constraint = ((AlternateKeyColumnGroup) columnGroup).getUniqueConstraint();
			constraintKindLabel.setText(Messages.IndexConstraintPropertyTabForViewer_18);
			constraintIcon.setImage(ExerdImages3.getImage("icon/model/unique_constraint.gif")); //$NON-NLS-1$
		} else if (columnGroup instanceof InversionEntryColumnGroup){
			// Inversion entry groups keep their exclusion constraint on their physical properties,
			// which are cast to IndexProperties; the checkbox is bound to those properties, so the
			// index properties branch of its editing support handles the toggle.
			IndexProperties indexProperties = (IndexProperties) ((IndexableColumnGroup) columnGroup).getPhysicalProperties();
			constraint = indexProperties.getExclusionConstraint();
			useConstraintFieldEditor.setInput(indexProperties, PostgreSQLPackage.eINSTANCE.getIndexProperties_ExclusionConstraint());
			constraintKindLabel.setText(Messages.IndexConstraintPropertyTabForViewer_19);
			constraintIcon.setImage(SharedImages.getImage("icons/exclusion.gif")); //$NON-NLS-1$
			
			useConstraint = true;
		} else {
			// Unrecognised or null selection: the checkbox gets no owner and the kind text and
			// icon are cleared; refreshConstraint then receives null.
			useConstraintFieldEditor.setInput(null, null);
			constraintKindLabel.setText(""); //$NON-NLS-1$
			constraintIcon.setImage(null);
		}
		useConstraintFieldEditor.setEnabled(useConstraint);
		refreshConstraint(constraint);
	}

	/**
	 * Rebinds every constraint-level editor to the given constraint, or unbinds them when it is
	 * null; it is shared by selectionChanged and the content adapter.
	 */
	private void refreshConstraint(Constraint constraint) {
		// Returns early once the tab's container is disposed, so a late call does not touch
		// widgets that no longer exist.
		if (container.isDisposed()) {
			return;
		}
		
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalIndent = 4;
		constraintKindLabel.setLayoutData(layoutData);
		
		constraintLogicalNameFieldEditor.setInput(constraint, ExerdPackage.eINSTANCE.getNameOwner_LogicalName());
		constraintPhysicalNameFieldEditor.setInput(constraint, ExerdPackage.eINSTANCE.getNameOwner_PhysicalName());
		
		// Exclusion constraints hold the deferrable and deferred flags themselves, while foreign
		// key constraints hold them on their physical properties; any other case binds a null
		// owner.
		if(constraint instanceof ExclusionConstraint){
			deferrableButtonFieldEditor.setInput(constraint, PostgreSQLPackage.eINSTANCE.getExclusionConstraint_Deferrable());
			deferredButtonFieldEditor.setInput(constraint, PostgreSQLPackage.eINSTANCE.getExclusionConstraint_Deferred());
		} else if(constraint instanceof ForeignKeyConstraint){
			deferrableButtonFieldEditor.setInput(constraint.getPhysicalProperties(), PostgreSQLPackage.eINSTANCE.getForeignKeyConstraintProperties_Deferrable());
			deferredButtonFieldEditor.setInput(constraint.getPhysicalProperties(), PostgreSQLPackage.eINSTANCE.getForeignKeyConstraintProperties_Deferred());
		} else {
			deferrableButtonFieldEditor.setInput(null, PostgreSQLPackage.eINSTANCE.getExclusionConstraint_Deferrable());
			deferredButtonFieldEditor.setInput(null, PostgreSQLPackage.eINSTANCE.getExclusionConstraint_Deferred());
		}

		if (constraint != null) {
			// Assumes every constraint's physical properties are ConstraintProperties; a null
			// constraint clears the field.
			constraintProperties = (ConstraintProperties) constraint.getPhysicalProperties();
		} else {
			constraintProperties = null;
		}

		// Deferred stays disabled while deferrable is unchecked and is enabled while it is
		// checked, since rebinding does not fire the deferrable selection listener.
		deferredButtonFieldEditor.setEnabled(deferrableButtonFieldEditor.getSelection());

		// The rule combos exist only after a foreign key group has been selected, so they are
		// rebound only for a foreign key constraint.
		if(constraint instanceof ForeignKeyConstraint) {
			onDeleteFieldEditor.setInput(constraintProperties, PostgreSQLPackage.eINSTANCE.getForeignKeyConstraintProperties_OnDeleteRule());
			onUpdateFieldEditor.setInput(constraintProperties, PostgreSQLPackage.eINSTANCE.getForeignKeyConstraintProperties_OnUpdateRule());
		}
		
		commentOwnerFieldEditor.setInput(constraint, ExerdPackage.eINSTANCE.getCommentOwner_Comment());
		// Laid out again because the kind text, the icon and the rule holder may have changed
		// size.
		container.layout(true);
	}

	@Override
	public void dispose() {
		if (this.columnGroup != null && this.columnGroup.eAdapters().contains(getColumnGroupRefresher())) {
			columnGroup.eAdapters().remove(getColumnGroupRefresher());
		}
		super.dispose();
	}

	/**
	 * Creates the adapter on first use; later calls return the same instance.
	 */
	protected TracableEContentAdapter getColumnGroupRefresher() {
		if (this.columnGroupRefresher == null) {
			this.columnGroupRefresher = new TracableEContentAdapter("\uc18d\uc131 \ub300\ud654\uc0c1\uc790: \uc778\ub371\uc2a4 - \uc81c\uc57d\uc0ac\ud56d \ud0ed \uac31\uc2e0\uc7902"){ //$NON-NLS-1$
				public void notifyChanged(Notification notification) {
					// Touch notifications carry no change of value, so they cause no refresh.
					if (notification.isTouch()) return;
					
					// Constraint features: a constraint reference on a key column group.
					boolean isConstraintFeature = notification.getFeature() == ExerdPackage.eINSTANCE.getPrimaryKeyColumnGroup_PrimaryKeyConstraint();
					isConstraintFeature |= notification.getFeature() == ExerdPackage.eINSTANCE.getAlternateKeyColumnGroup_UniqueConstraint();
					isConstraintFeature |= notification.getFeature() == ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_ForeignKeyConstraint();
					boolean isExclusionConstraintFeature = notification.getFeature() == PostgreSQLPackage.eINSTANCE.getIndexProperties_ExclusionConstraint();
						
					Constraint constraint = null;
					// A change to one of the three key constraint references re-reads the group;
					// the recursive search returns the first Constraint child, so a newly created
					// unique constraint is found here, while a removed one leaves the list empty
					// and the editors are unbound.
					if(notification.getNotifier() instanceof ColumnGroup && isConstraintFeature){
						ColumnGroup columnGroup = (ColumnGroup) notification.getNotifier();
						
						List<Constraint> children = columnGroup.findChildren(Constraint.class, true);
						if(!children.isEmpty()) {
							constraint = children.get(0);
						}
					} else if(notification.getNotifier() instanceof IndexProperties && isExclusionConstraintFeature){
						IndexProperties indexProperties = (IndexProperties) notification.getNotifier();
						constraint = indexProperties.getExclusionConstraint();
					} else if(notification.getNotifier() instanceof ConstraintProperties){
						ConstraintProperties constraintProperties = (ConstraintProperties) notification.getNotifier();
						constraint = constraintProperties.findContainer(Constraint.class);
					} else if(notification.getNotifier() instanceof Constraint){
						constraint = (Constraint) notification.getNotifier();
					}
					// Any notification that matches none of the branches leaves constraint null,
					// so refreshConstraint unbinds the editors.
					refreshConstraint(constraint);
				}
			};
		}
		return columnGroupRefresher;
	}

	@Override
	protected void createContents(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayoutData(layoutData);
		
		createConstraintKind(container);
		createConstraintName(container);
		createForeignKeyAttributesContainer();
		
		// Builds the deferrable editor before the deferred one, which reads the deferrable
		// selection while it is being created.
		createConstraintProperties(container);

		createComment(container);
	}

	private void createConstraintProperties(Composite parent) {
		// A titled Group holds the two check boxes in two columns.
		Group container = new Group(parent, SWT.NONE);
		container.setText(Messages.IndexConstraintPropertyTabForViewer_20);
		GridLayout layout = new GridLayout(2, false);
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		createDeferrableProperty(container);
		createDeferredProperty(container);
	}

	/**
	 * Must run after createDeferrableProperty, since it reads deferrableButtonFieldEditor, which
	 * would still be null otherwise.
	 */
	private void createDeferredProperty(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		Label label = new Label(container, SWT.NONE);
		label.setText("Deferred:"); //$NON-NLS-1$
		deferredButtonFieldEditor = new EcoreButtonFieldEditor(container, SWT.CHECK, getCommandStack());
		deferredButtonFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());

		// Sets only the initial state when the widgets are built; afterwards refreshConstraint and
		// the deferrable listener manage enablement.
		if (!deferrableButtonFieldEditor.getSelection()) {
			deferredButtonFieldEditor.setEnabled(false);
		}
	}

	private void createDeferrableProperty(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		Label label = new Label(container, SWT.NONE);
		label.setText("Deferrable:"); //$NON-NLS-1$
		deferrableButtonFieldEditor = new EcoreButtonFieldEditor(container, SWT.CHECK, getCommandStack());
		deferrableButtonFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());

		// Fires only on selection events from the deferrable widget, which is why
		// refreshConstraint recomputes enablement itself after rebinding.
		deferrableButtonFieldEditor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (deferrableButtonFieldEditor.getSelection()) {
					deferredButtonFieldEditor.setEnabled(true);
				} else {
					// Unchecking deferrable also clears and disables deferred, matching
					// PostgreSQL, where only a deferrable constraint can be initially deferred.
					deferredButtonFieldEditor.setSelection(false);
					deferredButtonFieldEditor.setEnabled(false);
				}
			}
		});
	}
	
}
