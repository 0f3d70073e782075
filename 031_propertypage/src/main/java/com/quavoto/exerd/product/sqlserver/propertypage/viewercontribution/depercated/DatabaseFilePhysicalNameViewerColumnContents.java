/*
 * Supplies the physical-name column for database files. It shows a gray placeholder when no
 * physical name is set and turns non-blank edits into a physical-name change command.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.viewercontribution.depercated;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class DatabaseFilePhysicalNameViewerColumnContents extends PropertyViewerColumn
{
	private final String UNDEFINED = Messages._파일명을_지정해야합니다__;

	@Override
	protected boolean canEdit(Object element)
	{
		// Editing is offered for every element; the type is checked only later, by the assertion
		// in getSetValueCommand.
		return true;
	}
	
	@Override
	public Color getForeground(Object element)
	{
		Assert.isTrue(element instanceof DatabaseFile);
		
		DatabaseFile databaseFile = (DatabaseFile) element;
		if (databaseFile.getPhysicalName() == null) return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
		return super.getForeground(element);
	}
	
	@Override
	public String getText(Object element)
	{
		DatabaseFile databaseFile = (DatabaseFile) element;
		// A null name shows the placeholder, while an empty string is displayed as it is.
		if (databaseFile.getPhysicalName() == null) return UNDEFINED;
		return databaseFile.getPhysicalName();
	}
	
	@Override
	protected Object getValue(Object element)
	{
		Object value = super.getValue(element);
		// When the inherited value is the placeholder text, the editor receives an empty string
		// instead.
		if (UNDEFINED.equals(value)) return "";
		return value;
	}
	
	@Override
	protected Command getSetValueCommand(Object element, Object value)
	{
		Assert.isTrue(element instanceof DatabaseFile);
		
		DatabaseFile databaseFile = (DatabaseFile) element;
		// Null or blank input yields no command, which leaves the physical name unchanged.
		if ((value == null) || (value.toString().trim().isEmpty())) return null;
		return new DSetNameCommand(databaseFile, ExerdPackage.eINSTANCE.getNameOwner_PhysicalName(), value.toString(), false);
	}
}
