/*
 * Shows and edits the PostgreSQL physical settings of one selected index. The settings are laid
 * out in two groups: the first has the tablespace and access-method combos and an integer
 * fill-factor field, and the second has a multi-line condition field. createContents builds all
 * four editors, each with the tab's command stack. selectionChanged then binds them to the
 * IndexProperties of the newly selected IndexableColumnGroup, or to null when nothing is selected.
 * Tablespace choices come from the DatabaseModel that contains the tab's Table input, led by a
 * null entry shown as an empty string. Access-method choices are the IndexMethodKind values.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreIntegerTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.IntegerTextEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.postgresql.model.DatabaseProperties;
import com.quavoto.exerd.product.postgresql.model.IndexMethodKind;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class IndexPhysicalPropertyTabForViewer extends PropertyTab {
    /**
     * Element whose properties the editors are bound to; compared by identity, so selecting the
     * same instance again does no rebinding.
     */
    private IndexableColumnGroup fFocusElement;

    private EcoreComboFieldEditor fIndexTypeFieldEditor;
    private EcoreComboFieldEditor fTablespaceComboField;
    private EcoreTextFieldEditor fFillFactorTextField;

    private EcoreTextFieldEditor fConditionTextField;

    /**
     * Expects a structured selection whose first element, if any, is an IndexableColumnGroup; an
     * empty selection gives a null first element, which unbinds all four editors.
     */
    @Override
    public void selectionChanged(final SelectionChangedEvent event) {
        final ISelection selection = event.getSelection();
        final IStructuredSelection structuredSelection = (IStructuredSelection) selection;
        final Object firstElement = structuredSelection.getFirstElement();
        final IndexableColumnGroup indexColumnGroup = (IndexableColumnGroup) firstElement;
        // Also true when the selection stays empty (null twice), so the editors are not reset
        // again.
        final boolean isSameElement = fFocusElement == indexColumnGroup;
        if (isSameElement) {
            return;
        }

        fFocusElement = indexColumnGroup;

        // Stays null without an element, so every setInput below receives a null owner together
        // with its attribute.
        IndexProperties indexProperties = null;
        final boolean hasElement = indexColumnGroup != null;
        if (hasElement) {
            indexProperties = (IndexProperties) indexColumnGroup.getPhysicalProperties();
        }

        // Uses the editors created in createContents, so that method must have run before any
        // selection arrives.
        this.fTablespaceComboField.setInput(indexProperties,
                PostgreSQLPackage.eINSTANCE.getIndexProperties_Tablespace());
        this.fIndexTypeFieldEditor.setInput(indexProperties,
                PostgreSQLPackage.eINSTANCE.getIndexProperties_MethodKind());
        this.fFillFactorTextField.setInput(indexProperties, PostgreSQLPackage.eINSTANCE.getIndexProperties_Fillfactor());
        this.fConditionTextField.setInput(indexProperties, PostgreSQLPackage.eINSTANCE.getIndexProperties_Condition());
    }

    @Override
    protected void createContents(final Composite parent) {

        this.createDefineGroup(parent);
        this.createCondition(parent);
    }

    private void createCondition(final Composite parent) {

        final Group group = new Group(parent, SWT.NONE);
        group.setText(Messages.IndexPhysicalPropertyTabForViewer_0);

        GridLayout gridLayout = null;
        gridLayout = new GridLayout(1, false);

        group.setLayout(gridLayout);

        GridData gd_group = null;
        // Grabs space in both directions, so this group takes the height left below the define
        // group.
        gd_group = new GridData(SWT.FILL, SWT.FILL, true, true);
        group.setLayoutData(gd_group);

        this.createConditionTextField(group);
    }

    private void createConditionTextField(final Group group) {
        // Multi-line bordered field with scroll bars for condition text longer than the visible
        // area.
        final int style = (SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.V_SCROLL | SWT.BORDER);
        final EcoreTextFieldEditor textField = new EcoreTextFieldEditor(group, style, getCommandStack());

        GridData gd_textField = null;
        gd_textField = new GridData(SWT.FILL, SWT.FILL, true, true);
        textField.setLayoutData(gd_textField);

        final TextEcoreEditingSupport editingSupport = new TextEcoreEditingSupport(true);
        textField.setEditingSupport(editingSupport);
        this.fConditionTextField = textField;
    }

    /**
     * Two-column grid: each row is a label followed by its editor. The group fills horizontally
     * but does not grab vertical space, leaving extra height to the condition group.
     */
    private void createDefineGroup(final Composite parent) {
        final Group group = new Group(parent, SWT.NONE);
        group.setText(Messages.IndexPhysicalPropertyTabForViewer_1);

        GridLayout gridLayout = null;
        gridLayout = new GridLayout();
        gridLayout.numColumns = 2;
        gridLayout.makeColumnsEqualWidth = false;

        group.setLayout(gridLayout);

        GridData gd_group = null;
        gd_group = new GridData(SWT.FILL, SWT.CENTER, true, false);
        group.setLayoutData(gd_group);

        {
            // Read-only, so the user can only pick one of the listed tablespaces.
            final int tablespaceFieldEditorStyle = (SWT.BORDER | SWT.READ_ONLY);
            this.fTablespaceComboField =
                    this.createTablespaceComboField("Tablespace : ", group,
                            tablespaceFieldEditorStyle, 1);
        }

        {
            final int indexTypeFieldEditorStyle = (SWT.BORDER | SWT.READ_ONLY);
            this.fIndexTypeFieldEditor =
                    this.createIndexTypeComboField(group, "Access Method :",
                            indexTypeFieldEditorStyle);
        }

        {
            final int fillFactorFieldEditorStyle = SWT.BORDER;
            this.fFillFactorTextField =
                    this.createFillFactorTextField("Fill Factor :", group,
                            fillFactorFieldEditorStyle);
        }
    }

    /**
     * Returns the integer editor under its EcoreTextFieldEditor type. Unlike the combos, it does
     * not grab horizontal space, so it keeps its preferred width.
     */
    private EcoreTextFieldEditor createFillFactorTextField(final String name, final Composite parent, final int style) {

        final Label label = new Label(parent, SWT.NONE);
        label.setText(name);

        final EcoreIntegerTextFieldEditor textField =
                new EcoreIntegerTextFieldEditor(parent, style, this.getCommandStack());
        GridData gd_fieldEditor = null;
        gd_fieldEditor = new GridData(SWT.FILL, SWT.CENTER, false, false);
        textField.setLayoutData(gd_fieldEditor);

        final IntegerTextEcoreEditingSupport editingSupport = new IntegerTextEcoreEditingSupport();
        textField.setEditingSupport(editingSupport);

        return textField;
    }

    /**
     * The editing support supplies the Tablespace objects, while setItems supplies their labels.
     * Both come from getTablespaces in the same order, so label i names object i. getItems reads
     * the model again on each call, but the labels are fixed once here.
     */
    private EcoreComboFieldEditor createTablespaceComboField(final String text, final Composite parent,
            final int style, final int defaultSetNum) {

        final Label label = new Label(parent, SWT.NONE);
        label.setText(text);

        final EcoreComboFieldEditor comboField = new EcoreComboFieldEditor(parent, style, this.getCommandStack());
        GridData gd_comboField = null;
        gd_comboField = new GridData(SWT.FILL, SWT.CENTER, true, false);

        comboField.setLayoutData(gd_comboField);
        comboField.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {

            @Override
            protected List<?> getItems() {
                // The qualified this reaches the enclosing tab from inside the anonymous class.
                return IndexPhysicalPropertyTabForViewer.this.getTablespaces();
            }
        });
        // Calls getDatabaseProperties now, so the tab's input must already be a Table inside a
        // DatabaseModel when the controls are created.
        comboField.setItems(this.getTextTablespaces());
        return comboField;
    }

    /**
     * Item objects are IndexMethodKind.VALUES and the labels are their literals in the same order,
     * so a chosen label maps back to the value at the same index.
     */
    private EcoreComboFieldEditor createIndexTypeComboField(final Composite container, final String text,
            final int style) {
        final Label label = new Label(container, SWT.NONE);
        label.setText(text);

        final EcoreComboFieldEditor comboField = new EcoreComboFieldEditor(container, style, this.getCommandStack());
        GridData gd_comboField = null;
        gd_comboField = new GridData(SWT.FILL, SWT.CENTER, true, false);
        comboField.setLayoutData(gd_comboField);
        comboField.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {

            @Override
            protected List<?> getItems() {
                return IndexMethodKind.VALUES;
            }
        });
        comboField.setItems(this.getIndexTypes());

        final EAttribute eAttribute = PostgreSQLPackage.eINSTANCE.getIndexProperties_MethodKind();
        // Starts with no owner but a fixed attribute; selectionChanged later supplies the
        // IndexProperties owner.
        comboField.setInput(null, eAttribute);

        return comboField;
    }

    /**
     * Maps each IndexMethodKind value to its literal in declaration order, giving one label per
     * value.
     */
    private String[] getIndexTypes() {
        final List<String> list = new ArrayList<>();

        for (final IndexMethodKind indexType : IndexMethodKind.VALUES) {
            list.add(indexType.getLiteral());
        }

        return list.toArray(new String[list.size()]);
    }

    /**
     * Casts the tab input to Table and walks up to its containing DatabaseModel, whose physical
     * properties must be PostgreSQL DatabaseProperties. A null input fails with a
     * NullPointerException on the findContainer call.
     */
    private DatabaseProperties getDatabaseProperties() {
        final Object input = this.getInput();
        final Table table = (Table) input;
        final DatabaseModel databaseModel = table.findContainer(DatabaseModel.class);
        final DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
        return databaseProperties;
    }

    /**
     * Copies the model's tablespaces into a new list, so the insert below leaves the model's EList
     * unchanged. Example: model tablespaces [a, b] give [null, a, b].
     */
    private List<Tablespace> getTablespaces() {
        final DatabaseProperties databaseProperties = this.getDatabaseProperties();

        final List<Tablespace> tablespaceList = new ArrayList<>();

        final EList<Tablespace> tablespaces = databaseProperties.getTablespaceGroup().getTablespaces();
        for (final Tablespace tableSpace : tablespaces) {
            tablespaceList.add(tableSpace);
        }

        // Index 0 is the no-tablespace choice, letting the combo clear the attribute.
        tablespaceList.add(0, null);

        return tablespaceList;
    }

    /**
     * Turns the list from getTablespaces into labels in the same order. Example: [null, a, b]
     * gives ["", a's physical name, b's physical name].
     */
    private String[] getTextTablespaces() {
        final List<Tablespace> tablespaces = this.getTablespaces();
        final List<String> list = new ArrayList<>();

        for (final Tablespace tablespace : tablespaces) {
            final boolean isNull = (tablespace == null);
            if (isNull) {
                list.add(""); //$NON-NLS-1$
            } else {
                list.add(tablespace.getPhysicalName());
            }
        }

        return list.toArray(new String[list.size()]);
    }
}
