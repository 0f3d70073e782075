/*
 * List of script wrappers that carries the script context. Filtered copies keep that context, and
 * iteration can stop when the context's progress monitor is canceled.
 */
package com.quavoto.exerd.script2.internal;

import com.quavoto.exerd.script2.ExerdScriptContext;

import java.util.ArrayList;

import javax.script.ScriptException;

public class ScriptableModelList<T extends ScriptableModel<?>> extends ArrayList<T> {

	private static final long serialVersionUID = -2909355182881344709L;
	private final ExerdScriptContext context;

	public ScriptableModelList(ExerdScriptContext context) {
		this.context = context;
	}

	public ScriptableModelList<T> select(ISelectRule rule) {
		ScriptableModelList<T> result = new ScriptableModelList<>(this.context);
		for (T each : this) {
			if (rule.select(each)) {
				result.add(each);
			}
		}
		return result;
	}
	
	/**
	 * Returns the first match in list order, or null when nothing matches or the list is empty.
	 */
	public T selectFirst(ISelectRule rule) {
		for (T each : this) {
			if (rule.select(each)) {
				return each;
			}
		}
		return null;
	}

	public void each(IVisitor visitor) {
		if (checkCancel())
			return;
		for (T each : this) {
			if (checkCancel())
				return;
			visitor.visit(each);
		}
	}

	private boolean checkCancel() {
		// Cancellation is raised by evaluating a script throw in the engine. The resulting
		// ScriptException is rethrown unchecked, which ends the visit loop and the running script.
		if (context.getMonitor().isCanceled()) {
			try {
				context.getScriptEngine().eval("throw '취소 되었습니다';");
			} catch (ScriptException e) {
				throw new RuntimeException(e);
			}
		}
		return context.getMonitor().isCanceled();
	}
}
