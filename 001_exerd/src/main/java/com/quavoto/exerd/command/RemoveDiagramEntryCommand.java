/*
 * Removes a diagram entry from its container's diagram-entry list, inheriting removal and undo
 * from RemoveFromListCommand.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;

/**
 * 다이어그램 엔트리를 삭제한다.
 *
 */
public class RemoveDiagramEntryCommand extends RemoveFromListCommand {

	/**
	 * 생성자
	 * 
	 * @param entry 다이어그램 엔트리
	 */
	public RemoveDiagramEntryCommand(DiagramEntry entry) {
		// The container is read here, so the entry must be attached when the command is
		// constructed.
		super((ExerdModel) entry.eContainer(), ExerdPackage.eINSTANCE.getDiagram_DiagramEntry(), entry);
	}
}
