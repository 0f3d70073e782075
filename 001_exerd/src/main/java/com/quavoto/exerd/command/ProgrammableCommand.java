/*
 * Runs doExecute while a change recorder watches the document and keeps the resulting
 * ChangeDescription as the undo record. applyAndReverse applies the description and turns it into
 * its inverse, so undo and redo share one call and must alternate.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.command.helper.CChangeRecorder;
import com.quavoto.exerd.model.exerd.Document;

import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.gef.commands.Command;

/**
 * 수행 중 변경된 내용을 기록해 되돌리기와 다시 실행을 지원하는 프로그래머블 커맨드
 */
public abstract class ProgrammableCommand extends Command {

	private Document document;
	private ChangeDescription description;

	/**
	 * 생성자
	 * @param document 문서 
	 */
	public ProgrammableCommand(Document document) {
		this.document = document;
	}

	/**
	 * 실제 수행기능을 추가한다.
	 */
	protected abstract void doExecute();

	@Override
	public void execute() {
		CChangeRecorder recorder = new CChangeRecorder(document);
		recorder.setName("프로그래머블 커맨드 변경 추적");
		recorder.addExclude(document.getRelationManager());
		try {
			doExecute();

			description = recorder.endRecording();
		} finally {
			// If doExecute throws, endRecording is skipped and description keeps its old value.
			recorder.dispose();
		}
	}

	public ChangeDescription getDescription() {
		return description;
	}

	@Override
	public void redo() {
		description.applyAndReverse();
	}

	@Override
	public void undo() {
		description.applyAndReverse();
	}
}
