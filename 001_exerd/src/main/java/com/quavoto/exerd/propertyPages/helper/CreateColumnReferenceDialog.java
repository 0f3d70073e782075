/*
 * Shows a dialog that pairs one parent-table primary key column not yet referenced by the foreign
 * key group with one child-table column, and on OK builds a ColumnReference linking them. The two
 * read-only combos are filled from getUnconsumedParentPrimaryKeys and getUnconsumedChildColumns.
 * Combo item positions match list positions, so selection indexes are turned back into Column
 * objects by rebuilding the same lists. The child list depends on the parent combo's current
 * selection. When parent and child are the same table, changing the parent choice rebuilds the
 * child combo.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

@Deprecated
public class CreateColumnReferenceDialog extends Dialog {

	// Constants
	private static final String EMPTY_STRING = "";
	
	// Attributes
	private ForeignKeyColumnGroup columnGroup;
	private Table parentTable;
	private Table childTable;
	/**
	 * Its selection index is read by getUnconsumedChildColumns, so this combo must exist and be
	 * selected before the child list is built.
	 */
	private Combo unconsumedParentPrimaryKeysCombo;
	private Combo unconsumedChildColumnsCombo;
	
	/**
	 * Assigned only in okPressed; it stays null if the dialog is cancelled.
	 */
	private ColumnReference result;
	
	// Constructors
	public CreateColumnReferenceDialog(ForeignKeyColumnGroup columnGroup,
			Table parentTable,
			Table childTable) {
		
		super (Display.getDefault().getActiveShell());
		
		this.columnGroup = columnGroup;
		this.parentTable = parentTable;
		this.childTable = childTable;
	}
	
	// Overrides
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite)super.createDialogArea(parent);
		// Four equal columns: the first row holds the two label/text pairs, and each combo below
		// spans two cells.
		composite.setLayout(new GridLayout(4, true));
		
		Label parentLabel = new Label(composite, SWT.NONE);
		parentLabel.setText(Messages.CreateColumnReferenceDialog_1);
		
		Text parentText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		parentText.setText(getTableName(parentTable));

		Label childLabel = new Label(composite, SWT.NONE);
		childLabel.setText(Messages.CreateColumnReferenceDialog_2);
		
		Text childText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		childText.setText(getTableName(childTable));
		
		unconsumedParentPrimaryKeysCombo = new Combo(composite, SWT.BORDER | SWT.READ_ONLY);
		unconsumedParentPrimaryKeysCombo.setItems(getUnconsumedParentPrimaryKeyNames());
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 2;
		unconsumedParentPrimaryKeysCombo.setLayoutData(layoutData);
		if (unconsumedParentPrimaryKeysCombo.getItemCount() > 0) {
			// Preselecting index 0 gives the child list a parent column to exclude on first build.
			unconsumedParentPrimaryKeysCombo.select(0);
		}
		
		unconsumedChildColumnsCombo = new Combo(composite, SWT.BORDER | SWT.READ_ONLY);
		// Must come after the parent combo is created and selected, because this list depends on
		// that combo's selection index.
		unconsumedChildColumnsCombo.setItems(getUnconsumedChildColumnNames());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 2;
		unconsumedChildColumnsCombo.setLayoutData(layoutData);
		if (unconsumedChildColumnsCombo.getItemCount() > 0) {
			unconsumedChildColumnsCombo.select(0);
		}
		
		unconsumedParentPrimaryKeysCombo.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The child list depends on the parent selection only when the chosen parent
				// column can also appear among the child columns, as happens when both tables are
				// the same.
				if (parentTable == childTable) {
					unconsumedChildColumnsCombo.setItems(getUnconsumedChildColumnNames());
					if (unconsumedChildColumnsCombo.getItemCount() > 0) {
						unconsumedChildColumnsCombo.select(0);
					}
				}
			}
		});
		
		return composite;
	}
	
	public List<Column> getUnconsumedParentPrimaryKeys() {
		// Throws if the parent table has no primary key group.
		Assert.isNotNull(parentTable.getPrimaryKeyColumnGroup());
		List<Column> columns = new ArrayList<Column>(parentTable.getPrimaryKeyColumnGroup().getMember());
		
		for (GroupMembership gm: columnGroup.getMembership()) {
			// Every membership of the group must be a ColumnReference, or the assertion fails.
			Assert.isTrue(gm instanceof ColumnReference);
			ColumnReference cr = (ColumnReference)gm;
			// Removes the first equal column, and does nothing if it is absent. Example: keys [ID,
			// CODE] with CODE already referenced leaves [ID].
			columns.remove(cr.getParentColumn());
		}
		
		return Collections.unmodifiableList(columns);
	}
	
	public List<Column> getUnconsumedChildColumns() {
		List<Column> columns = new ArrayList<Column>(childTable.getColumns());
		int parentIndex = unconsumedParentPrimaryKeysCombo.getSelectionIndex();
		if (parentIndex >= 0) {
			// The index is valid here because the parent combo items were built from this same
			// list in the same order.
			Column parentColumn = getUnconsumedParentPrimaryKeys().get(parentIndex);
			columns.remove(parentColumn);
		}
		return Collections.unmodifiableList(columns);
	}
	
	private String[] getUnconsumedParentPrimaryKeyNames() {
		List<String> names = new ArrayList<String>();
		for (Column column: getUnconsumedParentPrimaryKeys()) {
			// A null name becomes an empty item, so the list and the combo stay the same length
			// and index-aligned.
			names.add((column.getName() == null ? EMPTY_STRING : column.getName()));
		}
		
		return names.toArray(new String[names.size()]);
	}
	
	private String[] getUnconsumedChildColumnNames() {
		List<String> names = new ArrayList<String>();
		for (Column column: getUnconsumedChildColumns()) {
			names.add((column.getName() == null ? EMPTY_STRING : column.getName()));
		}
		
		return names.toArray(new String[names.size()]);
	}
	
	@Override
	protected void okPressed() {
		result = ExerdFactory.eINSTANCE.createColumnReference();
		// Selection indexes are mapped back through freshly rebuilt lists, which keep the order
		// the combo items were built in.
		Column parentColumn = getUnconsumedParentPrimaryKeys().get(unconsumedParentPrimaryKeysCombo.getSelectionIndex());
		Column childColumn = getUnconsumedChildColumns().get(unconsumedChildColumnsCombo.getSelectionIndex());
		
		result.setGroup(columnGroup);
		result.setParentColumn(parentColumn);
		// The reference is attached to the child column after its group and parent column are set.
		childColumn.addMembership(result);
		super.okPressed();
	}
	
	
	// Helper methods
	private String getTableName(Table table) {
		if (table.getName() == null)
			return EMPTY_STRING;
		return table.getName();
	}
}
