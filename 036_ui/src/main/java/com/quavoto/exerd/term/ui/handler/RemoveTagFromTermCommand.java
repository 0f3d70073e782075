package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;

import org.eclipse.gef.commands.Command;

/**
 * 각각의 용어로부터 지정한 태그를 삭제하는 커맨드.
 * <p>태그가 해당 용어에서 삭제되었더라도 태그 자체가 삭제되지는 않으며 전체 태그 목록에는
 * 삭제된 태그가 그대로 남아 있게 된다.</p> 
 */
public class RemoveTagFromTermCommand extends Command {

	private final Term term;
	private final Tag tagToRemove;
	private int index;

	/**
	 * 지정한 용어로부터 지정한 태그를 삭제하는 커맨드를 생성한다.
	 * @param term
	 * @param tagToRemove
	 */
	public RemoveTagFromTermCommand(Term term, Tag tagToRemove) {
		this.term = term;
		this.tagToRemove = tagToRemove;
	}
	
	@Override
	public void execute() {
		// The index is recorded only here. redo reuses it, so undo after redo puts the tag back at
		// its original position in the term's list.
		index = this.term.getTag().indexOf(tagToRemove);
		redo();
	}
	
	@Override
	public void redo() {
		term.getTag().remove(tagToRemove);
	}
	
	@Override
	public void undo() {
		// 다시 과거 위치로 삽입
		term.getTag().add(index, tagToRemove);
	}

}
