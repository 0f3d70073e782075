/*
 * Adapts the physical name column for SQL Server. File groups whose physical name is PRIMARY, in
 * any case, are locked and drawn in dark red, and file groups and database files get their own
 * kind labels. An edited name goes through getSetValueCommand, which asks getNameConflictChecker
 * to walk the owner's name scope. On a clash it schedules an error dialog and returns null so
 * nothing is applied; otherwise it returns a command that sets the physical name.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.columncontents;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.database.INameConstraints;
import com.quavoto.exerd.model.exerd.database.NameScope;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.walker.NewNameConflictChecker;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PhysicalNameViewerColumnContents;

import java.text.MessageFormat;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class SqlServerPhysicalNameViewerColumnContents
		extends PhysicalNameViewerColumnContents {

	@Override
	protected boolean canEdit(Object element) {
		if (element instanceof FileGroup) {
			FileGroup fileGroup = (FileGroup) element;
			// The comparison ignores case, so a file group named "primary" or "Primary" is locked
			// as well.
			if ("PRIMARY".equalsIgnoreCase(fileGroup.getPhysicalName())) {
				return false;
			}
		}
		return super.canEdit(element);
	}
	
	@Override
	public Color getForeground(Object element) {
		if (element instanceof FileGroup) {
			FileGroup fileGroup = (FileGroup) element;
			if ("PRIMARY".equalsIgnoreCase(fileGroup.getPhysicalName())) {
				// This uses the same test as canEdit, so the red colour marks exactly the rows
				// that refuse editing.
				return Display.getDefault().getSystemColor(SWT.COLOR_DARK_RED);
			}
		}
		return super.getForeground(element);
	}
	
	
	@Override
	protected String getKind(NameOwner namedModel) {
		if (namedModel instanceof FileGroup) {
			return Messages.Table_Column_FileGroup;
		}
		if (namedModel instanceof DatabaseFile) {
			return Messages.Table_Column_DatabaseFile;
		}
		return super.getKind(namedModel);
	}

	protected Command getSetValueCommand(Object element, Object value) {
		final EditableNameOwner nameOwner = (EditableNameOwner) element;
		String newName = (String) value;
		final NewNameConflictChecker checker = this.getNameConflictChecker(nameOwner.getDocument(), nameOwner, newName);
		if (checker.isConflict()) {
			// The dialog is queued to run later on the UI thread, after this edit call has
			// returned; it reads the final nameOwner and checker captured here.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					// The label comes from getKind, so file groups and database files get their
					// SQL Server labels and other owners get the inherited ones.
					String kind = getKind(nameOwner);
					String message = KoreanMessageFormat.format(Messages.Table_Column_ExistSamePhysicalNameKind,
							new Object[] { kind,
							getName(checker.getConflictedNameOwner()) });

					MessageDialog.openError(getViewer().getControl().getShell(),
							MessageFormat.format(Messages.Table_Column_ChangeName, kind),
							message);
				}
			});
			// A null command means the rename is not applied.
			return null;
		}
	
		return new DSetNameCommand(nameOwner, InteractionMode.PHYSICAL, newName, false);
	}
	
	private NewNameConflictChecker getNameConflictChecker(Document document, NameOwner nameOwner,String newName) {
		try {
			// The product is found by the document's product id, and its name constraints give the
			// scope in which the new name must be unique.
			IDBProduct product = DBProductHelper.getDBProduct(document.getProductId());
			INameConstraints nameConstraints = product.getNameConstrains();
			NameScope nameScope = nameConstraints.getNameScopeProvider().getNameScope(nameOwner);
			NewNameConflictChecker checker = new NewNameConflictChecker(nameScope, newName,
					InteractionMode.PHYSICAL, true);
			// The walk starts at the scope's root, so every owner in that scope is compared
			// against the new physical name.
			nameScope.getRoot().accept(checker, false);
			return checker;
		} catch(Exception e) {
			// Any exception during the lookup or the walk yields null instead of a checker.
			return null;
		}
	}

}
