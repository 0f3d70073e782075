/*
 * Table column that shows and edits the expression text of an index column expression. When the
 * expression is null, the cell shows a prompt message instead. An edit produces a SetCommand on
 * the expression feature only when the new value differs from the current one.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexColumnExpression;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.Objects;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class IndexColumnExpressionColumnViewerContents extends PropertyViewerColumn {
	
	/**
	 * Decorating label provider owned by this column and disposed in dispose before the superclass
	 * cleanup.
	 */
	private final ILabelProvider labelProvider;

	public IndexColumnExpressionColumnViewerContents() {
		super();
		this.labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	}

	@Override
	public int getWidth() {
		return 360;
	}

	@Override
	public String getText(Object element) {
		if (element instanceof IndexColumnExpression) {
			IndexColumnExpression expression = (IndexColumnExpression) element;
			// Only a null expression shows the prompt; an empty string is shown as it is.
			return expression.getExpression() == null ? Messages.IndexColumnExpressionColumnViewerContents__표현식을_입력하세요_ : expression.getExpression();
		}
		return super.getText(element);
	}

	@Override
	public void dispose() {
		labelProvider.dispose();
		
		super.dispose();
	}

	@Override
	protected boolean canEdit(Object element) {
		if (element instanceof IndexColumnExpression) {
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
		
		// check changed
		if (Objects.equals(value, expression.getExpression())) {
			// No command when nothing changed; Objects.equals also treats null and null as equal,
			// so confirming an empty cell on a null expression creates no command.
			return null;
		}

		return new SetCommand(expression, Oracle10gPackage.eINSTANCE.getIndexColumnExpression_Expression(), value);
	}
	
}
