/*
 * Edits the ON DELETE and ON UPDATE rules stored in a selected foreign key constraint's physical
 * properties, using two read-only combos. The combo items are the literals of DeleteRule.VALUES
 * and UpdateRule.VALUES. The editing supports return those same VALUES lists, so the text items
 * and the enum values come from one list and one order. On a selection change, both combos are
 * rebound to the new constraint's ForeignKeyConstraintProperties, unless the same object is
 * selected again.
 */
package com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.DeleteRule;
import com.quavoto.exerd.product.cubrid.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.cubrid.model.UpdateRule;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.List;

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
     * The constraint the combos are currently bound to, compared by reference to skip rebinding.
     */
    private ForeignKeyConstraint focusElement;

    @Override
    protected void createContents(Composite parent) {
        GridLayout layout = null;
        GridData layoutData = null;

        Composite container = new Composite(parent, SWT.NONE);
        layout = new GridLayout(2, true);
        layoutData = new GridData(GridData.FILL_BOTH);
        container.setLayout(layout);
        container.setLayoutData(layoutData);

        Composite leftContainer = new Composite(container, SWT.NONE);
        layout = new GridLayout(2, false);
        layoutData = new GridData(GridData.FILL_BOTH);
        leftContainer.setLayout(layout);
        leftContainer.setLayoutData(layoutData);
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        leftContainer.setLayoutData(layoutData);

        Label onDeleteLabel = new Label(leftContainer, SWT.NONE);
        onDeleteLabel.setText(Messages.삭제_시);

        // READ_ONLY lets the user pick only one of the listed literals, never free text.
        onDeleteFieldEditor = new EcoreComboFieldEditor(leftContainer, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
        onDeleteFieldEditor.setEditingSupport(new DeleteRuleEditingSupport());
        onDeleteFieldEditor.setItems(getOnDeleteRuleItems());
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        onDeleteFieldEditor.setLayoutData(layoutData);

        Composite rightContainer = new Composite(container, SWT.NONE);
        layout = new GridLayout(2, false);
        layoutData = new GridData(GridData.FILL_BOTH);
        rightContainer.setLayout(layout);
        rightContainer.setLayoutData(layoutData);
        layoutData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
        rightContainer.setLayoutData(layoutData);

        Label onUpdateLabel = new Label(rightContainer, SWT.NONE);
        onUpdateLabel.setText(Messages.갱신_시);

        onUpdateFieldEditor = new EcoreComboFieldEditor(rightContainer, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
        onUpdateFieldEditor.setEditingSupport(new UpdateRuleEditingSupport());
        onUpdateFieldEditor.setItems(getOnUpdateRuleItems());
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        onUpdateFieldEditor.setLayoutData(layoutData);
    }

    /**
     * Collects each DeleteRule literal in VALUES order. For example, a three-value enum gives a
     * three-item array, whose positions match those values in getItems.
     */
    private String[] getOnDeleteRuleItems() {
        List<String> onReferentialActions = new ArrayList<String>();
        for (DeleteRule deleteRule : DeleteRule.VALUES) {
            onReferentialActions.add(deleteRule.getLiteral());
        }

        return onReferentialActions.toArray(new String[onReferentialActions.size()]);
    }

    /**
     * Same as getOnDeleteRuleItems, but for UpdateRule.VALUES.
     */
    private String[] getOnUpdateRuleItems() {
        List<String> onReferentialActions = new ArrayList<String>();
        for (UpdateRule updateRule : UpdateRule.VALUES) {
            onReferentialActions.add(updateRule.getLiteral());
        }

        return onReferentialActions.toArray(new String[onReferentialActions.size()]);
    }

    @Override
    public void selectionChanged(SelectionChangedEvent event) {
        IStructuredSelection selection = (IStructuredSelection) event.getSelection();
        // An empty selection yields null, and both editors are then given null properties. A first
        // element that is not a ForeignKeyConstraint throws ClassCastException.
        ForeignKeyConstraint newFocusElement = (ForeignKeyConstraint) selection.getFirstElement();

        // Reference equality also covers two null selections in a row, and in both cases the
        // existing bindings are left untouched.
        if (focusElement == newFocusElement) {
            return;
        }

        this.focusElement = newFocusElement;

        ForeignKeyConstraintProperties constraintProperties = null;
        if (newFocusElement != null) {
            // The cast requires this product's constraint properties to be
            // ForeignKeyConstraintProperties.
            constraintProperties = (ForeignKeyConstraintProperties) newFocusElement.getPhysicalProperties();
        }

        onDeleteFieldEditor.setInput(constraintProperties, CubridPackage.eINSTANCE.getForeignKeyConstraintProperties_OnDeleteRule());
        onUpdateFieldEditor.setInput(constraintProperties, CubridPackage.eINSTANCE.getForeignKeyConstraintProperties_OnUpdateRule());
    }

    /**
     * Supplies DeleteRule.VALUES as the value list behind the on-delete combo, which is the same
     * list its text items were built from.
     */
    private class DeleteRuleEditingSupport extends AbstractEcoreComboEditingSupport {

        public DeleteRuleEditingSupport() {
            super(true);
        }

        @Override
        protected List<?> getItems() {
            return DeleteRule.VALUES;
        }
    }

    /**
     * Supplies UpdateRule.VALUES behind the on-update combo, matching getOnUpdateRuleItems item
     * for item.
     */
    private class UpdateRuleEditingSupport extends AbstractEcoreComboEditingSupport {

        public UpdateRuleEditingSupport() {
            super(true);
        }

        @Override
        protected List<?> getItems() {
            return UpdateRule.VALUES;
        }
    }

}
