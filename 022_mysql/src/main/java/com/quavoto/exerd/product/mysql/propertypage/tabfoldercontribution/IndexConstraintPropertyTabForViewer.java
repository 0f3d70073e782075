/*
 * Builds a property tab that shows and edits the constraint attached to a selected column group.
 * The tab has a check box for whether the group has a constraint, a kind label with an icon,
 * logical and physical name fields and a comment field, plus on-delete and on-update combos that
 * exist only while a foreign-key group is selected. createContents lays out the fixed widgets
 * once. Each selectionChanged moves one shared change adapter from the old group to the new one,
 * empties and, for foreign keys, rebuilds the foreign-key area, binds the check box, and passes
 * the group's constraint to refreshConstraint. The adapter calls refreshConstraint again whenever
 * the watched group's constraint feature changes, and dispose detaches it.
 */
package com.quavoto.exerd.product.mysql.propertypage.tabfoldercontribution;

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
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.product.mysql.model.ConstraintProperties;
import com.quavoto.exerd.product.mysql.model.DeleteRule;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.UpdateRule;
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

/**
 * IndexConstraintPropertyTabForViewer
 <p>
 <b>목적 :</b> 인덱스의 제약사항 속성을 편집할 수 있는 뷰를 제공한다.
 */
public class IndexConstraintPropertyTabForViewer extends PropertyTab {

	/**
	 * UI
	 */
	private EcoreButtonFieldEditor useConstraintFieldEditor;
	private EcoreTextFieldEditor constraintLogicalNameFieldEditor;
	private EcoreTextFieldEditor constraintPhysicalNameFieldEditor;
	private EcoreComboFieldEditor onDeleteFieldEditor;
	private EcoreComboFieldEditor onUpdateFieldEditor;
	/**
	 * Shows the kind of the selected group's constraint; selectionChanged sets its text and
	 * refreshConstraint resets its layout data.
	 */
	private Label constraintKind;
	/**
	 * Created lazily by getColumnGroupRefresher and reused, so the contains and remove checks in
	 * selectionChanged and dispose find the same instance that was added.
	 */
	private AdapterStub columnGroupRefresher;
	/**
	 * Outer composite, kept as a field because disposeForeignKeyColumnGroupFeature and
	 * refreshConstraint re-layout it after rows change size.
	 */
	private Composite container;
	/**
	 * Hosts the referential-action combos; it stays empty and collapsed except while a foreign-key
	 * group is selected.
	 */
	private Composite foreignKeyAttributesContainer;
	private EcoreTextFieldEditor commentOwnerFieldEditor;
	private Label constraintIcon;
	/**
	 * The group the refresher adapter is currently attached to, or null when nothing is selected.
	 */
	private ColumnGroup columnGroup;
	/**
	 * Physical properties of the current constraint, cast to ConstraintProperties, or null when
	 * there is no constraint; the foreign-key combos are bound to it.
	 */
	private ConstraintProperties constraintProperties;
	
	/**
	 * @see PropertyTab#createContents(Composite)
	 */
	protected void createContents(Composite parent) {
		this.container = new Composite(parent, SWT.NONE);
		
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayoutData(layoutData);

		// Call order fixes the vertical order of rows: kind, names, foreign-key area, comment. The
		// foreign-key area must be created third so its combos later appear in that place.
		createConstraintKind(container);
		createConstraintName(container);
		createForeignKeyAttributesContainer();
		createComment(container);
	}
	
	/**
	 * 외래키 속성에 대한 컨테이너를 생성한다. 외래키 선택시에만 보여지게 한다.
	 */
	private void createForeignKeyAttributesContainer() {
		// Created empty; createReferentialActions fills it each time a foreign-key group is
		// selected.
		this.foreignKeyAttributesContainer = new Composite(container, SWT.NONE);
		
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		this.foreignKeyAttributesContainer.setLayout(layout);
		
		GridData layoutData = new GridData();
		// Zero width and height hints keep the empty area from taking space. selectionChanged
		// replaces this layout data with FILL_HORIZONTAL for foreign-key groups.
		layoutData.widthHint = 0;
		layoutData.heightHint = 0;
		this.foreignKeyAttributesContainer.setLayoutData(layoutData);
	}
	
	/**
	 * 제약사항 종류 콤포짓을 생성한다.
	 * 
	 * @param parent
	 * 		제약사항 종류 콤포짓이 생성될 부모 콤포짓.
	 */
	private void createConstraintKind(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		
		GridLayout layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		composite.setLayout(layout);
		
		// The check box is enabled only for alternate-key groups; see the end of selectionChanged.
		this.useConstraintFieldEditor = new EcoreButtonFieldEditor(composite, SWT.CHECK, getCommandStack());
		this.useConstraintFieldEditor.setEditingSupport(new AbstractEcoreEditingSupport() {
			@Override
			public Object getValue(EObject source, EStructuralFeature feature) {
				// Checked when findChildren returns at least one Constraint for the group. For
				// example, an alternate-key group with no unique constraint yields an empty list,
				// so the box shows false.
				Assert.isLegal(source instanceof ColumnGroup);
				
				ColumnGroup instance = (ColumnGroup)source;
				
				if (instance.findChildren(Constraint.class, true).isEmpty())
					return false;
				
				return true;
			}
			
			@Override
			public Command getSetValueCommand(final EObject source, final EStructuralFeature feature, final Object value) {
				// Only alternate-key groups can be toggled here; any other group gets a null
				// command.
				if (!(source instanceof AlternateKeyColumnGroup))
					return null;
				
				// The value comes from the check box and must be a Boolean. True creates the
				// unique constraint and false removes it.
				Boolean booleanValue = (Boolean)value;
				if (booleanValue.booleanValue()) {
					return new DCreateUniqueConstraintCommand((AlternateKeyColumnGroup)source);
				} else {
					return new DRemoveUniqueConstraintCommand((AlternateKeyColumnGroup)source);
				}
			}
		});
		
		Label constraintNameLabel = new Label(composite, SWT.NONE);
		constraintNameLabel.setText(Messages.제약_사항 + ": ");
		
		// Icon and kind label start blank and are filled in by selectionChanged according to the
		// group type.
		this.constraintIcon = new Label(composite, SWT.NONE);
		this.constraintKind = new Label(composite, SWT.NONE);
	}
	
	/**
	 * 제약사항 콤포짓을 생성한다.
	 * 
	 * @param parent
	 * 		부모 콤포짓.
	 */
	private void createConstraintName(Composite parent) {
		// This local container hides the field of the same name. Its two columns place the logical
		// and physical name parts side by side.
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
	
	/**
	 * 제약사항의 논리 이름 부분에 대한 콤포짓을 생성한다.
	 * 
	 * @param parent
	 * 		parent
	 */
	private void createConstraintLogicalName(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(layoutData);
		
		Label constraintNameLabel = new Label(container, SWT.NONE);
		constraintNameLabel.setText(Messages.논리_이름 + ": ");
		
		this.constraintLogicalNameFieldEditor = new EcoreTextFieldEditor(container, SWT.BORDER, getCommandStack());
		this.constraintLogicalNameFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true) {
			@Override
			public Command getSetValueCommand(EObject source, EStructuralFeature feature, Object value) {
				// Renaming goes through DSetNameCommand with its own label, not the default text
				// support, so the change is recorded under a constraint-specific name.
				Command command = new DSetNameCommand((NameOwner)source, (EAttribute)feature, (String)value, false);
				command.setLabel(Messages.제약사항_논리이름_변경);
				return command;
			}
		});
		this.constraintLogicalNameFieldEditor.setNullText(Messages.지정되지_않음);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		constraintLogicalNameFieldEditor.setLayoutData(layoutData);
		
	}
	
	/**
	 * 제약사항의 물리 이름 부분에 대한 콤포짓을 생성한다.
	 * 
	 * @param parent
	 * 		parent
	 */
	private void createConstraintPhysicalName(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		
		GridLayout layout = new GridLayout(2, false);
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(layoutData);
		
		Label constraintNameLabel = new Label(container, SWT.NONE);
		constraintNameLabel.setText(Messages.물리_이름 + ": ");
		
		this.constraintPhysicalNameFieldEditor = new EcoreTextFieldEditor(container, SWT.BORDER, getCommandStack());
		this.constraintPhysicalNameFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true) {
			@Override
			public Command getSetValueCommand(EObject source, EStructuralFeature feature, Object value) {
				// Same as the logical name editor, but it edits the physical name feature and uses
				// its own command label.
				Command command = new DSetNameCommand((NameOwner)source, (EAttribute)feature, (String)value, false);
				command.setLabel(Messages.제약사항_물리이름_변경);
				return command;
			}
		});
		this.constraintPhysicalNameFieldEditor.setNullText(Messages.지정되지_않음);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		constraintPhysicalNameFieldEditor.setLayoutData(layoutData);
	}
	
	/**
	 * 외래키 선택시에 나타나게 해야할 외래키 속성의 UI를 제거하기 위함.
	 */
	private void disposeForeignKeyColumnGroupFeature() {
		// Disposes every child so the next foreign-key selection starts from an empty area.
		// Without this, createReferentialActions would add another pair of combos on each
		// selection.
		for (Control control : this.foreignKeyAttributesContainer.getChildren()) {
			control.dispose();
		}
		
		// Collapses the area back to zero size and re-lays out the container so the comment row
		// closes the gap.
		GridData layoutData = new GridData();
		layoutData.widthHint = 0;
		layoutData.heightHint = 0;
		this.foreignKeyAttributesContainer.setLayoutData(layoutData);
		this.container.layout(true);
	}
	
	/**
	 * 삭제 시와 갱신 시 작업 콤포짓을 생성한다.
	 * 
	 * @param parent
	 * 		작업 콤포짓이 생성될 부모 콤포짓.
	 */
	private void createReferentialActions(Composite parent) {
		// Runs once per foreign-key selection and reassigns onDeleteFieldEditor and
		// onUpdateFieldEditor to the new combos, which refreshConstraint then binds.
		Composite container = new Composite(parent, SWT.NONE);
		
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 10;
		layout.marginWidth = 0;
		container.setLayout(layout);
		
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(layoutData);
		
		createDeleteRule(container);
		createUpdateRule(container);
	}
	
	/**
	 * 삭제 작업 부분에 대한 콤포짓을 생성한다.
	 * 
	 * @param parent
	 * 		parent
	 */
	private void createDeleteRule(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(layoutData);
		
		Label onDeleteLabel = new Label(container, SWT.NONE);
		onDeleteLabel.setText(Messages.삭제_시 + ": ");
		
		// The combo is read-only, so only listed rules can be chosen. getItems supplies the
		// DeleteRule.VALUES objects, and setItems supplies their literals built from the same
		// list. Position i in the text list therefore matches value i.
		this.onDeleteFieldEditor = new EcoreComboFieldEditor(container, SWT.BORDER | SWT.READ_ONLY, getCommandStack());
		onDeleteFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
			@Override
			protected List<?> getItems() {
				return DeleteRule.VALUES;
			}
		});
		onDeleteFieldEditor.setItems(getOnDeleteActions());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		onDeleteFieldEditor.getControl().setLayoutData(layoutData);
	}
	
	/**
	 * 수정 작업에 대한 콤포짓을 생성한다.
	 * 
	 * @param parent
	 * 		부모 콤포짓.
	 */
	private void createUpdateRule(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(layoutData);
		
		Label onUpdateLabel = new Label(container, SWT.NONE);
		onUpdateLabel.setText(Messages.갱신_시 + ": ");
		
		// Same pattern as the delete rule, using UpdateRule.VALUES for both the values and the
		// displayed literals.
		this.onUpdateFieldEditor = new EcoreComboFieldEditor(container, SWT.BORDER | SWT.READ_ONLY, getCommandStack());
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
	 * 삭제시 작업 규칙 아이템 리스트를 반환.
	 * 
	 * @return 삭제시 작업 규칙 아이템 리스트.
	 */
	private String[] getOnDeleteActions() {
		// Keeps DeleteRule.VALUES order. For example, three rules give a three-element array in
		// the same order, which lines up with getItems.
		List<String> onReferentialActions = new ArrayList<String>();
		
		for (DeleteRule deleteRule : DeleteRule.VALUES) {
			onReferentialActions.add(deleteRule.getLiteral());
		}
		
		return onReferentialActions.toArray(new String[onReferentialActions.size()]);
	}
	
	/**
	 * 갱신시 작업 규칙 아이템 리스트를 반환.
	 * 
	 * @return 갱신시 작업 규칙 아이템 리스트.
	 */
	private String[] getOnUpdateActions() {
		List<String> onReferentialActions = new ArrayList<String>();
		
		// Keeps UpdateRule.VALUES order so displayed literals line up with the values returned by
		// getItems.
		for (UpdateRule updateRule : UpdateRule.VALUES) {
			onReferentialActions.add(updateRule.getLiteral());
		}
		
		return onReferentialActions.toArray(new String[onReferentialActions.size()]);
	}
	
	/**
	 * UI
	 * 주석을 기입하기 위한 부분이다.
	 */
	private void createComment(Composite parent) {
		Composite comment = new Composite(parent, SWT.NONE);
		
		GridLayout layout = new GridLayout(1, false);
		layout.horizontalSpacing = 0;
		layout.marginWidth = 0;
		comment.setLayout(layout);
		
		comment.setLayoutData(new GridData(GridData.FILL_BOTH));

		Label commentLabel = new Label(comment, SWT.NONE);
		commentLabel.setText(Messages.주석 + ": ");
		
		// Multi-line with scroll bars; FILL_BOTH on both the composite and the editor lets the
		// comment take the remaining height of the tab.
		commentOwnerFieldEditor = new EcoreTextFieldEditor(comment, SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL, getCommandStack());
		// Plain text support with no custom command, unlike the two name editors.
		commentOwnerFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		commentOwnerFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
	}
	
	/**
	 * @see PropertyTab#selectionChanged(SelectionChangedEvent)
	 */
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		// Only the first selected element is used. It is cast to ColumnGroup, so an empty
		// selection yields null.
		IStructuredSelection selections = (IStructuredSelection)event.getSelection();
		
		// 선택된 칼럼 그룹을 얻는다.
		final ColumnGroup columnGroup = (ColumnGroup)selections.getFirstElement();
		
		// Detaches from the previous group before switching, so that group's changes stop
		// refreshing this tab.
		if (this.columnGroup != null && this.columnGroup.eAdapters().contains(this.getColumnGroupRefresher())) {
			this.columnGroup.eAdapters().remove(this.getColumnGroupRefresher());
		}
		
		this.columnGroup = columnGroup;
		
		if (this.columnGroup != null) {
			this.columnGroup.eAdapters().add(this.getColumnGroupRefresher());
		}
		
		// The foreign-key area is always cleared first; only the foreign-key branch below rebuilds
		// it.
		disposeForeignKeyColumnGroupFeature();
		
		Constraint constraint = null;
		
		// 선택된 칼럼 그룹에 따라서 제약사항 사용 여부를 한정한다.
		if (columnGroup instanceof PrimaryKeyColumnGroup) {
			// Each branch binds the check box to the feature that holds this group kind's
			// constraint, reads that constraint, and sets the matching label and icon.
			this.useConstraintFieldEditor.setInput(columnGroup, ExerdPackage.eINSTANCE.getPrimaryKeyColumnGroup_PrimaryKeyConstraint());
			constraint = ((PrimaryKeyColumnGroup)columnGroup).getPrimaryKeyConstraint();
			this.constraintKind.setText(Messages.기본_키_제약사항);
			this.constraintIcon.setImage(ExerdImages3.getImage("icon/model/primary_key_constraint.gif"));
		}
		else if (columnGroup instanceof ForeignKeyColumnGroup) {
			this.useConstraintFieldEditor.setInput(columnGroup, ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_ForeignKeyConstraint());
			// Gives the area full width before creating the combos in it, undoing the zero-size
			// hints.
			this.foreignKeyAttributesContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			createReferentialActions(foreignKeyAttributesContainer);
			constraint = ((ForeignKeyColumnGroup)columnGroup).getForeignKeyConstraint();
			this.constraintKind.setText(Messages.외래_키_제약사항);
			this.constraintIcon.setImage(ExerdImages3.getImage("icon/model/foreign_key_constraint.gif"));
		}
		else if (columnGroup instanceof AlternateKeyColumnGroup) {
			this.useConstraintFieldEditor.setInput(columnGroup, ExerdPackage.eINSTANCE.getAlternateKeyColumnGroup_UniqueConstraint());
			constraint = ((AlternateKeyColumnGroup)columnGroup).getUniqueConstraint();
			this.constraintKind.setText(Messages.유니크_제약사항);
			this.constraintIcon.setImage(ExerdImages3.getImage("icon/model/unique_constraint.gif"));
		} else {
			// For null or any other group type, the check box is unbound and the label and icon
			// are cleared. constraint stays null and is passed on to the name and comment editors.
			this.useConstraintFieldEditor.setInput(null, null);
			this.constraintKind.setText("");
			this.constraintIcon.setImage(null);
		}
		
		// Only unique constraints can be switched on or off here, matching getSetValueCommand,
		// which builds commands only for alternate-key groups.
		this.useConstraintFieldEditor.setEnabled(columnGroup instanceof AlternateKeyColumnGroup);
		refreshConstraint(constraint);
	}
	
	/**
	 * 제약 사항을 새로 재설정한다.
	 * 
	 * @param constraint
	 * 		제약사항.
	 */
	private void refreshConstraint(Constraint constraint) {
		// Kind label layout data is reset on every refresh, before the relayout at the end.
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalIndent = 5;
		constraintKind.setLayoutData(layoutData);
		
		constraintLogicalNameFieldEditor.setInput(constraint, ExerdPackage.eINSTANCE.getNameOwner_LogicalName());
		constraintPhysicalNameFieldEditor.setInput(constraint, ExerdPackage.eINSTANCE.getNameOwner_PhysicalName());
		
		if (constraint != null)
			this.constraintProperties = (ConstraintProperties)constraint.getPhysicalProperties();
		else
			this.constraintProperties = null;
		
		// The combos are bound only for a foreign-key constraint; selectionChanged creates them
		// only for foreign-key groups.
		if (constraint instanceof ForeignKeyConstraint) {
			onDeleteFieldEditor.setInput(constraintProperties, MySQLPackage.eINSTANCE.getForeignKeyConstraintProperties_OnDeleteRule());
			onUpdateFieldEditor.setInput(constraintProperties, MySQLPackage.eINSTANCE.getForeignKeyConstraintProperties_OnUpdateRule());
		}
		
		commentOwnerFieldEditor.setInput(constraint, ExerdPackage.eINSTANCE.getCommentOwner_Comment());
		// Re-lays out so new label texts and the foreign-key area size take effect.
		this.container.layout(true);
	}
	
	/**
	 * @see PropertyTab#dispose()
	 */
	@Override
	public void dispose() {
		// Detaches the adapter so later model changes no longer call refreshConstraint on a
		// disposed tab.
		if (this.columnGroup != null && this.columnGroup.eAdapters().contains(this.getColumnGroupRefresher())) {
			this.columnGroup.eAdapters().remove(this.getColumnGroupRefresher());
		}
		
		super.dispose();
	}
	
	/**
	 * 기본키, 외래키, 유니크 키 제약사항이 바뀌면 제약사항 부분을 갱신해주는 어뎁터
	 * 
	 * @return 리프레셔
	 */
	protected AdapterStub getColumnGroupRefresher() {
		if (this.columnGroupRefresher == null) {
			this.columnGroupRefresher = new AdapterStub("속성 대화상자: 인덱스 - 제약사항 탭 갱신자2") {
				@Override
				public void notifyChanged(Notification notification) {
					// Touch notifications report a set that left the value unchanged, so they are
					// ignored.
					if (notification.isTouch())
						return;
					
					// Only changes to one of the three constraint-holding features trigger a
					// refresh.
					boolean isConstraintFeature = notification.getFeature() == ExerdPackage.eINSTANCE.getPrimaryKeyColumnGroup_PrimaryKeyConstraint();
					isConstraintFeature |= notification.getFeature() == ExerdPackage.eINSTANCE.getAlternateKeyColumnGroup_UniqueConstraint();
					isConstraintFeature |= notification.getFeature() == ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_ForeignKeyConstraint();
					
					if (notification.getNotifier() instanceof ColumnGroup && isConstraintFeature) {
						ColumnGroup columnGroup = (ColumnGroup)notification.getNotifier();
						// Uses the first Constraint found, or null when none remains. For example,
						// unchecking the box on an alternate-key group removes the unique
						// constraint, and the refresh then clears the editors' input.
						List<Constraint> children = columnGroup.findChildren(Constraint.class, true);
						Constraint constraint = null;
						if (!children.isEmpty())
							constraint = children.get(0);
						
						refreshConstraint(constraint);
					}
				}
			};
		}
		
		return this.columnGroupRefresher;
	}
}
