/*
 * Deprecated command whose constructor discards the new name; execute only calls redo, and redo
 * and undo are empty, so nothing changes.
 */
package com.quavoto.exerd.product.oracle10g.command;

import com.quavoto.exerd.command.ExerdCommand;

/**
 * 인덱스컬럼의 이름을 변경하는 명령어
 * 
 * @deprecated
 * 
 * 
 */
@Deprecated
@SuppressWarnings("all")
public class RenameIndexColumnCommand extends ExerdCommand {

	public RenameIndexColumnCommand(String newName) {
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
