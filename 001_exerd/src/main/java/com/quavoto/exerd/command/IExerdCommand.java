package com.quavoto.exerd.command;

import com.quavoto.exerd.command.session.CommandSession;
import com.quavoto.exerd.editor.ExerdEditDomain;

import org.eclipse.gef.commands.CommandStackEvent;

/**
 * Contract for commands on the editor stack. DynamicCommand passes its session and stack events on
 * to its resolved command through it.
 */
public interface IExerdCommand {

	/**
	 * 커맨드 하나를 undo/redo 한번에 적용한다
	 */
	public boolean isDerived();

	/**
	 * DynamicCommand sets this on its resolved command before executing it, so both share one
	 * session.
	 */
	public void setSession(CommandSession session);

	public void setDerived(boolean isDerived);

	/**
	 * stack 변화에 대한 훅.
	 * 
	 * <p>
	 * 각 커맨드가 스택의 변화에 반응하여 리프레쉬 할 수도 있다. event.getDetail()을 이용하면 된다.
	 * 
	 * undo 스택과 리두 스택의 주인은 커맨드가 아니라 커맨드 스택이 가지고 있다. 따라서 커맨드가 횔성화 되려면 커맨드 스택의 변화를 반영해야 한다.
	 * 
	 * canUndo/canRedo를 이용해도 되지만, 가시적인 effect를 위해 사용
	 * 
	 * @param event
	 */
	public void stackChanged(CommandStackEvent event,
			ExerdEditDomain exerdEditDomain);
}
