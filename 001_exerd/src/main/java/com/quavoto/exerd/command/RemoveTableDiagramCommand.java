/*
 * Removes a table diagram from its container's diagram-entry list like RemoveFromListCommand, but
 * under a fixed label.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.TableDiagram;

/**
 * 테이블 다이어그램 제거시 수행하는 커맨드
 *
 */
public class RemoveTableDiagramCommand extends RemoveFromListCommand {

	/**
	 * 생성자
	 * @param tableDiagram 제거할 테이블 다이어그램
	 */
	public RemoveTableDiagramCommand(TableDiagram tableDiagram) {
		super((ExerdModel) tableDiagram.eContainer(), ExerdPackage.eINSTANCE.getDiagram_DiagramEntry(), tableDiagram);
	}

	@Override
	public String getLabel() {
		// Always this message, so the name-based label from RemoveFromListCommand is never shown.
		return Messages.RemoveTableDiagramCommand_REMOVE_TABLE;
	}

}
