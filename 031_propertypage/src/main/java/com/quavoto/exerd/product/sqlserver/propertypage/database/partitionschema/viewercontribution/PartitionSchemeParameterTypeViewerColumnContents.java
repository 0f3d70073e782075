/*
 * Shows, read-only and in blue, the parameter type of the partition function used by a partition
 * schema. It falls back to an empty string when the schema has no function or the function has no
 * type.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.partitionschema.viewercontribution;

import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class PartitionSchemeParameterTypeViewerColumnContents extends
		PropertyViewerColumn {

	/**
	 * Editing is off and getSetValueCommand returns null, so this column never changes the model.
	 */
	protected boolean canEdit(Object element) {
		return false;
	}

	@Override
	public Color getForeground(Object element) {
		return Display.getDefault().getSystemColor(SWT.COLOR_BLUE);
	}

	@Override
	public String getText(Object element) {
		if (!(element instanceof PartitionSchema)) {
			return super.getText(element);
		}

		PartitionSchema schema = (PartitionSchema) element;

		PartitionFunction function = schema.getPartitionFunction();

		if (function == null) {
			return "";
		}

		String type = function.getParameterType();

		if (type == null) {
			return "";
		}

		return type;
	}

	protected Command getSetValueCommand(Object element, Object value) {
		return null;
	}
}
