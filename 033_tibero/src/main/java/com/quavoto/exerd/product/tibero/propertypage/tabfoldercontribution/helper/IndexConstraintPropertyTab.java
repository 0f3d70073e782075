/*
 * Shows the constraint that belongs to a selected column group (primary key, foreign key or
 * alternate key) and edits its logical name, physical name and comment, plus the on-delete rule
 * for foreign keys. createContents builds a one-column container. selectionChanged moves the
 * listening adapter to the new group, rebuilds the foreign-key area and fills the kind row by
 * group type. refreshConstraint then binds the text and combo editors to that group's constraint.
 * The shared adapter reruns refreshConstraint when the group's constraint reference changes, so
 * the editors follow constraints that are created or removed; edits go through the tab's command
 * stack.
 */
package com.quavoto.exerd.product.tibero.propertypage.tabfoldercontribution.helper;

import com.quavoto.exerd.command.DCreateUniqueConstraintCommand;
import com.quavoto.exerd.command.DRemoveUniqueConstraintCommand;
import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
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
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.product.tibero.model.core.ConstraintProperties;
import com.quavoto.exerd.product.tibero.model.core.DeleteRule;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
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
	/**
	 * Checkbox that is ticked when the group has any constraint; selectionChanged enables it only
	 * for alternate key groups, where ticking creates or removes the unique constraint.
	 */
	private EcoreButtonFieldEditor useConstraintFieldEditor;
	private EcoreTextFieldEditor constraintLogicalNameFieldEditor;
	private EcoreTextFieldEditor constraintPhysicalNameFieldEditor;
	private EcoreComboFieldEditor onDeleteFieldEditor;
	private Label constraintKind;
	/**
	 * Created once by getColumnGroupRefresher and reused, so the same instance that was added to a
	 * group's adapters can be found and removed again.
	 */
	private AdapterStub columnGroupRefresher;
	private Composite container;//전체 프로퍼티 컨테이너
	private Composite foreignKeyAttributesContainer;//접었다 펼 수 있는 Referential Action 컨테이너
	private EcoreTextFieldEditor commentOwnerFieldEditor;
	private Label constraintIcon;
	/**
	 * Group whose constraint is on screen and which carries the refresher adapter; replaced on
	 * each selection and detached in dispose.
	 */
	private ColumnGroup columnGroup;
	/**
	 * Physical properties of the current constraint, cast to the Tibero type; null when there is
	 * no constraint, and the input of the on-delete combo for foreign keys.
	 */
	private ConstraintProperties constraintProperties;
	
	@Override
	protected void createContents(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayoutData(layoutData);
		container.setLayout(layout);
		
		// The single-column grid stacks children in creation order, so the collapsible foreign-key
		// area sits between the name row and the comment box.
		createConstraintKind(container);
		createConstraintName(container);
		createForeignKeyAttributesContainer();
		createComment(container);
	}
	
	/**
	 * Zero width and height hints keep the area collapsed until a foreign key group is selected;
	 * selectionChanged then swaps in FILL_HORIZONTAL layout data.
	 */
	private void createForeignKeyAttributesContainer(){
		foreignKeyAttributesContainer = new Composite(container, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		GridData layoutData = new GridData();
		layoutData.widthHint = 0;
		layoutData.heightHint = 0;
		foreignKeyAttributesContainer.setLayoutData(layoutData);
		foreignKeyAttributesContainer.setLayout(layout);
	}

	private void createConstraintKind(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		composite.setLayout(layout);
		
		useConstraintFieldEditor = new EcoreButtonFieldEditor(composite, SWT.CHECK, getCommandStack());
		useConstraintFieldEditor.setEditingSupport(new AbstractEcoreEditingSupport() {
			@Override
			public Object getValue(EObject target, EStructuralFeature feature) {
				Assert.isLegal(target instanceof ColumnGroup);
				ColumnGroup columnGroup = (ColumnGroup) target;
				
				if(columnGroup.findChildren(Constraint.class, true).isEmpty() == true) {
					return false;
				} else {
					return true;
				}
			}
			
			@Override
			public Command getSetValueCommand(EObject target, EStructuralFeature feature, Object value) {
				// Only alternate key groups get a command; for other groups the checkbox is also
				// disabled in selectionChanged.
				if (!(target instanceof AlternateKeyColumnGroup)) return null;
				
				// Assumes the button hands over a Boolean: true builds a create-unique-constraint
				// command, false a remove command.
				Boolean booleanValue = (Boolean) value;
				if (booleanValue.booleanValue() == true) {
					return new DCreateUniqueConstraintCommand((AlternateKeyColumnGroup) target);
				} else {
					return new DRemoveUniqueConstraintCommand((AlternateKeyColumnGroup)target);
				}
			}
		});
		
		Label constraintNameLabel = new Label(composite, SWT.NONE);
		constraintNameLabel.setText("제약 사항: ");
		
		// Icon and kind text start empty and are filled per group kind in selectionChanged.
		this.constraintIcon = new Label(composite, SWT.NONE);
		this.constraintKind = new Label(composite, SWT.NONE);
	}
	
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
	
	private void createConstraintLogicalName(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(layoutData);
		container.setLayout(layout);
		
		Label constraintNameLabel = new Label(container, SWT.NONE);
		constraintNameLabel.setText("논리 이름: ");
		
		constraintLogicalNameFieldEditor = new EcoreTextFieldEditor(container, SWT.BORDER, getCommandStack());
		constraintLogicalNameFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true) {
			@Override
			public Command getSetValueCommand(EObject target, EStructuralFeature feature, Object value) {
				Command command = new DSetNameCommand((NameOwner) target, (EAttribute) feature, (String) value, false);
				// The label names this edit on the command stack, separating it from the
				// physical-name change below.
				command.setLabel("제약 사항 논리 이름 변경");
				return command;
			}
		});
		// Text for a null value, as when the selected group has no constraint and the editor's
		// input is null.
		constraintLogicalNameFieldEditor.setNullText("(Undefined)");
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		constraintLogicalNameFieldEditor.setLayoutData(layoutData);
	}
	
	private void createConstraintPhysicalName(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayout(layout);
		container.setLayoutData(layoutData);
		
		Label constraintNameLabel = new Label(container, SWT.NONE);
		constraintNameLabel.setText("물리 이름: ");
		
		constraintPhysicalNameFieldEditor = new EcoreTextFieldEditor(container, SWT.BORDER, getCommandStack());
		constraintPhysicalNameFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true) {
			@Override
			public Command getSetValueCommand(EObject target, EStructuralFeature feature, Object value) {
				Command command = new DSetNameCommand((NameOwner) target, (EAttribute) feature, (String) value, false);
				command.setLabel("제약 사항 물리 이름 변경");
				return command;
			}
		});
		constraintPhysicalNameFieldEditor.setNullText("(Undefined)");
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		constraintPhysicalNameFieldEditor.setLayoutData(layoutData);
	}
	
	/**
	 * Disposes every child of the foreign-key area, collapses it to zero size again and relayouts
	 * the whole container so the freed space is reclaimed. Runs on every selection, so combo rows
	 * from an earlier foreign key group never stay on screen.
	 */
	private void disposeForeignKeyColumnGroupFeature(){
		for(Control child : foreignKeyAttributesContainer.getChildren()){
			child.dispose();
		}
		GridData layoutData = new GridData();
		layoutData.widthHint = 0;
		layoutData.heightHint = 0;
		foreignKeyAttributesContainer.setLayoutData(layoutData);
		container.layout(true);
	}
	
	private void createReferentialAction(Composite parent){
		Composite container = new Composite(parent, SWT.NONE);
		// Two equal-width columns, but only the delete-rule cell is added, so the row takes half
		// the width.
		GridLayout layout = new GridLayout(2, true);
		layout.horizontalSpacing = 10;
		layout.marginWidth = 0;
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayout(layout);
		container.setLayoutData(layoutData);
		
		createDeleteRule(container);
	}
	
	private void createDeleteRule(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(layoutData);
		container.setLayout(layout);
		
		Label onDeleteLabel = new Label(container, SWT.NONE);
		onDeleteLabel.setText("On Delete: ");
		
		// Read-only style limits the combo to the listed rule names; no free text.
		onDeleteFieldEditor = new EcoreComboFieldEditor(container, SWT.BORDER | SWT.READ_ONLY, getCommandStack());
		onDeleteFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
			@Override
			protected List<?> getItems() {
				// Items come from DeleteRule.VALUES in the same order that getOnDeleteActions uses
				// for the labels, so item index i and label i name the same rule.
				return DeleteRule.VALUES;
			}

		});
		onDeleteFieldEditor.setItems(getOnDeleteActions());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		onDeleteFieldEditor.setLayoutData(layoutData);
	}
	
	/**
	 * Maps each DeleteRule, in VALUES order, to its literal; with three rules the result is a
	 * three-element array whose order matches getItems.
	 */
	private String[] getOnDeleteActions() {
		List<String> onReferentialActions = new ArrayList<String>();
		for (DeleteRule deleteRule : DeleteRule.VALUES) {
			onReferentialActions.add(deleteRule.getLiteral());
		}
		return onReferentialActions.toArray(new String[onReferentialActions.size()]);
	}
	
	private void createComment(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.horizontalSpacing = 0;
		layout.marginWidth = 0;
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		Label commentLabel = new Label(container, SWT.NONE);
		commentLabel.setText("주석: ");

		// Multi-line box with both scroll bars that takes the remaining height; the plain editing
		// support needs no custom command label.
		commentOwnerFieldEditor = new EcoreTextFieldEditor(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI, getCommandStack());
		commentOwnerFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		commentOwnerFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
	}
	
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		// Assumes a structured selection whose first element is a ColumnGroup; an empty selection
		// gives null and falls to the else branch below.
		IStructuredSelection selections = (IStructuredSelection) event.getSelection();

		ColumnGroup columnGroup = (ColumnGroup) selections.getFirstElement();
		// Detaches the refresher from the previous group first, so changes to that group no longer
		// refresh this tab; the contains check skips groups it was never added to.
		if(this.columnGroup != null){
			if(this.columnGroup.eAdapters().contains(getColumnGroupRefresher()) == true) {
				this.columnGroup.eAdapters().remove(getColumnGroupRefresher());
			}
		}
		this.columnGroup = columnGroup;
		if(this.columnGroup != null){
			this.columnGroup.eAdapters().add(getColumnGroupRefresher());
		}
		// The foreign-key area is torn down for every selection and rebuilt only in the foreign
		// key branch below.
		disposeForeignKeyColumnGroupFeature();
		Constraint constraint = null;
		
		if (columnGroup instanceof PrimaryKeyColumnGroup) {
			useConstraintFieldEditor.setInput(columnGroup, ExerdPackage.eINSTANCE.getPrimaryKeyColumnGroup_PrimaryKeyConstraint());
			constraint = ((PrimaryKeyColumnGroup)columnGroup).getPrimaryKeyConstraint();
			constraintKind.setText("Primary Key Constraint");
			constraintIcon.setImage(ExerdImages3.getImage("icon/model/primary_key_constraint.gif"));
		} else if (columnGroup instanceof ForeignKeyColumnGroup) {
			useConstraintFieldEditor.setInput(columnGroup, ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_ForeignKeyConstraint());
			// The area is expanded before its rows are created so the relayout in
			// refreshConstraint gives them room.
			foreignKeyAttributesContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			createReferentialAction(foreignKeyAttributesContainer);
			constraint = ((ForeignKeyColumnGroup) columnGroup).getForeignKeyConstraint();
			constraintKind.setText("Foreign Key Constraint");
			constraintIcon.setImage(ExerdImages3.getImage("icon/model/foreign_key_constraint.gif"));
		} else if (columnGroup instanceof AlternateKeyColumnGroup) {
			useConstraintFieldEditor.setInput(columnGroup, ExerdPackage.eINSTANCE.getAlternateKeyColumnGroup_UniqueConstraint());
			constraint = ((AlternateKeyColumnGroup)columnGroup).getUniqueConstraint();
			constraintKind.setText("Unique Constraint");
			constraintIcon.setImage(ExerdImages3.getImage("icon/model/unique_constraint.gif"));
		} else {
			useConstraintFieldEditor.setInput(null, null);
			constraintKind.setText("");
			constraintIcon.setImage(null);
		}
		// Primary and foreign key groups still show whether a constraint exists, but only
		// alternate keys let the user toggle it.
		useConstraintFieldEditor.setEnabled(columnGroup instanceof AlternateKeyColumnGroup);
		// In the else branch constraint stays null, so the name and comment editors are bound to
		// null and show the null text.
		refreshConstraint(constraint);
	}
	
	private void refreshConstraint(Constraint constraint){
		// Fresh layout data with a 5-pixel indent is set on each refresh because the kind label's
		// text has changed.
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalIndent = 5;
		constraintKind.setLayoutData(layoutData);
				
		constraintLogicalNameFieldEditor.setInput(constraint, ExerdPackage.eINSTANCE.getNameOwner_LogicalName());
		constraintPhysicalNameFieldEditor.setInput(constraint, ExerdPackage.eINSTANCE.getNameOwner_PhysicalName());
		
		if(constraint != null){
			// A non-null constraint's physical properties must be the Tibero ConstraintProperties
			// type, or the cast fails.
			this.constraintProperties = (ConstraintProperties) constraint.getPhysicalProperties();
		}else{
			this.constraintProperties = null;
		}
		// The delete-rule combo is bound only for a foreign key constraint, the one case where
		// selectionChanged has created it.
		if(constraint instanceof ForeignKeyConstraint){
			onDeleteFieldEditor.setInput(constraintProperties, TiberoPackage.eINSTANCE.getForeignKeyConstraintProperties_OnDeleteRule());
		}
		commentOwnerFieldEditor.setInput(constraint, ExerdPackage.eINSTANCE.getCommentOwner_Comment());		
		// Passing true drops cached sizes so new label text, indent and any foreign-key rows are
		// laid out again.
		container.layout(true);
	}
	
	@Override
	public void dispose() {
		// Removes the adapter from the group so later model changes no longer call back into the
		// disposed tab.
		if(columnGroup != null){
			if(columnGroup.eAdapters().contains(getColumnGroupRefresher()) == true) {
				columnGroup.eAdapters().remove(getColumnGroupRefresher());
			}
		}
		super.dispose();
	}
	
	protected AdapterStub getColumnGroupRefresher() {
		if (columnGroupRefresher == null) {
			this.columnGroupRefresher = new AdapterStub("속성 대화상자: 인덱스 - 제약사항 탭 갱신자2") {
				@Override
				public void notifyChanged(Notification msg) {
					// Touch notifications leave the value unchanged, so they never trigger a
					// refresh.
					if (msg.isTouch() == true) return;
					// Only changes to the primary key, unique or foreign key constraint references
					// count; any other change to the group is ignored.
					boolean isConstraintFeature = (msg.getFeature() == ExerdPackage.eINSTANCE.getPrimaryKeyColumnGroup_PrimaryKeyConstraint());
					isConstraintFeature |= (msg.getFeature() == ExerdPackage.eINSTANCE.getAlternateKeyColumnGroup_UniqueConstraint());
					isConstraintFeature |= (msg.getFeature() == ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_ForeignKeyConstraint());
					if (msg.getNotifier() instanceof ColumnGroup && isConstraintFeature) {						
						ColumnGroup columnGroup = (ColumnGroup)msg.getNotifier();
						// Rebinds to the first Constraint child found, or to null once it is
						// removed. For example, unticking the unique checkbox removes the
						// constraint, the list comes back empty, and the name and comment editors
						// lose their input.
						List<Constraint> children = columnGroup.findChildren(Constraint.class, true);
						Constraint constraint = null;
						if(children.isEmpty() == false){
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
