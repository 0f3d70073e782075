/*
 * Handles a model comparison for SQL Server by printing every added, removed and changed model
 * change to standard output. It then tells the user, in an information dialog on the active shell,
 * that change-statement generation is not offered for this database.
 */
package com.quavoto.exerd.product.sqlserver.difference;

import com.quavoto.exerd.diff.generateChangesDdl.DifferenceInput;
import com.quavoto.exerd.diff.generateChangesDdl.ExerdModelChanges;
import com.quavoto.exerd.diff.generateChangesDdl.IDifferenceHandler;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class DifferenceHandler implements IDifferenceHandler {

	@Override
	public void handle(DifferenceInput input) {

		for (ExerdModelChanges changes : input.getAddedModels()) {
			System.out.println(changes);
		}
		for (ExerdModelChanges changes : input.getRemovedModels()) {
			System.out.println(changes);
		}

		for (ExerdModelChanges changes : input.getChangedModels()) {
			System.out.println(changes);
		}

		MessageDialog.openInformation(Display.getDefault().getActiveShell(), "System Messages",
				"SQL Server 데이터베이스는 아직 변경구문 생성 기능을 제공하지 않습니다.");
	}
}
