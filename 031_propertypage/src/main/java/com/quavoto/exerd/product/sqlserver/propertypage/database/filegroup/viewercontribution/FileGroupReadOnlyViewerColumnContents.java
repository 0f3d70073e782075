/*
 * Drives the read-only checkbox column of a filegroup table. Each FileGroup row shows an image and
 * text for its read-only flag. A checkbox editor, shared by all rows, edits that flag, and each
 * edit becomes a SetCommand on the FileGroup read-only feature. The filegroup whose physical name
 * is exactly PRIMARY is treated apart in each method: it can't be edited, it is drawn in gray, it
 * shows a not-available image and message, and it produces no command. Elements that are not
 * FileGroup fall back to the superclass.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.filegroup.viewercontribution;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class FileGroupReadOnlyViewerColumnContents extends PropertyViewerColumn {
	private CheckboxCellEditor cellEditor;
	private static final String PRIMARY = "PRIMARY";

	
	@Override
	protected boolean canEdit(Object element) {
		if (!(element instanceof FileGroup)) {
			return false;
		}
		
		FileGroup fileGroup = (FileGroup) element;
		if (PRIMARY.equals(fileGroup.getPhysicalName())) {
			return false;
		}
		return true;
	}
	
	@Override
	protected CellEditor getCellEditor(Object element) {
		// The editor is created on first request, parented on the viewer's control, and then
		// reused for every row.
		if (cellEditor == null) {
			cellEditor = new CheckboxCellEditor((Composite) getViewer().getControl());
		}
		return cellEditor;
	}

	@Override
	public Color getForeground(Object element) {
		if (!(element instanceof FileGroup)) {
			return super.getForeground(element);
		}
		
		FileGroup fileGroup = (FileGroup) element;
		if (PRIMARY.equals(fileGroup.getPhysicalName())) {
			return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
		}
		
		return super.getForeground(element);
	}
	
	@Override
	public Image getImage(Object element) {
		if (!(element instanceof FileGroup)) {
			return super.getImage(element);
		}
		
		FileGroup fileGroup = (FileGroup) element;
		if (PRIMARY.equals(fileGroup.getPhysicalName())) {
			return ExerdImages3.getImage("icon/common/not_available.gif");
		}
		
		// The selected or unselected image mirrors the read-only flag, and getText makes the same
		// three-way choice for its messages.
		if (fileGroup.isReadOnly()) {
			return ExerdImages3.getImage("icon/common/selected.gif");
		} else {
			return ExerdImages3.getImage("icon/common/unselected.gif");
		}
	}
	
	@Override
	public String getText(Object element) {
		if (!(element instanceof FileGroup)) {
			return super.getText(element);
		}
		
		FileGroup fileGroup = (FileGroup) element;
		if (PRIMARY.equals(fileGroup.getPhysicalName())) {
			return Messages.DB_FileGroup_ViewerContribution_CanNotBeUsed;
		}
		
		if (fileGroup.isReadOnly()) {
			return Messages.DB_FileGroup_ViewerContribution_Set;
		} else {
			return Messages.DB_FileGroup_ViewerContribution_NotSet;
		}
	}
	
	/**
	 * The Boolean returned here is the value the checkbox editor starts from. The edited Boolean
	 * comes back as value in getSetValueCommand.
	 */
	@Override
	protected Object getValue(Object element) {
		if (!(element instanceof FileGroup)) {
			return super.getText(element);
		}
		
		FileGroup fileGroup = (FileGroup) element;
		return fileGroup.isReadOnly();
	}
	
	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		if (!(element instanceof FileGroup)) {
			return null;
		}
		
		FileGroup fileGroup = (FileGroup) element;
		// Returning null leaves PRIMARY unchanged, which matches canEdit refusing it.
		if (PRIMARY.equals(fileGroup.getPhysicalName())) {
			return null;
		}
		
		// The value is cast to Boolean, so it must be the Boolean produced by the checkbox editor.
		Boolean isReadOnly = (Boolean) value;
		return new SetCommand(fileGroup, SqlServerPackage.eINSTANCE.getFileGroup_ReadOnly(), isReadOnly);
	}
}
