/*
 * Tree node that groups tablespaces by log file group. On first request it builds one named
 * LogFileGroupFolder per group in the model's physical properties and caches the list.
 */
package com.quavoto.exerd.product.mysql.forward.wizard.internal;

import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.impl.StaticNameOwnerImpl;
import com.quavoto.exerd.product.mysql.model.DatabaseProperties;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;

import java.util.ArrayList;
import java.util.List;

public class TablespaceCategory extends StaticNameOwnerImpl {

	private DatabaseModel databaseModel;
	/**
	 * This stays null until the first getLogFileGroupFolders call. After that the same list is
	 * returned, so log file groups added later do not appear.
	 */
	private List<LogFileGroupFolder> folders;

	public TablespaceCategory(DatabaseModel databaseModel) {
		this.databaseModel = databaseModel;
	}

	public DatabaseModel getDatabaseModel() {
		return databaseModel;
	}

	public List<LogFileGroupFolder> getLogFileGroupFolders() {
		if (folders == null) {
			folders = new ArrayList<LogFileGroupFolder>();
			// The physical properties must be the MySQL DatabaseProperties type, or this cast
			// throws ClassCastException.
			DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
			for (LogFileGroup logFileGroup : databaseProperties.getLogFileGroups()) {
				LogFileGroupFolder logFileFolder = new LogFileGroupFolder(logFileGroup);
				// The folder copies the group's logical name at build time, so renaming the group
				// afterwards leaves the folder's label unchanged.
				logFileFolder.setLogicalName(logFileGroup.getLogicalName());
				folders.add(logFileFolder);
			}
		}
		return folders;
	}
}
