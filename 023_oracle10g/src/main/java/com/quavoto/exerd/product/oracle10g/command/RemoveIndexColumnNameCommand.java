/*
 * Deprecated command that takes an index and a column or column name but keeps neither; execute
 * forwards to redo, and redo and undo have empty bodies.
 */
package com.quavoto.exerd.product.oracle10g.command;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;

/**
 * 인덱스 컬럼의 이름을 제거하는 명령
 * @deprecated
 *
 */
@Deprecated
@SuppressWarnings("all")
public class RemoveIndexColumnNameCommand extends ExerdCommand {

	public RemoveIndexColumnNameCommand(IndexProperties indexProperties, Column column) {
		// This overload still calls getPhysicalName, so it needs a non-null column.
		this(indexProperties, column.getPhysicalName());
	}

	public RemoveIndexColumnNameCommand(IndexProperties indexProperties, String columnName) {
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
