/*
 * Deprecated command whose constructors take index properties with a column or its physical name
 * but keep neither; execute delegates to redo, and redo and undo do nothing.
 */
package com.quavoto.exerd.product.oracle10g.command;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;

@Deprecated
public class AddIndexColumnNameCommand extends ExerdCommand{
	
	public AddIndexColumnNameCommand(IndexProperties indexProperties, Column column){
		this(indexProperties, column.getPhysicalName());
	}
	
	public AddIndexColumnNameCommand(IndexProperties indexProperties, String columnName){
	}
	
	@Override
	public void execute() {
		redo();
	}

	@Override
	public void redo() {
	}

	@Override
	public void undo() {
	}
}
