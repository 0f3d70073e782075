/*
 * Read-only viewer column that labels a Column as "logical (physical)" and takes its image from
 * the workbench's decorating label provider. canEdit is false and the set-value command is null,
 * so this column never changes the model; getCommandStack returns the stack given to the
 * constructor.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.text.MessageFormat;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class UnconsumedIndexColumnLabelProvider
extends PropertyViewerColumn {
	private final ILabelProvider labelProvider;
	private CommandStack commandStack;
	
	public UnconsumedIndexColumnLabelProvider(CommandStack commandStack) {
		// The label provider is obtained once here, and dispose releases it.
		this.labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
		this.commandStack = commandStack;
	}

	@Override
	public String getText(Object element) {
		if (element instanceof Column) {
			Column column = (Column) element;
			// Example: logical name "Customer ID" and physical name "CUST_ID" give "Customer ID
			// (CUST_ID)"; MessageFormat renders a null name as "null".
			return MessageFormat.format("{0} ({1})"
					, column.getLogicalName(), column.getPhysicalName());
		}
		return super.getText(element);
	}
	
	@Override
	public void dispose() {
		labelProvider.dispose();
		
		super.dispose();
	}
	
	@Override
	public Image getImage(Object element) {
		return this.labelProvider.getImage(element);
	}

	@Override
	protected boolean canEdit(Object element) {
		return false;
	}

	@Override
	public CommandStack getCommandStack() {
		return commandStack;
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		return null;
	}
}
