/*
 * Runs commands on a child stack while the parent stack holds a custom session open, then turns
 * them into a single undo entry on the parent. open starts the parent session and must come before
 * execute or close. close ends that session. When the parent reports that it ended and this stack
 * has undoable commands, close swaps the parent's session command for a compound of those
 * commands.
 */
package com.quavoto.exerd.command;

import com.quavoto.devkit.TaskLog;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;

public final class NestedCommandStack extends CCommandStack {

	private final CCommandStack parentStack;
	private boolean isOpened;

	public NestedCommandStack(CCommandStack parent) {
		super(parent.getEditDomain());
		this.parentStack = parent;
		isOpened = false;
	}

	private void checkOpened() {
		Assert.isTrue(isOpened, "open(String taskGroupName)을 먼저 호출한 뒤 사용해야 합니다.");
	}

	public void close() {
		checkOpened();
		isOpened = false;
		// An empty nested stack leaves the parent's undo history untouched.
		if (parentStack.endCustomSession() && getUndoable().size() > 0) {
			// 중첩 CommandStack의 명령어가 하나 이상 처리된 경우에만 Compound로 묶는다.
			replaceSessionCommand();
		}
	}

	@Override
	public void execute(Command originalCommand) {
		checkOpened();
		super.execute(originalCommand);
	}

	@Override
	public final void notifyListeners(Command command, int state) {
		super.notifyListeners(command, state);
		// Only post-execute, post-undo and post-redo events are forwarded to the parent, with
		// false as the extra argument.
		if (((POST_EXECUTE | POST_UNDO | POST_REDO) & state) != 0) {
			parentStack.notifyListeners(command, state, false);
		}
	}

	/***
	 * 중첩 CommandStack을 오픈한다.
	 */
	public void open(String taskGroupName) {
		parentStack.startCustomSession(taskGroupName);
		isOpened = true;
	}

	private void replaceSessionCommand() {
		Command originalSessionCommand = parentStack.getUndoable().pop();// 부모 CommandStack의 외부 세션 Command가 나온다.
		CCompoundCommand command = new CCompoundCommand();
		command.setLabel(originalSessionCommand.getLabel());
		for (Command each : getUndoable()) {
			command.add(each);
		}
		parentStack.getUndoable().push(command);
		// The compound is mapped to the editing context of the command it replaced, so lookups
		// made later with the new command still find that context.
		EditingContext editingContext = parentStack.getEditingContext(originalSessionCommand);
		parentStack.getEditingContextMap().put(command, editingContext);
		TaskLog.message("부모 스택의 언두 커맨드를 네스티드 스택 커맨드로 교체하였습니다.");
	}

}
