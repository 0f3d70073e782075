/*
 * Defines a fixed-width, read-only tree column that shows the same kind label on every row, and
 * only accepts CheckConstraint rows.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;

public class ConstraintKindViewerColumnContents extends PropertyViewerColumn {

	@Override
	public int getWidth() {
		// The column is a fixed 80 pixels wide.
		return 80;
	}

	@Override
	public String getText(Object element) {
		// Every row gets the same text, and the assertion fails for any row that is not a
		// CheckConstraint.
		Assert.isTrue(element instanceof CheckConstraint);
        return Messages.ConstraintKindViewerColumnContents_0;
	}

	@Override
	protected boolean canEdit(Object element) {
		return false;
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		// ビュアー上で編集を行わないとき
		return null;
	}

}
