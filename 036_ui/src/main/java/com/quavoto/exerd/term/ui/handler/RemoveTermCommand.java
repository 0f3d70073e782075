package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;

import org.eclipse.gef.commands.Command;

/**
 * 사전으로부터 용어를 삭제하는 Command를 정의한다.
 */
public class RemoveTermCommand extends Command {

	private final Term termToRemove;
	private TermDictionary dic;
	private int index;

	/**
	 * 지정된 용어를 삭제하는 커맨드를 생성한다.
	 * @param termToRemove
	 */
	public RemoveTermCommand(Term termToRemove) {
		this.termToRemove = termToRemove;
		// The dictionary is resolved from the containment at construction, so the term must be
		// inside a dictionary then.
		this.dic = (TermDictionary) termToRemove.eContainer();
	}

	@Override
	public void execute() {
		// Captured only in execute, so repeated undo and redo restore the same slot.
		index = dic.getTerm().indexOf(termToRemove);
		redo();
	}
	
	@Override
	public void redo() {
		dic.getTerm().remove(termToRemove);
	}
	
	@Override
	public void undo() {
		// 삭제했던 용어를 원래 위치에 다시 삽입한다.
		dic.getTerm().add(index, termToRemove);
	}
	
	
}
