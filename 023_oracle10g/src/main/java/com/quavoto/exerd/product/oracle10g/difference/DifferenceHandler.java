/*
 * Receives the computed model differences, prints each added, removed and changed model's changes
 * to standard output in that order, and then shows an information dialog on the active shell
 * instead of producing change DDL.
 */
package com.quavoto.exerd.product.oracle10g.difference;

import com.quavoto.exerd.diff.generateChangesDdl.DifferenceInput;
import com.quavoto.exerd.diff.generateChangesDdl.ExerdModelChanges;
import com.quavoto.exerd.diff.generateChangesDdl.IDifferenceHandler;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class DifferenceHandler implements IDifferenceHandler {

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
		// Runs after all three loops, so the output is printed even though no DDL is generated.
		MessageDialog.openInformation(Display.getDefault().getActiveShell(), "System Messages", "오라클 데이터베이스는 아직 변경구문 생성 기능을 제공하지 않습니다.");

	}

}
