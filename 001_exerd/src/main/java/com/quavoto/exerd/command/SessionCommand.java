package com.quavoto.exerd.command;

import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.gef.commands.Command;

/**
 * 이미 기록된 변경 내용을 하나의 커맨드로 묶어 되돌리기와 다시 실행을 지원한다.
 * 실행 시에는 아무 일도 하지 않는다.
 *
 */
public class SessionCommand extends Command {

	private ChangeDescription description;

	public SessionCommand(String name, ChangeDescription description) {
		this.description = description;
		setLabel(name);
	}

	/**
	 * Empty because the recorded changes are already applied. The first undo reverses them.
	 */
	@Override
	public void execute() {

	}

	@Override
	public void redo() {
		// Each applyAndReverse flips the description, so redo and undo must alternate.
		description.applyAndReverse();
	}

	@Override
	public void undo() {
		description.applyAndReverse();
	}

}
