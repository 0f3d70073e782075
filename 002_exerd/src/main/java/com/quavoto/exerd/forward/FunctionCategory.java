/*
 * Groups the model's functions by schema for a tree. On its first call, getSchemaFolders builds
 * one SchemaFunctionFolder per schema of the DatabaseModel, copying the schema's logical and
 * physical names, and it returns that same cached list on every later call.
 */
package com.quavoto.exerd.forward;

import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.impl.StaticNameOwnerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 스키마를 모델에 그대로 반영한다.
 */
public class FunctionCategory extends StaticNameOwnerImpl {
	private DatabaseModel databaseModel;
	private List<SchemaFunctionFolder> schemaFolders;
	
	public FunctionCategory(DatabaseModel model){
		this.databaseModel = model;
	}
	
	public DatabaseModel getDatabaseModel(){
		return databaseModel;
	}
	
	/**
	 * The list is built once, so schemas added to the model after the first call do not appear.
	 */
	public List<SchemaFunctionFolder> getSchemaFolders(){
		if(schemaFolders == null){
			schemaFolders = new ArrayList<SchemaFunctionFolder>();
			for(Schema schema : databaseModel.getSchema()){
				SchemaFunctionFolder folder = new SchemaFunctionFolder(schema);	
				folder.setLogicalName(schema.getLogicalName());
				folder.setPhysicalName(schema.getPhysicalName());
				schemaFolders.add(folder);
			}
		}
		return schemaFolders;
	}
}
