/*
 * Label provider for column rows. The text is the logical name followed by the physical name in
 * parentheses, and the icon depends on whether the column belongs to its table's primary key
 * group.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class UnconsumedColumnLabelProvider extends LabelProvider {

	@Override
	public String getText(Object element) {

		if (element instanceof Column) {

			final Column column = (Column) element;

			String logicalName = column.getLogicalName();
			// Example: logical name "Customer ID" with physical name "CUST_ID" gives "Customer
			// ID(CUST_ID)"; a null part appears as the text "null" through string concatenation.
			logicalName = logicalName + "("; //$NON-NLS-1$

			String physicalName = column.getPhysicalName();
			logicalName = logicalName + physicalName;

			logicalName = logicalName + ")"; //$NON-NLS-1$

			return logicalName;

		} else {

			// Non-column elements get the default LabelProvider text.
			return super.getText(element);

		}

	}// end of method

	@Override
	public Image getImage(Object element) {
		// ================================================================================

		Image image = null;

		// ================================================================================

		Column column = (Column) element;
		// Assumes every element is a Column contained directly in a Table; anything else throws
		// ClassCastException.
		Table table = (Table) column.eContainer();

		PrimaryKeyColumnGroup primaryIndex = table.getPrimaryKeyColumnGroup();

		boolean belongs = column.belongsTo(primaryIndex);

		if (belongs) {

			// Primary key columns get the key icon; every other column gets the plain column icon.
			image = ExerdImages3.getImage("icon/model/primary_key.gif"); //$NON-NLS-1$

		} else {

			image = ExerdImages3.getImage("icon/model/column.gif"); //$NON-NLS-1$

		}

		// ================================================================================

		return image;
	}

}
