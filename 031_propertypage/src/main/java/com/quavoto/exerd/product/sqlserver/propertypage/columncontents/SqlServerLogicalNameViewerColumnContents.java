/*
 * Supplies the kind label shown in the logical name column for SQL Server model objects. XML
 * indexes, file groups and database files each get their own message string, and any other name
 * owner falls back to the inherited label.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.columncontents;

import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.LogicalNameViewerColumnContents;

public class SqlServerLogicalNameViewerColumnContents extends LogicalNameViewerColumnContents {
	@Override
	protected String getKind(NameOwner namedModel) {
		// The checks run in order and the first matching type decides the label.
		if (namedModel instanceof XmlIndex) {
			return Messages.Table_XMLIndex;
		}
		if (namedModel instanceof FileGroup) {
			return Messages.Table_Column_FileGroup;	
		}
		if (namedModel instanceof DatabaseFile) {
			return Messages.Table_Column_DatabaseFile;
		}
		return super.getKind(namedModel);
	}
}
