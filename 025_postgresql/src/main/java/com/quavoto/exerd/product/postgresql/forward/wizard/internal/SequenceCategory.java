/*
 * Groups a database model's sequences by schema. getSchemaFolders builds one SchemaSequenceFolder
 * per schema on its first call, copying that schema's logical and physical names, and returns the
 * cached list on later calls.
 */
package com.quavoto.exerd.product.postgresql.forward.wizard.internal;

import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.impl.StaticNameOwnerImpl;

import java.util.ArrayList;
import java.util.List;

public class SequenceCategory extends StaticNameOwnerImpl {

	private DatabaseModel databaseModel;
	private ArrayList<SchemaSequenceFolder> schemaFolders;

	public SequenceCategory(DatabaseModel databaseModel) {
		this.databaseModel = databaseModel;
	}

	public DatabaseModel getDatabaseModel() {
		return databaseModel;
	}


	public List<SchemaSequenceFolder> getSchemaFolders() {
		// The list is built only once, so schemas added to the model later do not appear, and
		// every caller gets the same mutable list.
		if (schemaFolders == null) {
			schemaFolders = new ArrayList<>();
			for(Schema s:databaseModel.getSchema()) {
				SchemaSequenceFolder schemaFolder = new SchemaSequenceFolder(s);
				schemaFolder.setLogicalName(s.getLogicalName());
				schemaFolder.setPhysicalName(s.getPhysicalName());
				schemaFolders.add(schemaFolder);
			}

		}
		return schemaFolders;
	}

}
