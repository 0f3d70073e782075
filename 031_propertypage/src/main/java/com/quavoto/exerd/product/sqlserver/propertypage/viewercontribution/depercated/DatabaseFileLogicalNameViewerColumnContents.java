/*
 * Provides the logical-name column for database files. It shows a file icon or an error marker,
 * and gray placeholder text when the name is missing. Edits turn a non-blank entry into a
 * logical-name change command. getValue swaps the placeholder for an empty string, so editing
 * starts blank rather than with the message.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.viewercontribution.depercated;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.propertypage.SQLServerPropertyPageActivator;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.io.InputStream;
import java.net.URL;

import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class DatabaseFileLogicalNameViewerColumnContents extends PropertyViewerColumn
{
	private final String UNDEFINED = Messages._이름을_지정해야합니다__;
	private Image icon;

	@Override
	public Image getImage(Object element)
	{
		DatabaseFile databaseFile = (DatabaseFile) element;
		// A missing or blank logical or physical name shows the shared workbench error icon
		// instead of the file icon.
		if ((databaseFile.getLogicalName() == null) || (databaseFile.getLogicalName().trim().isEmpty())) return PlatformUI.getWorkbench().getSharedImages().getImage(org.eclipse.ui.ISharedImages.IMG_OBJS_ERROR_TSK);
		if ((databaseFile.getPhysicalName() == null) || (databaseFile.getPhysicalName().trim().isEmpty())) return PlatformUI.getWorkbench().getSharedImages().getImage(org.eclipse.ui.ISharedImages.IMG_OBJS_ERROR_TSK);

		// DatabaseFile 아이콘
		if (icon == null) {
			try
			{
				// The icon is loaded once from the bundle and cached. A failed load leaves the
				// field null, so the next call tries again.
				URL url = SQLServerPropertyPageActivator.getDefault().getBundle().getResource("icon/database_file.png");
				try (InputStream inputStream = url.openStream()) {
					icon = new Image(null, inputStream);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				// The shared workbench image is returned without caching, and dispose releases
				// only the icon created here.
				return PlatformUI.getWorkbench().getSharedImages().getImage(org.eclipse.ui.ISharedImages.IMG_OBJS_ERROR_TSK);
			}
		}
		
		return icon;
	}
	
	@Override
	public Color getForeground(Object element)
	{
		DatabaseFile databaseFile = (DatabaseFile) element;
		if (databaseFile.getLogicalName() == null) return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
		return super.getForeground(element);
	}
	
	@Override
	public String getText(Object element)
	{
		DatabaseFile databaseFile = (DatabaseFile) element;
		if (databaseFile.getLogicalName() == null) return UNDEFINED;
		return databaseFile.getLogicalName();
	}
	
	@Override
	protected Object getValue(Object element)
	{
		Object value = super.getValue(element);
		if (UNDEFINED.equals(value)) return "";
		return value;
	}
	
	@Override
	protected Command getSetValueCommand(Object element, Object value)
	{
		Assert.isTrue(element instanceof DatabaseFile);
		DatabaseFile databaseFile = (DatabaseFile) element;
		// A null or blank entry produces no command, so the stored name stays as it was. Any other
		// text is passed on untrimmed.
		if ((value == null) || (value.toString().trim().isEmpty())) return null;
		return new DSetNameCommand(databaseFile, ExerdPackage.eINSTANCE.getNameOwner_LogicalName(), value.toString(), false);
	}

	@Override
	public void dispose()
	{
		// Only the image this column created is disposed. The field is cleared so a later getImage
		// would load it again.
		if (icon != null && ! icon.isDisposed()) {
			icon.dispose();
			icon = null;
		}
		super.dispose();
	}
}
