package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;

/**
 * 업무영역을 활성화 할 때 처리되는 커맨드
 *
 */
public class SetActiveBusinessAreaCommand extends SetCommand {

	/**
	 * 생성자
	 * @param document 문서
	 * @param businessArea 업무영역
	 */
	public SetActiveBusinessAreaCommand(Document document, BusinessArea businessArea) {
		// Goes through SetCommand, so undo restores the previous active area, or unsets it if none
		// was set.
		super(document, ExerdPackage.eINSTANCE.getDocument_ActiveBusinessArea(), businessArea);
		setLabel(Messages.SetActiveBusinessAreaCommand_CHANGE_ACTIVE_BUSINESS_AREA);
	}

}
