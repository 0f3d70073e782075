/*
 * Table column that shows the sort order of an index column expression as text and an icon, and
 * edits it with a check box. A checked box means ascending and an unchecked box means descending.
 * getValue turns the sort type into a Boolean for the editor, and getSetValueCommand turns the
 * editor's Boolean back into a sort type inside a SetCommand.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexColumnExpression;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

public class IndexColumnExpressionOrderColumnViewerContents extends PropertyViewerColumn {

	/**
	 * A single check box editor that the column returns for every row.
	 */
	private CheckboxCellEditor cellEditor;

	@Override
	protected CellEditor getCellEditor(Object element) {
		// created lazily, once the viewer exists
		if (cellEditor == null) {
			cellEditor = new CheckboxCellEditor((Composite) getViewer().getControl());
		}
		return cellEditor;
	}

	@Override
	public int getWidth() {
		return 86;
	}

	@Override
	public String getText(Object element) {
		if (element instanceof IndexColumnExpression) {
			IndexColumnExpression expression = (IndexColumnExpression) element;
			// Sort types other than ASC and DESC, including null, fall through to the superclass
			// text, and likewise for the image below.
			if (expression.getSortType() == SortType.ASC) {
				return Messages.IndexColumnExpressionOrderColumnViewerContents_오름_차순;
			}
			if (expression.getSortType() == SortType.DESC) {
				return Messages.IndexColumnExpressionOrderColumnViewerContents_내림_차순;
			}
		}
		return super.getText(element);
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof IndexColumnExpression) {
			IndexColumnExpression expression = (IndexColumnExpression) element;
			if (expression.getSortType() == SortType.ASC) {
				return ExerdImages3.getImage("icon/common/sort_ascending.gif"); //$NON-NLS-1$
			}
			if (expression.getSortType() == SortType.DESC) {
				return ExerdImages3.getImage("icon/common/sort_descending.gif"); //$NON-NLS-1$
			}
		}
		return super.getImage(element);
	}

	@Override
	protected Object getValue(Object element) {

		// element
		Assert.isTrue(element instanceof IndexColumnExpression);

		// checked means ascending
		IndexColumnExpression expression = (IndexColumnExpression) element;
		// Any sort type other than ASC, including null, reads as unchecked.
		if (expression.getSortType() == SortType.ASC) {
			return true;
		}
		return false;
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {

		// element
		Assert.isTrue(element instanceof IndexColumnExpression);

		// expression
		IndexColumnExpression expression = (IndexColumnExpression) element;

		// order
		Boolean booleanValue = (Boolean) value;
		// Maps the check box back to a sort type: true gives ASC and false gives DESC. For
		// example, unchecking an ASC row stores DESC. No unchanged-value check is made here, so a
		// command is returned even when the order stays the same.
		SortType order = null;
		if (booleanValue) {
			order = SortType.ASC;
		} else {
			order = SortType.DESC;
		}
		return new SetCommand(expression, Oracle10gPackage.eINSTANCE.getIndexColumnExpression_SortType(), order);
	}

}
