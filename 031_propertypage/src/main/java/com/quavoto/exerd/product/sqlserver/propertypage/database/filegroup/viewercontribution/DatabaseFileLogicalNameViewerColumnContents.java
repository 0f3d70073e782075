/*
 * Shows and edits the logical name of a database file. getImage shows the shared error icon while
 * the logical or physical name is null or blank. Otherwise it shows a plugin icon that is loaded
 * once, cached and disposed in dispose. A null logical name is drawn in gray as placeholder text.
 * getValue turns that placeholder back into an empty string for the editor. Blank input produces
 * no command, so this column cannot clear a name.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.filegroup.viewercontribution;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.propertypage.SQLServerPropertyPageActivator;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.io.InputStream;
import java.net.URL;

import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class DatabaseFileLogicalNameViewerColumnContents extends PropertyViewerColumn {

	/**
	 * Placeholder text shown for a null logical name; getValue compares against it to hide it from
	 * the editor.
	 */
	private final String UNDEFINED = Messages.DB_FileGroup_TabContribution_DatabaseFile_NoSpecifiy;
	/**
	 * Created on the first getImage call that passes the name checks, owned by this column, and
	 * released in dispose.
	 */
	private Image icon;

	@Override
	public Image getImage(Object element) {
		DatabaseFile databaseFile = (DatabaseFile)element;
		// The name checks run before the cached icon is returned, so the error icon wins whenever
		// either name is blank.
		if( databaseFile.getLogicalName() == null || databaseFile.getLogicalName().trim().isEmpty() ){
			return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
		} else if( databaseFile.getPhysicalName() == null || databaseFile.getPhysicalName().trim().isEmpty()){
			return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
		}
		if( icon != null ){
			return icon;
		}
		// If loading fails, the error icon is returned and icon stays null, so the next call tries
		// to load it again.
		try {
			URL resource = SQLServerPropertyPageActivator.getDefault().getBundle().getResource("icon/database_file.png");
			try (InputStream stream = resource.openStream()) {
				icon = new Image(null, stream);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
		}
		return icon;
	}
	@Override
	public Color getForeground(Object element) {
		DatabaseFile databaseFile = (DatabaseFile)element;
		if( databaseFile.getLogicalName() == null ){
			return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
		}
		return super.getForeground(element);
	}
	
	@Override
	public String getText(Object element) {
		DatabaseFile databaseFile = (DatabaseFile)element;
		if( databaseFile.getLogicalName() == null ){
			return UNDEFINED;
		}
		return databaseFile.getLogicalName();
	}

	@Override
	protected Object getValue(Object element) {
		Object value = super.getValue(element);
		// When the value equals the placeholder text, the editor gets an empty string instead.
		if( UNDEFINED.equals(value) ){
			return "";
		}
		return value;
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		Assert.isTrue( element instanceof DatabaseFile );
		DatabaseFile databaseFile = (DatabaseFile)element;
		// Null or whitespace-only input returns null, which leaves the current name as it is.
		if( value == null || value.toString().trim().isEmpty() ){
			return null;
		}

		return new DSetNameCommand(databaseFile,ExerdPackage.eINSTANCE.getNameOwner_LogicalName(), value.toString(), false);
	}
	
	@Override
	public void dispose() {
		// The guard keeps a repeated dispose from touching an already disposed image.
		if( icon != null && !icon.isDisposed()){
			icon.dispose();
			icon = null;
		}
		super.dispose();
	}

}
