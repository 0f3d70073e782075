/*
 * Supplies the physical-name column for SQL Server file groups, with rename checks that mirror the
 * logical-name column but use physical names. A group whose physical name is PRIMARY in any letter
 * case is shown in dark red and cannot be edited. Other renames are checked against the physical
 * names that a FileGroupWalker collects from the enclosing database properties.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.viewercontribution.depercated;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.product.sqlserver.library.walker.FileGroupWalker;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class FileGroupPhysicalNameViewerColumnContents extends PropertyViewerColumn
{
	@Override
	protected boolean canEdit(Object element)
	{
		Assert.isTrue(element instanceof FileGroup);
		
		FileGroup fileGroup = (FileGroup) element;
		// The comparison ignores case, so primary and Primary are locked as well as PRIMARY.
		if ("PRIMARY".equalsIgnoreCase(fileGroup.getPhysicalName())) return false;
		
		return true;
	}
	
	@Override
	public Color getForeground(Object element)
	{
		Assert.isTrue(element instanceof FileGroup);
		
		FileGroup fileGroup = (FileGroup) element;
		if ("PRIMARY".equalsIgnoreCase(fileGroup.getPhysicalName())) return Display.getDefault().getSystemColor(SWT.COLOR_DARK_RED);
		
		return super.getForeground(element);
	}
	
	@Override
	public String getText(Object element)
	{
		if (element instanceof NameOwner){
			NameOwner nameOwner=(NameOwner)element;
			return nameOwner.getPhysicalName();
		}
		
		return super.getText(element);
	}
	
	@Override
	protected Command getSetValueCommand(Object element, Object value)
	{
		FileGroup fileGroup = (FileGroup) element;
		String newName = (String) value;
		
		if (newName == null || newName.trim().isEmpty()) return null;
		newName = newName.trim();
		
		FileGroupWalker fileGroupWalker = new FileGroupWalker();
		// Existing physical names are gathered by walking the containing database properties.
		DatabaseProperties databaseProperties = fileGroup.findContainer(DatabaseProperties.class);
		databaseProperties.accept(fileGroupWalker, false);
		// A new name equal to the group's current physical name is not treated as a clash and
		// still produces a rename command.
		if (!newName.equals(fileGroup.getPhysicalName()) && fileGroupWalker.getFileGroupPhysicalNameList().contains(newName)) {
			alertDuplicatedFileGroupPhysicalName(fileGroupWalker.getFileGroupForPhysicalName(newName));
			return UnexecutableCommand.INSTANCE;
		}
		
		return new DSetNameCommand(fileGroup, InteractionMode.PHYSICAL, newName, true);
	}
	
	private void alertDuplicatedFileGroupPhysicalName(final List<FileGroup> fileGroupForPhysicalName) {
		// The error dialog is posted to the UI thread and opens after the command has been
		// returned. Its throwaway shell is disposed when the dialog closes.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				Shell shell = new Shell();
				try {
					MessageDialog.openError(shell, Messages.파일_그룹_이름_변경, Messages.같은_물리_이름을_가진_파일_그룹이_존재합니다 );
				} finally {
					shell.dispose();
				}
			}
		});
	}
}
