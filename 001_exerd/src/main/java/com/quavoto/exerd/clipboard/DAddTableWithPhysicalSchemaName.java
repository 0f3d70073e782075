/*
 * Moves a table into the current document's schema whose physical name matches, working out the
 * concrete command only when resolveCommand is called.
 */
package com.quavoto.exerd.clipboard;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.EmptyCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

import org.eclipse.core.runtime.Assert;

public class DAddTableWithPhysicalSchemaName extends DynamicCommand {
	private String physicalSchemaName;
	private Table tableToAdd;
	
	public DAddTableWithPhysicalSchemaName(String physicalSchemaName, Table table) {
		this.physicalSchemaName = physicalSchemaName;
		this.tableToAdd = table;
	}
	
	@Override
	public ExerdCommand resolveCommand() {
		Schema schema = null;
		
		// The first schema whose physical name matches, compared with StringUtil.areSame, is used;
		// if none matches, the assertion below fails.
		for (Schema eachSchema: getEditDomain().getDocument().getDatabaseModel().getSchema()) {
			if (StringUtil.areSame(eachSchema.getPhysicalName(), physicalSchemaName)) {
				schema = eachSchema;
				break;
			}
		}
		
		Assert.isNotNull(schema);
		
		//이미 해당 스키마에 속한 테이블이면 할 일이 없다
		if (schema == tableToAdd.eContainer()) {
			// A table already held by that schema yields the shared EmptyCommand instead of an
			// add.
			return EmptyCommand.INSTANCE;
		}
		else {
			return new AddIntoListCommand(schema, ExerdPackage.eINSTANCE.getSchema_Tables(), tableToAdd);
		}
	}
}
