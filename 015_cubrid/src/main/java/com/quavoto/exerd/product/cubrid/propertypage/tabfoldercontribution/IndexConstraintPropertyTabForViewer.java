/*
 * Builds a property tab that shows and edits the constraint attached to a selected column group,
 * which may be a primary key, foreign key or alternate key group. createContents lays out a kind
 * row with a checkbox and icon, logical and physical name editors, a collapsible area for
 * referential-action combos and a multi-line comment editor. selectionChanged moves one shared
 * refresher adapter from the previously observed group to the new one, rebuilds the foreign-key
 * area only for foreign key groups, and binds the editors through refreshConstraint. The adapter
 * calls refreshConstraint again when the group's constraint reference changes, so the editors
 * follow constraints as they are created or removed. Edits are issued as commands on
 * getCommandStack().
 */
package com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution;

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
import com.quavoto.exerd.product.cubrid.model.ConstraintProperties;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.DeleteRule;
import com.quavoto.exerd.product.cubrid.model.UpdateRule;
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
 * Holds the observed column group and its adapter as shared state; the adapter must be detached
 * from the old group on every selection change and on dispose, or the model keeps notifying this
 * tab.
 */
public class IndexConstraintPropertyTabForViewer extends PropertyTab {

    private EcoreButtonFieldEditor useConstraintFieldEditor;
    private EcoreTextFieldEditor constraintLogicalNameFieldEditor;
    private EcoreTextFieldEditor constraintPhysicalNameFieldEditor;
    private EcoreComboFieldEditor onDeleteFieldEditor;
    private EcoreComboFieldEditor onUpdateFieldEditor;
    private Label constraintKind;
    /**
     * Created lazily by getColumnGroupRefresher and then reused, so the instance passed to
     * contains and remove is the same one that was added.
     */
    private AdapterStub columnGroupRefresher;
    private Composite container;
    /**
     * Holds the delete and update rule combos for foreign key groups only; its children are
     * disposed and rebuilt on each selection, and it is collapsed to zero size while empty.
     */
    private Composite foreignKeyAttributesContainer;
    private EcoreTextFieldEditor commentOwnerFieldEditor;
    private Label constraintIcon;
    /**
     * The group whose adapter list currently holds the refresher; null until the first selection
     * arrives.
     */
    private ColumnGroup columnGroup;

    /**
     * create contents for this property tab.
     */
    protected void createContents(Composite parent) {
        // The container field must be set before createForeignKeyAttributesContainer runs, because
        // that method adds its composite to this field rather than to a parameter; the call order
        // also fixes the rows' order: kind, names, foreign key area, comment.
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

        GridData layoutData = new GridData();
        // Zero size hints collapse the empty area so non-foreign-key groups show no gap between
        // the name row and the comment row.
        layoutData.widthHint = 0;
        layoutData.heightHint = 0;
        foreignKeyAttributesContainer.setLayoutData(layoutData);
    }

    private void createConstraintKind(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(4, false);
        layout.marginWidth = 0;
        composite.setLayout(layout);

        // The checkbox reports whether the group has a constraint and, for alternate key groups
        // only, creates or removes one.
        useConstraintFieldEditor = new EcoreButtonFieldEditor(composite, SWT.CHECK, getCommandStack());
        useConstraintFieldEditor.setEditingSupport(new AbstractEcoreEditingSupport() {
            @Override
            public Object getValue(EObject owner, EStructuralFeature feature) {
                Assert.isLegal(owner instanceof ColumnGroup);
                ColumnGroup columnGroup = (ColumnGroup) owner;
                // Any Constraint found among the group's children ticks the box; an empty result
                // leaves it unticked.
                if (columnGroup.findChildren(Constraint.class, true).isEmpty()) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
                // Primary and foreign key groups get no command here; selectionChanged also
                // disables the checkbox for them, so only unique constraints can be toggled.
                if (!(owner instanceof AlternateKeyColumnGroup)) {
                    return null;
                }

                // A ticked box creates the unique constraint and an unticked one removes it; the
                // refresher then sees the constraint feature change and rebinds the editors.
                Boolean booleanValue = (Boolean) value;
                if (booleanValue) {
                    return new DCreateUniqueConstraintCommand((AlternateKeyColumnGroup) owner);
                } else {
                    return new DRemoveUniqueConstraintCommand((AlternateKeyColumnGroup) owner);
                }
            }
        });

        // The four-column row places, in order: the checkbox, this label, the kind icon and the
        // kind text.
        Label constraintNameLabel = new Label(composite, SWT.NONE);
        constraintNameLabel.setText(Messages.제약_사항 + ": ");

        constraintIcon = new Label(composite, SWT.NONE);

        constraintKind = new Label(composite, SWT.NONE);
    }

    private void createConstraintName(Composite parent) {
        // logical name & physical name
        Composite container = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        layout.marginWidth = 0;
        layout.horizontalSpacing = 10;
        container.setLayout(layout);
        GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        container.setLayoutData(layoutData);

        // logical name
        createConstraintLogicalName(container);

        // physical name
        createConstraintPhysicalName(container);
    }

    private void createConstraintLogicalName(Composite parent) {
        // logical name
        Composite container = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        layout.verticalSpacing = 0;
        container.setLayout(layout);
        GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        container.setLayoutData(layoutData);

        Label constraintNameLabel = new Label(container, SWT.NONE);
        constraintNameLabel.setText(Messages.논리_이름 + ": ");

        constraintLogicalNameFieldEditor = new EcoreTextFieldEditor(container, SWT.BORDER, getCommandStack());
        constraintLogicalNameFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true) {
            @Override
            public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
                // The owner is whatever constraint refreshConstraint bound, and the feature is the
                // logical-name attribute; the label names the command for undo and redo.
                Command command = new DSetNameCommand((NameOwner) owner, (EAttribute) feature, (String) value, false);
                command.setLabel(Messages.제약사항_논리이름_변경);
                return command;
            }
        });
        constraintLogicalNameFieldEditor.setNullText(Messages.지정되지_않음);
        layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        constraintLogicalNameFieldEditor.setLayoutData(layoutData);
    }

    private void createConstraintPhysicalName(Composite parent) {
        // physical name
        Composite container = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        layout.marginHeight = 0;
        layout.verticalSpacing = 0;
        container.setLayout(layout);
        GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        container.setLayoutData(layoutData);

        Label constraintNameLabel = new Label(container, SWT.NONE);
        constraintNameLabel.setText(Messages.물리_이름 + ": ");

        constraintPhysicalNameFieldEditor = new EcoreTextFieldEditor(container, SWT.BORDER, getCommandStack());
        constraintPhysicalNameFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true) {
            @Override
            public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
                // Same pattern as the logical name editor, bound to the physical-name attribute,
                // with its own command label.
                Command command = new DSetNameCommand((NameOwner) owner, (EAttribute) feature, (String) value, false);
                command.setLabel(Messages.제약사항_물리이름_변경);
                return command;
            }
        });
        constraintPhysicalNameFieldEditor.setNullText(Messages.지정되지_않음);
        layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        constraintPhysicalNameFieldEditor.setLayoutData(layoutData);
    }

    /**
     * Runs on every selection change, so combos left from an earlier foreign key selection never
     * pile up; onDeleteFieldEditor and onUpdateFieldEditor keep pointing at the disposed editors
     * until the next foreign key selection rebuilds them, and refreshConstraint touches them only
     * for foreign key constraints.
     */
    private void disposeForeignKeyColumnGroupFeature() {
        for (Control control : foreignKeyAttributesContainer.getChildren()) {
            control.dispose();
        }
        GridData layoutData = new GridData();
        layoutData.widthHint = 0;
        layoutData.heightHint = 0;
        foreignKeyAttributesContainer.setLayoutData(layoutData);
        // layout(true) makes the parent recompute sizes so the area actually shrinks back to zero.
        container.layout(true);// force refresh
    }

    /**
     * Two columns put the delete rule and update rule editors side by side.
     */
    private void createReferentialActions(Composite parent) {
        // on delete, on update
        Composite container = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        layout.horizontalSpacing = 10;
        layout.marginWidth = 0;
        container.setLayout(layout);
        GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        container.setLayoutData(layoutData);

        // on delete
        createDeleteRule(container);

        // on update
        createUpdateRule(container);
    }

    private void createDeleteRule(Composite parent) {
        // on delete
        Composite container = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        layout.verticalSpacing = 0;
        container.setLayout(layout);
        GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        container.setLayoutData(layoutData);

        Label onDeleteLabel = new Label(container, SWT.NONE);
        onDeleteLabel.setText(Messages.삭제_시 + ": ");

        // READ_ONLY limits the combo to the listed rules, so free text can never reach the model.
        onDeleteFieldEditor = new EcoreComboFieldEditor(container, SWT.BORDER | SWT.READ_ONLY, getCommandStack());
        onDeleteFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
            @Override
            protected List<?> getItems() {
                // The item strings set just below come from the same DeleteRule.VALUES list in the
                // same order, so each visible label lines up by position with the value list
                // returned here.
                return DeleteRule.VALUES;
            }
        });
        onDeleteFieldEditor.setItems(getOnDeleteActions());
        layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        onDeleteFieldEditor.getControl().setLayoutData(layoutData);
    }

    private void createUpdateRule(Composite parent) {
        // on update
        Composite container = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        layout.verticalSpacing = 0;
        container.setLayout(layout);
        GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        container.setLayoutData(layoutData);

        Label onUpdateLabel = new Label(container, SWT.NONE);
        onUpdateLabel.setText(Messages.갱신_시 + ": ");
        onUpdateFieldEditor = new EcoreComboFieldEditor(container, SWT.BORDER | SWT.READ_ONLY, getCommandStack());
        onUpdateFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
            @Override
            protected List<?> getItems() {
                // As with the delete rule, the labels from getOnUpdateActions are built from this
                // same list in the same order.
                return UpdateRule.VALUES;
            }
        });
        onUpdateFieldEditor.setItems(getOnUpdateActions());
        layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        onUpdateFieldEditor.getControl().setLayoutData(layoutData);
    }

    /**
     * Collects each DeleteRule literal in VALUES order; the resulting array has exactly one entry
     * per rule.
     */
    private String[] getOnDeleteActions() {
        List<String> onReferentialActions = new ArrayList<String>();
        for (DeleteRule deleteRule : DeleteRule.VALUES) {
            onReferentialActions.add(deleteRule.getLiteral());
        }
        return onReferentialActions.toArray(new String[onReferentialActions.size()]);
    }

    private String[] getOnUpdateActions() {
        List<String> onReferentialActions = new ArrayList<String>();
        for (UpdateRule updateRule : UpdateRule.VALUES) {
            onReferentialActions.add(updateRule.getLiteral());
        }
        return onReferentialActions.toArray(new String[onReferentialActions.size()]);
    }

    /**
     * FILL_BOTH on this composite and on the text control lets the comment editor take all the
     * space left below the other rows.
     */
    private void createComment(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(1, false);
        layout.horizontalSpacing = 0;
        layout.marginWidth = 0;
        composite.setLayout(layout);
        composite.setLayoutData(new GridData(GridData.FILL_BOTH));

        Label commentLabel = new Label(composite, SWT.NONE);
        commentLabel.setText(Messages.주석 + ": ");

        commentOwnerFieldEditor = new EcoreTextFieldEditor(composite, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, getCommandStack());
        // Unlike the name editors, no custom command is supplied here, so the editing support's
        // own command is used for comment changes.
        commentOwnerFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
        commentOwnerFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
    }

    @Override
    public void selectionChanged(SelectionChangedEvent event) {
        // Only the first selected element is used; an empty selection gives null, which falls
        // through to the final else branch and unbinds everything.
        IStructuredSelection selections = (IStructuredSelection) event.getSelection();
        ColumnGroup columnGroup = (ColumnGroup) selections.getFirstElement();
        // Detach from the previous group first so exactly one group notifies this tab at a time.
        if ((this.columnGroup != null) && this.columnGroup.eAdapters().contains(getColumnGroupRefresher())) {
            this.columnGroup.eAdapters().remove(getColumnGroupRefresher());
        }
        this.columnGroup = columnGroup;
        if (this.columnGroup != null) {
            this.columnGroup.eAdapters().add(getColumnGroupRefresher());
        }
        // Clear the foreign-key area before checking the type; only the foreign key branch refills
        // it.
        disposeForeignKeyColumnGroupFeature();

        Constraint constraint = null;
        if (columnGroup instanceof PrimaryKeyColumnGroup) {
            useConstraintFieldEditor.setInput(columnGroup, ExerdPackage.eINSTANCE.getPrimaryKeyColumnGroup_PrimaryKeyConstraint());
            constraint = ((PrimaryKeyColumnGroup) columnGroup).getPrimaryKeyConstraint();
            constraintKind.setText(Messages.기본_키_제약사항);
            constraintIcon.setImage(ExerdImages3.getImage("icon/model/primary_key_constraint.gif"));
        } else if (columnGroup instanceof ForeignKeyColumnGroup) {
            useConstraintFieldEditor.setInput(columnGroup, ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_ForeignKeyConstraint());
            // Replaces the zero-size hints with fill layout data so the new combos become visible.
            foreignKeyAttributesContainer.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            createReferentialActions(foreignKeyAttributesContainer);
            constraint = ((ForeignKeyColumnGroup) columnGroup).getForeignKeyConstraint();
            constraintKind.setText(Messages.외래_키_제약사항);
            constraintIcon.setImage(ExerdImages3.getImage("icon/model/foreign_key_constraint.gif"));
        } else if (columnGroup instanceof AlternateKeyColumnGroup) {
            useConstraintFieldEditor.setInput(columnGroup, ExerdPackage.eINSTANCE.getAlternateKeyColumnGroup_UniqueConstraint());
            constraint = ((AlternateKeyColumnGroup) columnGroup).getUniqueConstraint();
            constraintKind.setText(Messages.유니크_제약사항);
            constraintIcon.setImage(ExerdImages3.getImage("icon/model/unique_constraint.gif"));
        } else {
            // For null or any other element the checkbox is unbound and the labels cleared;
            // constraint stays null, so refreshConstraint unbinds the name and comment editors
            // too.
            useConstraintFieldEditor.setInput(null, null);
            constraintKind.setText("");
            constraintIcon.setImage(null);
        }
        // Matches getSetValueCommand: only alternate key groups can create or drop their
        // constraint through the checkbox.
        useConstraintFieldEditor.setEnabled(columnGroup instanceof AlternateKeyColumnGroup);
        refreshConstraint(constraint);
    }

    /**
     * Physical properties of the bound constraint, cast to the CUBRID-specific type; null when no
     * constraint is bound.
     */
    private ConstraintProperties constraintProperties;

    private void refreshConstraint(Constraint constraint) {
        GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        layoutData.horizontalIndent = 5;
        // The kind label gets a 5-pixel indent from the icon; its layout data is reset on each
        // refresh.
        constraintKind.setLayoutData(layoutData);
        constraintLogicalNameFieldEditor.setInput(constraint, ExerdPackage.eINSTANCE.getNameOwner_LogicalName());
        constraintPhysicalNameFieldEditor.setInput(constraint, ExerdPackage.eINSTANCE.getNameOwner_PhysicalName());
        if (constraint != null) {
            this.constraintProperties = (ConstraintProperties) constraint.getPhysicalProperties();
        } else {
            this.constraintProperties = null;
        }
        // Only foreign key constraints bind the rule combos, which exist at this point because
        // selectionChanged built them for the foreign key group before calling here.
        if (constraint instanceof ForeignKeyConstraint) {
            onDeleteFieldEditor.setInput(constraintProperties, CubridPackage.eINSTANCE.getForeignKeyConstraintProperties_OnDeleteRule());
            onUpdateFieldEditor.setInput(constraintProperties, CubridPackage.eINSTANCE.getForeignKeyConstraintProperties_OnUpdateRule());
        }
        commentOwnerFieldEditor.setInput(constraint, ExerdPackage.eINSTANCE.getCommentOwner_Comment());
        // Forces a relayout so the kind text and the rebuilt areas resize to their new content.
        container.layout(true);// force refresh
    }

    /**
     * dispose contents of property tab.
     */
    @Override
    public void dispose() {
        // Detach before super.dispose so the model no longer calls back into a disposed tab.
        if ((columnGroup != null) && columnGroup.eAdapters().contains(getColumnGroupRefresher())) {
            columnGroup.eAdapters().remove(getColumnGroupRefresher());
        }
        super.dispose();
    }

    protected AdapterStub getColumnGroupRefresher() {
        if (columnGroupRefresher == null) {
            columnGroupRefresher = new AdapterStub("속성 대화상자: 인덱스 - 제약사항 탭 갱신자2") {

                @Override
                public void notifyChanged(Notification notification) {
                    // Touch notifications carry no change of value, so they are skipped.
                    if (notification.isTouch()) {
                        return;
                    }
                    // The three checks are OR-ed together: a change to any of the three constraint
                    // references of a column group triggers a refresh.
                    boolean isConstraintFeature = notification.getFeature() == ExerdPackage.eINSTANCE
                            .getPrimaryKeyColumnGroup_PrimaryKeyConstraint();
                    isConstraintFeature |= notification.getFeature() == ExerdPackage.eINSTANCE
                            .getAlternateKeyColumnGroup_UniqueConstraint();
                    isConstraintFeature |= notification.getFeature() == ExerdPackage.eINSTANCE
                            .getForeignKeyColumnGroup_ForeignKeyConstraint();
                    if ((notification.getNotifier() instanceof ColumnGroup) && isConstraintFeature) {
                        ColumnGroup columnGroup = (ColumnGroup) notification.getNotifier();
                        // The first constraint child is rebound, or null if none is left; for
                        // example, after a unique constraint is removed the list is empty and the
                        // editors are unbound.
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
