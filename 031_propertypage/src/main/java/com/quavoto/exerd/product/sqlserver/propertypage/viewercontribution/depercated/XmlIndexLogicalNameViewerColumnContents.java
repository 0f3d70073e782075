/*
 * Supplies the logical-name column for XML indexes: a primary or secondary index icon, the logical
 * name as text, and renames that must be unique among XML indexes of the same table.
 * getSetValueCommand drops blank or unchanged names, then walks the containing table with an
 * XmlIndexWalker. A name that is already present triggers an asynchronous error dialog and an
 * unexecutable command. Otherwise a logical rename command is returned.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.viewercontribution.depercated;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.sqlserver.library.walker.XmlIndexWalker;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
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

public class XmlIndexLogicalNameViewerColumnContents extends PropertyViewerColumn
{
	/**
	 * The two images are cached separately, each loaded on first use and released together in
	 * dispose.
	 */
	private Image primaryXmlIndexIcon;
	private Image secondaryXmlIndexIcon;

	@Override
	public Image getImage(Object element)
	{
		// Rows that are not XML indexes fall back to the inherited image.
		if (! (element instanceof XmlIndex)) return super.getImage(element);
		XmlIndex xmlIndex = (XmlIndex) element;
		
		// isPrimary picks which cached icon to load and return. A failed load returns the shared
		// error image and leaves that field null, so a later call retries.
		if (xmlIndex.isPrimary()) {
			if (primaryXmlIndexIcon == null) {
				try
				{
					URL url = SQLServerPropertyPageActivator.getDefault().getBundle().getResource("icon/primary_xml_index.gif");
					try (InputStream inputStream = url.openStream()) {
						primaryXmlIndexIcon = new Image(null, inputStream);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					return PlatformUI.getWorkbench().getSharedImages().getImage(org.eclipse.ui.ISharedImages.IMG_OBJS_ERROR_TSK);
				}
			}
			
			return primaryXmlIndexIcon;
		}

		if (secondaryXmlIndexIcon == null) {
			try
			{
				URL url = SQLServerPropertyPageActivator.getDefault().getBundle().getResource("icon/secondary_xml_index.gif");
				try (InputStream inputStream = url.openStream()) {
					secondaryXmlIndexIcon = new Image(null, inputStream);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				return PlatformUI.getWorkbench().getSharedImages().getImage(org.eclipse.ui.ISharedImages.IMG_OBJS_ERROR_TSK);
			}
		}
		
		return secondaryXmlIndexIcon;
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
		return (element instanceof XmlIndex);
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value)
	{
		XmlIndex xmlIndex = (XmlIndex) element;
		String newName = (String) value;
		
		if (newName == null || newName.trim().isEmpty()) return null;
		newName = newName.trim();
		// Input equal to the text this column already shows returns early. For that reason the
		// list check below needs no exclusion for the index's own name.
		if (newName.equals(getText(xmlIndex))) return null;

		XmlIndexWalker xmlIndexWalker = new XmlIndexWalker();
		Table table = xmlIndex.findContainer(Table.class);
		table.accept(xmlIndexWalker, false);
		// For example, with indexes IX1 and IX2 in one table, renaming IX1 to IX2 finds IX2 in the
		// list and is refused.
		if (xmlIndexWalker.getXmlIndexLogicalNameList().contains(newName)) {
			alertDuplicatedXmlIndexLogicalName(xmlIndexWalker.getXmlIndexForLogicalName(newName));
			return UnexecutableCommand.INSTANCE;
		}
		
		return new DSetNameCommand(xmlIndex, InteractionMode.LOGICAL, newName, true);
	}
	
	private void alertDuplicatedXmlIndexLogicalName(final List<XmlIndex> xmlIndexForLogicalName) {
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				// The active shell is looked up when the runnable runs, not when the clash was
				// found.
				MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.XML_인덱스_이름_변경, Messages.같은_논리_이름을_가진_XML_인덱스가_존재합니다_ );
			}
		});
	}

	@Override	
	public void dispose()
	{
		// Each icon is disposed only if this column created it and it is still live. The fields
		// are nulled so getImage would reload them.
		if (primaryXmlIndexIcon != null && ! primaryXmlIndexIcon.isDisposed()) {
			primaryXmlIndexIcon.dispose();
			primaryXmlIndexIcon = null;
		}
		if (secondaryXmlIndexIcon != null && ! secondaryXmlIndexIcon.isDisposed()) {
			secondaryXmlIndexIcon.dispose();
			secondaryXmlIndexIcon = null;
		}
		super.dispose();
	}
}
