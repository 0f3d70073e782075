/*
 * A gray, read-only column that shows the table owning a ColumnGroup as "logical(physical)".
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

/**
 * Column Table column 내용중 Table group 부분이 들어갈 Viewer Column.
 * 
 */
@Deprecated
public class TableViewerColumnContents extends PropertyViewerColumn {

	/**
	 * 
	 * TableGroup의 전경색은 회색으로 지정한다.
	 * 
	 * @see com.quavoto.exerd.propertyPages.PropertyViewerColumn#getForeground(java.lang.Object)
	 */
	public Color getForeground(Object element) {
		// This is a shared system color from the default display, so callers must not dispose it.
		return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
	}

	/**
	 * 
	 * 주어진 element가 {@link ColumnGroup}일 경우<br>
	 * 예:<br>
	 * <code>Employee(EMPLOYEE)</code><br>
	 * 가 되도록 문자열을 만든다.
	 * 
	 * @see com.quavoto.exerd.propertyPages.PropertyViewerColumn#getText(java.lang.Object)
	 */
	public String getText(Object element) {

		// Eclipse's Assert throws AssertionFailedException for any element that is not a
		// ColumnGroup.
		Assert.isTrue(element instanceof ColumnGroup);
		String ret = null;

		if (element instanceof ColumnGroup) {
			ColumnGroup foreignKeyColumnGroup = (ColumnGroup) element;
			 // The name comes from the enclosing Table found through findContainer, not from the
			 // group itself.
			 Table table = foreignKeyColumnGroup.findContainer(Table.class);
			// Java concatenation prints a missing name as "null", so a table with no logical name
			// and the physical name EMP shows as "null(EMP)".
			ret = table.getLogicalName() + "(" + table.getPhysicalName() + ")";
		} else {
			ret = super.getText(element);
		}
		return ret;
	}

	/**
	 * No element is ever editable, which matches the null set command below.
	 */
	protected boolean canEdit(Object element) {
		return false;
	}

	protected Command getSetValueCommand(Object element, Object value) {
		return null;
	}

}
