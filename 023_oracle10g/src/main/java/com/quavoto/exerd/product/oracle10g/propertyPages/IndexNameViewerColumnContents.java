/*
 * A column for index rows. Its text comes unchanged from PropertyViewerColumn, and only
 * IndexProperties elements count as editable. getSetValueCommand returns null for every element
 * and value.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;

/**
 * 인덱스 이름이 들어갈 Viewer Column.
 * 
 */
@Deprecated
public class IndexNameViewerColumnContents extends PropertyViewerColumn {

	public String getText(Object element) {
		return super.getText(element);
	}

	protected boolean canEdit(Object element) {
		return (element instanceof IndexProperties);
	}

	protected Command getSetValueCommand(Object element, Object value) {
		return null;
	}
}
