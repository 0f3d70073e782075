/*
 * Groups a database model's user datatypes by schema. getSchemaFolders builds one
 * SchemaUserDatatypeFolder per schema on its first call, copying the schema's logical and physical
 * names, and returns the cached list on later calls.
 */
package com.quavoto.exerd.product.postgresql.forward.wizard.internal;

import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.impl.StaticNameOwnerImpl;

import java.util.ArrayList;
import java.util.List;

public class UserDatatypeCategory extends StaticNameOwnerImpl {

	private DatabaseModel databaseModel;
	private ArrayList<SchemaUserDatatypeFolder> schemaFolders;

	public UserDatatypeCategory(DatabaseModel databaseModel) {
		this.databaseModel = databaseModel;
	}

	public DatabaseModel getDatabaseModel() {
		return databaseModel;
	}

	public List<SchemaUserDatatypeFolder> getSchemaFolders() {
		// The list is built only once, so schemas added to the model later are missing, and every
		// caller shares this one mutable list.
		if (schemaFolders == null) {
			schemaFolders = new ArrayList<>();
			for(Schema s:databaseModel.getSchema()) {
				SchemaUserDatatypeFolder schemaFolder = new SchemaUserDatatypeFolder(s);
				schemaFolder.setLogicalName(s.getLogicalName());
				schemaFolder.setPhysicalName(s.getPhysicalName());
				schemaFolders.add(schemaFolder);
			}

		}
		return schemaFolders;

	}

}
