/*
 * Groups the model's procedures by schema for a tree. getSchemaFolders creates one
 * SchemaProcedureFolder per schema of the DatabaseModel, copying its logical and physical names,
 * and caches the list.
 */
package com.quavoto.exerd.forward;

import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.impl.StaticNameOwnerImpl;

import java.util.ArrayList;
import java.util.List;

public class ProcedureCategory extends StaticNameOwnerImpl {
	private DatabaseModel databaseModel;
	private List<SchemaProcedureFolder> schemaFolders;
	
	public ProcedureCategory(DatabaseModel model){
		this.databaseModel = model;
	}
	
	public DatabaseModel getDatabaseModel(){
		return databaseModel;
	}
	
	/**
	 * Built on the first call only; later calls return the same list, so schemas added afterwards
	 * do not appear.
	 */
	public List<SchemaProcedureFolder> getSchemaFolders(){
		if(schemaFolders == null){
			schemaFolders = new ArrayList<SchemaProcedureFolder>();
			for(Schema schema : databaseModel.getSchema()){
				SchemaProcedureFolder folder = new SchemaProcedureFolder(schema);	
				folder.setLogicalName(schema.getLogicalName());
				folder.setPhysicalName(schema.getPhysicalName());
				schemaFolders.add(folder);
			}
		}
		return schemaFolders;
	}
}
