/*
 * Shows the physical name of name-owning elements in a property viewer and lets the user rename an
 * XML index's physical name. Editing is limited to XML indexes; a rename collects the physical
 * names of the XML indexes in the index's table and rejects a name another index already uses. It
 * reports the rejection with a deferred error dialog and returns an unexecutable command;
 * otherwise it returns a physical-name set command.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.viewercontribution.depercated;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.sqlserver.library.walker.XmlIndexWalker;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class XmlIndexPhysicalNameViewerColumnContents extends PropertyViewerColumn {

	private Image icon;

	@Override
	public String getText(Object element) {
		if (element instanceof NameOwner) {
			NameOwner nameOwner = (NameOwner) element;
			return nameOwner.getPhysicalName();
		} else {
			return super.getText(element);
		}
	}

	protected boolean canEdit(Object element) {
		return element instanceof XmlIndex;
	}

	protected Command getSetValueCommand(Object element, Object value) {
		XmlIndex xmlIndex = (XmlIndex) element;
		String newName = (String) value;
		// Null or blank input yields no command at all.
		if (newName == null || newName.trim().isEmpty()) {
			return null;
		} else {
			newName = newName.trim();
			XmlIndexWalker xmlIndexWalker = new XmlIndexWalker();
			Table table = xmlIndex.findContainer(Table.class);
			table.accept(xmlIndexWalker, false);

			// Re-entering the current name passes even though the walker's list holds it, e.g. "
			// IX_A " trims to "IX_A", equals the current name, and gets a set command.
			if (!newName.equals(xmlIndex.getPhysicalName())
					&& xmlIndexWalker.getXmlIndexPhysicalNameList().contains(newName)) {
				alertDuplicatedXmlIndexPhysicalName(xmlIndexWalker.getXmlIndexForPhysicalName(newName));
				return UnexecutableCommand.INSTANCE;
			} else {
				return new DSetNameCommand(xmlIndex, InteractionMode.PHYSICAL, newName, true);
			}
		}
	}

	private void alertDuplicatedXmlIndexPhysicalName(List<XmlIndex> xmlIndexForPhysicalName) {
		// The dialog runs later on the UI thread, after this method has already returned its
		// command.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				// The temporary shell is disposed in finally, even if the dialog throws.
				Shell shell = new Shell();
				try {
					MessageDialog.openError(shell, Messages.XML_인덱스_이름_변경, Messages.같은_물리_이름을_가진_XML_인덱스가_존재합니다_);
				} finally {
					shell.dispose();
				}
			}
		});
	}

	@Override
	public void dispose() {
		// Clearing the field after disposal stops a second dispose call from releasing the image
		// again.
		if (icon != null && !icon.isDisposed()) {
			icon.dispose();
			icon = null;
		}
		super.dispose();
	}
}
