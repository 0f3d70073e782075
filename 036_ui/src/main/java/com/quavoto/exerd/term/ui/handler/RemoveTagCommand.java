package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.TermDictionary;

import org.eclipse.gef.commands.Command;

/**
 * 사전으로부터 태그를 삭제하는 Command를 정의한다.
 */
public class RemoveTagCommand extends Command {

	private Tag tagToRemove;
	private TermDictionary dic;
	private int index;

	/**
	 * 지정된 태그를 삭제하는 커맨드를 생성한다.
	 * @param tagToRemove
	 */
	public RemoveTagCommand(Tag tagToRemove) {
		this.tagToRemove = tagToRemove;
		// The tag must already be contained in a TermDictionary when the command is built.
		this.dic = (TermDictionary) tagToRemove.eContainer();
	}

	@Override
	public void execute() {
		// The position is taken once here, not in redo, so undo restores the original slot after
		// any redo.
		index = dic.getTag().indexOf(tagToRemove);
		redo();
	}
	
	@Override
	public void redo() {
		dic.getTag().remove(tagToRemove);
	}
	
	@Override
	public void undo() {
		// 삭제했던 태그를 원래 위치에 다시 삽입한다.
		dic.getTag().add(index, tagToRemove);
	}
	
	
}
