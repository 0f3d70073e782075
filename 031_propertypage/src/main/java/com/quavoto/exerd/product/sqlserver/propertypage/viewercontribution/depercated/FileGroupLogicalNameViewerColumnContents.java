/*
 * Supplies the logical-name column for SQL Server file groups, with a cached file-group icon.
 * Renames are rejected when another file group already uses the name. getSetValueCommand walks the
 * enclosing database properties with a FileGroupWalker to gather the existing names. On a clash it
 * schedules an error dialog and returns an unexecutable command instead of renaming.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.viewercontribution.depercated;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.product.sqlserver.library.walker.FileGroupWalker;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.propertypage.SQLServerPropertyPageActivator;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class FileGroupLogicalNameViewerColumnContents extends PropertyViewerColumn
{
	private Image icon;
	
	@Override
	public Image getImage(Object element)
	{
		if (icon == null) {
			try
			{
				URL url = SQLServerPropertyPageActivator.getDefault().getBundle().getResource("icon/file_group.png");
				// The stream is closed in the finally block whether or not the image decodes. On
				// any failure the icon stays null and the error image is shown for this call.
				InputStream inputStream = url.openStream();
				try {
					icon = new Image(null, inputStream);
				} finally {
					inputStream.close();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				return PlatformUI.getWorkbench().getSharedImages().getImage(org.eclipse.ui.ISharedImages.IMG_OBJS_ERROR_TSK);
			}
		}
		
		return icon;
	}
	
	
	@Override
	public String getText(Object element)
	{
		if (element instanceof NameOwner){
			NameOwner nameOwner=(NameOwner)element;
			return nameOwner.getLogicalName();
		}
		
		return super.getText(element);
	}
	
	@Override
	protected boolean canEdit(Object element)
	{
		return (element instanceof FileGroup);
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value)
	{
		FileGroup fileGroup = (FileGroup) element;
		String newName = (String) value;
		
		// Blank input gives no command; other input is trimmed before the duplicate check and the
		// rename.
		if (newName == null || newName.trim().isEmpty()) return null;
		newName = newName.trim();
		
		FileGroupWalker fileGroupWalker = new FileGroupWalker();
		DatabaseProperties databaseProperties = fileGroup.findContainer(DatabaseProperties.class);
		databaseProperties.accept(fileGroupWalker, false);
		// The current name is excluded, so re-entering it is not a clash. With groups FG1 and FG2,
		// typing " FG2 " on FG1 trims to FG2, which is listed and differs, so the dialog appears.
		// Typing FG1 on FG1 goes on to the rename.
		if (!newName.equals(fileGroup.getLogicalName()) && fileGroupWalker.getFileGroupLogicalNameList().contains(newName)) {
			alertDuplicatedFileGroupLogicalName(fileGroupWalker.getFileGroupForLogicalName(newName));
			return UnexecutableCommand.INSTANCE;
		}
		
		return new DSetNameCommand(fileGroup, InteractionMode.LOGICAL, newName, true);
	}

	private void alertDuplicatedFileGroupLogicalName(final List<FileGroup> fileGroupForLogicalName) {
		// asyncExec opens the dialog later on the UI thread, after this call has returned its
		// command. The temporary shell is the dialog's parent and is disposed once the dialog
		// closes.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				Shell shell = new Shell();
				try {
					MessageDialog.openError(shell, Messages.파일_그룹_이름_변경, Messages.같은_논리_이름을_가진_파일_그룹이_존재합니다_ );
				} finally {
					shell.dispose();
				}
			}
		});
	}
	
	@Override	
	public void dispose()
	{
		if (icon != null && ! icon.isDisposed()) {
			icon.dispose();
			icon = null;
		}
		super.dispose();
	}
}
