/*
 * Deprecated command that accepts a primary key column group without storing it; execute forwards
 * to redo, and both redo and undo are empty, so running it leaves the model unchanged.
 */
package com.quavoto.exerd.product.oracle10g.command;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;

/**
 * 
 * 프라이머리 키 컬럼간 동기화를 하기 위한 명령어
 * @deprecated
 *
 */
@Deprecated
@SuppressWarnings("all")
public class SyncPrimaryKeyColumsToPrimaryIndexColumnsCommand extends ExerdCommand {

	public SyncPrimaryKeyColumsToPrimaryIndexColumnsCommand(PrimaryKeyColumnGroup pkGroup) {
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
