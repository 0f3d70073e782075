/*
 * Shows a form for a table's two physical storage choices, its tablespace and its index
 * tablespace, as two read-only combos in a four-column grid. Each combo is bound to the table's
 * physical properties. getTablespaceLiterals supplies its display texts and an anonymous editing
 * support supplies the matching Tablespace objects. Both lists come from the tablespaces of the
 * DatabaseModel that contains the table, and both put a blank entry first, so the list positions
 * line up.
 */
package com.quavoto.exerd.product.db2.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.db2.model.core.DB2Package;
import com.quavoto.exerd.product.db2.model.core.DatabaseProperties;
import com.quavoto.exerd.product.db2.model.core.TableProperties;
import com.quavoto.exerd.product.db2.model.core.Tablespace;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class TablePhysicalPropertyTab extends PropertyTab {

    /**
     * Combo bound to the tablespace feature of the table's physical properties.
     */
    private EcoreComboFieldEditor tablespaceFieldEditor;
    /**
     * Combo bound to the IndexInTablespace feature of the same physical properties object.
     */
    private EcoreComboFieldEditor indexTablespaceFieldEditor;

    /**
     * Selection events are ignored; the combos read the table through getInput when they are
     * built.
     */
    @Override
    public void selectionChanged(SelectionChangedEvent event) {
    }

    /**
     * The input must be a Table whose physical properties are TableProperties, or the cast throws
     * ClassCastException.
     */
    private TableProperties getTableProperties() {
        Table table = (Table) getInput();

        return (TableProperties) table.getPhysicalProperties();
    }

    @Override
    protected void createContents(Composite parent) {
        GridLayout layout = null;
        GridData layoutData = null;

        Composite container = new Composite(parent, SWT.NONE);
        // Four columns hold label, combo, label and combo, so both pairs share one row; false lets
        // the columns take different widths.
        layout = new GridLayout(4, false);
        layoutData = new GridData(GridData.FILL_BOTH);
        container.setLayout(layout);
        container.setLayoutData(layoutData);

        Label tablespaceLabel = new Label(container, SWT.NONE);
        tablespaceLabel.setText(com.quavoto.exerd.product.db2.propertypage.tabfoldercontribution.Messages.테이블스페이스 + ": ");
        tablespaceFieldEditor = new EcoreComboFieldEditor(container, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
        // getItems queries the database's tablespaces each time it runs, rather than reusing the
        // literal array passed to setItems.
        tablespaceFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
            @Override
            protected List<?> getItems() {
                Table table = (Table) TablePhysicalPropertyTab.this.getInput();
                DatabaseModel databaseModel = table.findContainer(DatabaseModel.class);
                DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
                List<Tablespace> tablespaceList = new ArrayList<Tablespace>();
                for (Tablespace tablespace : databaseProperties.getTablespaces()) {
                    tablespaceList.add(tablespace);
                }

                // A null at index 0 pairs with the empty literal at index 0. For example,
                // tablespaces A and B give [null, A, B] against ["", "A", "B"], so the blank entry
                // stands for no tablespace.
                tablespaceList.add(0, null);

                return tablespaceList;
            }
        });
        // The literal array is built once here from the tablespaces present when the tab is
        // created.
        tablespaceFieldEditor.setItems(getTablespaceLiterals());
        tablespaceFieldEditor.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // The combo edits the tablespace feature of this table's TableProperties through the
        // command stack given above.
        tablespaceFieldEditor.setInput(
                                getTableProperties(),
                                DB2Package.eINSTANCE.getTableProperties_Tablespace()
                );

        Label indexTablespaceLabel = new Label(container, SWT.NONE);
        indexTablespaceLabel.setText(com.quavoto.exerd.product.db2.propertypage.tabfoldercontribution.Messages.인덱스_테이블스페이스 + ": ");
        indexTablespaceFieldEditor = new EcoreComboFieldEditor(container, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
        // Uses the same item list as the first combo, so both combos offer the same tablespaces in
        // the same order.
        indexTablespaceFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
            @Override
            protected List<?> getItems() {
                Table table = (Table) TablePhysicalPropertyTab.this.getInput();
                DatabaseModel databaseModel = table.findContainer(DatabaseModel.class);
                DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
                List<Tablespace> tablespaceList = new ArrayList<Tablespace>();
                for (Tablespace tablespace : databaseProperties.getTablespaces()) {
                    tablespaceList.add(tablespace);
                }

                tablespaceList.add(0, null);

                return tablespaceList;
            }
        });
        indexTablespaceFieldEditor.setItems(getTablespaceLiterals());
        indexTablespaceFieldEditor.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Same TableProperties object as the first combo, but the feature is IndexInTablespace.
        indexTablespaceFieldEditor.setInput(
                                getTableProperties(),
                                DB2Package.eINSTANCE.getTableProperties_IndexInTablespace()
                );
    }

    /**
     * Builds the combo texts from each tablespace's physical name, in the same order that getItems
     * returns the objects.
     */
    private String[] getTablespaceLiterals() {
        Table table = (Table) getInput();
        DatabaseModel databaseModel = table.findContainer(DatabaseModel.class);
        DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();

        List<String> tablespaceLiteralList = new ArrayList<String>();

        for (Tablespace tablespace : databaseProperties.getTablespaces()) {
            tablespaceLiteralList.add(tablespace.getPhysicalName());
        }

        // The empty string at index 0 lines up with the null item, so the combo has a blank
        // choice.
        tablespaceLiteralList.add(0, "");

        // The array is presized to the list's length, so toArray fills it and returns that array.
        return tablespaceLiteralList.toArray(new String[tablespaceLiteralList.size()]);
    }

}
