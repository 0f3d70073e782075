/*
 * Groups a database model's schemas into view folders, built from the model's schema list on first
 * request and then cached.
 */
package com.quavoto.exerd.forward;

import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.impl.StaticNameOwnerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * View Category Entity
 */
public class ViewCategory extends StaticNameOwnerImpl {

	private DatabaseModel databaseModel;
	/**
	 * Null until getSchemaFolders first runs, then one folder per schema in model order.
	 */
	private List<SchemaViewFolder> schemaFolders;
	
	public ViewCategory(DatabaseModel databaseModel) {
		this.databaseModel = databaseModel;
	}

	public DatabaseModel getDatabaseModel() {
		return databaseModel;
	}

	public List<SchemaViewFolder> getSchemaFolders() {
		
		// Built only once, so later calls return the same list object.
		if(schemaFolders == null) {
			schemaFolders = new ArrayList<SchemaViewFolder>();
			for (Schema schema : databaseModel.getSchema()) {
				SchemaViewFolder schemaFolder = new SchemaViewFolder(schema);
				// Names are copied from the schema as they are at build time.
				schemaFolder.setLogicalName(schema.getLogicalName());
				schemaFolder.setPhysicalName(schema.getPhysicalName());
				schemaFolders.add(schemaFolder);
			}
		}
		
		return schemaFolders;
	}

}
