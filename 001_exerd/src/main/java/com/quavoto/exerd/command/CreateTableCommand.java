/*
 * Builds a labeled compound that adds one newly created table to the schema's tables list. The
 * table is created once, in the constructor, so every run of this command uses that same table
 * instance.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

public class CreateTableCommand extends CCompoundCommand {

	public CreateTableCommand(Schema schema) {
		setLabel(Messages.CreateTableCommand_ADD_TABLE);
		Table table = ExerdFactory.eINSTANCE.createTable();
		add(new AddIntoListCommand(schema, ExerdPackage.eINSTANCE.getSchema_Tables(), table));
	}

}
