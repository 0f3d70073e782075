/*
 * Handles a computed model difference by printing every added, removed and changed entry to
 * standard output, then showing an information dialog on the active shell saying that change-DDL
 * generation is not yet offered for PostgreSQL.
 */
package com.quavoto.exerd.product.postgresql.difference;

import com.quavoto.exerd.diff.generateChangesDdl.DifferenceInput;
import com.quavoto.exerd.diff.generateChangesDdl.ExerdModelChanges;
import com.quavoto.exerd.diff.generateChangesDdl.IDifferenceHandler;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class DifferenceHandler implements IDifferenceHandler {

	@Override
	public void handle(DifferenceInput input) {

		for (ExerdModelChanges entry : input.getAddedModels()) {
			System.out.println(entry);
		}

		for (ExerdModelChanges entry : input.getRemovedModels()) {
			System.out.println(entry);
		}

		for (ExerdModelChanges entry : input.getChangedModels()) {
			System.out.println(entry);
		}

		MessageDialog.openInformation(Display.getDefault().getActiveShell(), "System Messages", "PostgreSQL 데이터베이스는 아직 변경구문 생성 기능을 제공하지 않습니다.");
	}

}
