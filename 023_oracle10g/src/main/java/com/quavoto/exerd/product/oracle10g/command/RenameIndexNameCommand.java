/*
 * Deprecated command that changes nothing when run: execute calls the empty redo, and undo is
 * empty too.
 */
package com.quavoto.exerd.product.oracle10g.command;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;

import org.eclipse.core.runtime.Assert;

/**
 * 인덱스의 이름을 변경하는 명령어
 * 
 * @deprecated
 * 
 * 
 */
@Deprecated
@SuppressWarnings("all")
public class RenameIndexNameCommand extends ExerdCommand {

	public RenameIndexNameCommand(IndexProperties index, String newName) {
		// Only the index is asserted non-null, and neither argument is stored.
		Assert.isNotNull(index);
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
