/*
 * Groups a database model's tables by schema. On its first call getSchemaFolders builds one
 * SchemaTableFolder per schema and gives each the schema's logical and physical names. It returns
 * the same list afterwards, so schemas added after that first call do not appear.
 */
package com.quavoto.exerd.forward;

import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.impl.StaticNameOwnerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 목적: {@link DatabaseModel}의 쉐마별 {@link SchemaTableFolder}를 담는 캐터고리이다.
 *      SchemaTableFolder는 처음 요청될 때 쉐마마다 하나씩 만들어진다.
 *
 */
public class TableCategory extends StaticNameOwnerImpl {

	private DatabaseModel databaseModel;
	private List<SchemaTableFolder> schemaFolders;
	
	public TableCategory(DatabaseModel databaseModel) {
		this.databaseModel = databaseModel;
	}
	
	public DatabaseModel getDatabaseModel() {
		return databaseModel;
	}
	
	public List<SchemaTableFolder> getSchemaFolders() {
		// Built once; an empty schema list gives an empty folder list, which is still kept.
		if (schemaFolders == null) {
			schemaFolders = new ArrayList<SchemaTableFolder>();
			for (Schema schema : databaseModel.getSchema()) {
				SchemaTableFolder schemaFolder = new SchemaTableFolder(schema);
				// Names are copied when the folder is built, so the folder keeps the schema's
				// names as they were at that moment.
				schemaFolder.setLogicalName(schema.getLogicalName());
				schemaFolder.setPhysicalName(schema.getPhysicalName());
				schemaFolders.add(schemaFolder);
			}
		}
		
		return schemaFolders;
	}

}
