/*
 * Base of every script wrapper. It holds one model object, sends changes to that model as commands
 * through the script context bound to the current thread, and converts related models into
 * wrappers through the same context. Equality follows the identity of the wrapped model, so two
 * wrappers of one model compare equal.
 */
package com.quavoto.exerd.script2.internal;

import com.quavoto.exerd.command.IExerdCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.script2.ExerdScriptContext;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStackEvent;

public abstract class ScriptableModel<T extends ExerdModel> {

	protected T model;

	public ScriptableModel(T model) {
		this.model = model;
	}

	/**
	 * Every context-dependent operation passes through here, so wrappers can be built anywhere but
	 * must be used on a thread that has a script context.
	 */
	protected ExerdScriptContext ensureContext() {
		ExerdScriptContext ctx = ExerdScriptContext.contextForCurrentThread();
		if (ctx == null) {
			throw new IllegalStateException("스레드 내에 스크립트 컨텍스트가 만들어진 적이 없습니다.");
		}
		return ctx;
	}

	public final void ShowException(Exception e) {
		if (e == null)
			return;

		e.printStackTrace(ensureContext().getErrorStream());
	}

	protected void execute(Command command) {
		ExerdScriptContext context = ensureContext();
		execute(context, command);
	}

	private void execute(ExerdScriptContext context, Command command) {
		try {
			// 실행 전에 편집 도메인과 명령 세션을 명령에 알려줌
			if (command instanceof IExerdCommand) {
				ExerdEditDomain editDomain = context.getEditDomain();
				CommandStackEvent e = new CommandStackEvent(editDomain.getCommandStack(), command, 1);
				((IExerdCommand) command).stackChanged(e, editDomain);
				((IExerdCommand) command).setSession(context.getCommandSession());

			}

			command.execute();
		} catch (Exception e) {
			this.ShowException(e);
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	@Override
	public int hashCode() {
		return model.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if ((obj instanceof ScriptableModel<?>) == false) {
			return false;
		}
		ScriptableModel<?> other = (ScriptableModel<?>) obj;
		if (model == other.model)
			return true;

		return false;
	}

	public final ScriptableModel<?> toSM(ExerdModel model) {
		ScriptableModel<ExerdModel> result = null;
		try {
			// On any failure the error is reported and null is returned, so callers receive null
			// instead of an exception.
			result = ensureContext().toScriptableModel(model);
		} catch (Exception e) {
			ShowException(e);
			e.printStackTrace();
		}
		return result;
	}
}
