/*
 * A read-only viewer column that shows a Column as its logical name followed by its physical name
 * in parentheses, with an icon from the decorating workbench label provider. Other elements fall
 * back to the base class. It creates no edit command, and it disposes its label provider together
 * with itself.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.tabfoldercontribution.internal;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class IncludeColumnNameColumnViewerContents extends PropertyViewerColumn {
	
	/**
	 * The column owns this label provider and releases it in dispose.
	 */
	private final ILabelProvider labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	
	@Override
	public String getText(Object element) {
		// A column with logical name Customer and physical name CUSTOMER shows as "Customer
		// (CUSTOMER)"; a null name would appear as the text "null".
		if (element instanceof Column) {
			Column column = (Column)element;
			return column.getLogicalName() + " (" + column.getPhysicalName() + ")";
		}
		return super.getText(element);
	}
	
	@Override
	public void dispose() {
		// The owned label provider is disposed before the base class cleans up.
		labelProvider.dispose();
		super.dispose();
	}
	
	@Override
	public Image getImage(Object element) {
		if (element instanceof Column) {
			Column column = (Column)element;
			return labelProvider.getImage(column);
		}
		return super.getImage(element);
	}

	/**
	 * Editing is disabled, so getSetValueCommand is not expected to be reached and returns null.
	 */
	@Override
	protected boolean canEdit(Object element) {
		return false;
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		return null;
	}
}
