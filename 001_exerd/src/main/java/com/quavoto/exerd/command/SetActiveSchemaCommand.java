package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;

/**
 * 스키마 활성화시 처리되는 커맨드
 *
 */
public class SetActiveSchemaCommand extends SetCommand {

	/**
	 * 생성자
	 * @param document 문서
	 * @param schema 스키마
	 */
	public SetActiveSchemaCommand(Document document, Schema schema) {
		// Goes through SetCommand, so undo restores or unsets the previous active schema.
		super(document, ExerdPackage.eINSTANCE.getDocument_ActiveSchema(), schema);
		setLabel(Messages.SetActiveSchemaCommand_CHANGE_ACTIVE_SCHEMA);
	}

}
