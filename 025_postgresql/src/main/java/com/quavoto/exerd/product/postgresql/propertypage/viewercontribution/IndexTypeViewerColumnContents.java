/*
 * Edits an index's access method in a property table through a combo box, converting between the
 * method stored on the index's IndexProperties and the combo's selected position. getValue and
 * getSetValueCommand share the same number-to-method table, and a change is applied as a
 * SetCommand on the method feature.
 */
package com.quavoto.exerd.product.postgresql.propertypage.viewercontribution;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.product.postgresql.model.IndexMethodKind;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.ArrayList;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class IndexTypeViewerColumnContents extends PropertyViewerColumn {
	/**
	 * Two lazily made editors, one for IdentifiableKeyColumnGroup rows and one for every other
	 * row; both get the same item list.
	 */
	private ComboBoxCellEditor alternateKeyCellEditor;
	private ComboBoxCellEditor commonCellEditor;

	@Override
	protected CellEditor getCellEditor(Object element) {
		if (element instanceof IdentifiableKeyColumnGroup) {
			if (alternateKeyCellEditor == null) {
				alternateKeyCellEditor = new ComboBoxCellEditor((Composite) getViewer().getControl(), getSortTypes(element), SWT.BORDER);
			}
			return alternateKeyCellEditor;
		}
		
		if (commonCellEditor == null) {
			commonCellEditor = new ComboBoxCellEditor((Composite) getViewer().getControl(), getSortTypes(element), SWT.BORDER);
		}
		return commonCellEditor;
	}
	
	/**
	 * Lists the literals in IndexMethodKind.VALUES order and ignores the element argument; the
	 * combo picks an item by its position in this list.
	 */
	private String[] getSortTypes(Object element) {
		ArrayList<String> list = new ArrayList<>();
		for (IndexMethodKind each : IndexMethodKind.VALUES) {
			list.add(each.getLiteral());
		}
		return list.toArray(new String[0]);
	}

	@Override
	public String getText(Object element) {
		if (!(element instanceof IndexableColumnGroup)) {
			return super.getText(element);
		}
		IndexableColumnGroup index = (IndexableColumnGroup) element;
		// Relies on every indexable group's physical properties being IndexProperties.
		IndexProperties indexProperties = (IndexProperties) index.getPhysicalProperties();
		// NONE is shown as a localized message instead of its literal.
		if (indexProperties.getMethodKind() == IndexMethodKind.NONE) {
			return Messages.IndexTypeViewerColumnContents_0;
		}
		return indexProperties.getMethodKind().getLiteral();
	}
	
	@Override
	protected Object getValue(Object element) {
		if (!(element instanceof IndexableColumnGroup)) {
			return 0;
		}
		IndexableColumnGroup index = (IndexableColumnGroup) element;
		IndexProperties indexProperties = (IndexProperties) index.getPhysicalProperties();
		// Combo values are item positions, so 1 through 5 point at the entries at those positions
		// in the getSortTypes list; any other method, NONE included, maps to 0.
		if (indexProperties.getMethodKind() == IndexMethodKind.BTREE) {
			return 1;
		} else if (indexProperties.getMethodKind() == IndexMethodKind.HASH) {
			return 2;
		} else if (indexProperties.getMethodKind() == IndexMethodKind.GIST) {
			return 3;
		} else if (indexProperties.getMethodKind() == IndexMethodKind.SPGIST) {
			return 4;
		} else if (indexProperties.getMethodKind() == IndexMethodKind.GIN) {
			return 5;
		}
		return 0;
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		if (!(element instanceof IndexableColumnGroup)) {
			return null;
		}
		IndexableColumnGroup index = (IndexableColumnGroup) element;
		IndexProperties indexProperties = (IndexProperties) index.getPhysicalProperties();
		IndexMethodKind indexType = null;
		// The combo editor's value is the selected Integer position; any number outside 1 to 5,
		// such as -1 when nothing is selected, falls back to NONE.
		Integer intValue = (Integer) value;
		if (intValue == 1) {
			indexType = IndexMethodKind.BTREE;
		} else if (intValue == 2) {
			indexType = IndexMethodKind.HASH;
		} else if (intValue == 3) {
			indexType = IndexMethodKind.GIST;
		} else if (intValue == 4) {
			indexType = IndexMethodKind.SPGIST;
		} else if (intValue == 5) {
			indexType = IndexMethodKind.GIN;
		} else {
			indexType = IndexMethodKind.NONE;
		}
		// No command when nothing changes: value 3 on an index already using GIST gives null, so
		// nothing is executed.
		if (indexProperties.getMethodKind() == indexType) {
			return null;
		}
		return new SetCommand(indexProperties, PostgreSQLPackage.eINSTANCE.getIndexProperties_MethodKind(), indexType);
	}
}
