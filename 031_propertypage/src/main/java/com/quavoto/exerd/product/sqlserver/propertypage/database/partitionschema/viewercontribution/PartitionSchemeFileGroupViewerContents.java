/*
 * Lists a partition schema's file group references in a property viewer and builds commands to add
 * or remove them. addElement appends one reference with no file group set, which the file group
 * column then shows as unspecified. removeElement bundles one removal per selected reference into
 * a compound command.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.partitionschema.viewercontribution;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroupReference;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class PartitionSchemeFileGroupViewerContents extends ViewerContents {

	public PartitionSchemeFileGroupViewerContents() {

	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof PartitionSchema) {
			PartitionSchema schema = (PartitionSchema) parentElement;

			return schema.getFileGroupReferences().toArray();
		}

		return new Object[0];
	}

	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		// The viewer input is taken to be the schema, and with no input no command is made.
		PartitionSchema schema = (PartitionSchema) viewer.getInput();

		if (schema == null) {
			return null;
		}

		FileGroupReference reference = SqlServerFactory.eINSTANCE.createFileGroupReference();

		return new AddIntoListCommand(schema, SqlServerPackage.eINSTANCE.getPartitionSchema_FileGroupReferences(), reference);
	}

	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		if (selection.isEmpty()) {
			return null;
		}

		PartitionSchema schema = (PartitionSchema) viewer.getInput();

		CCompoundCommand cc = new CCompoundCommand();
		cc.setLabel(Messages.DB_PartitionSchema_ViewerContribution_RemovePartitionValue);
		// Every selected item must be a FileGroupReference of this schema. Each one gets its own
		// removal command under the shared label.
		for (Object obj : selection.toArray()) {
			FileGroupReference reference = (FileGroupReference) obj;

			cc.add(new RemoveFromListCommand(schema, SqlServerPackage.eINSTANCE.getPartitionSchema_FileGroupReferences(), reference));
		}

		return cc;
	}
}
