/*
 * Rhino context factory that is installed as the global one when the class loads. It makes
 * contexts that carry a progress monitor, and it throws CancelException when that monitor is
 * canceled, checking before each top-level call and from the instruction observer.
 */
package com.quavoto.exerd.xscript.engine;

import com.quavoto.exerd.xscript.context.flow.CancelException;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.Scriptable;

/**
 * customized ContextFactory
 * 
 */
public class XContextFactory extends ContextFactory {
	public static final XContextFactory INSTANCE = new XContextFactory();

	static {
		ContextFactory.initGlobal(INSTANCE);
	}

	@Override
	protected Object doTopCall(Callable callable, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// The cast relies on makeContext below creating XContext instances; a null monitor means
		// the run cannot be canceled.
		XContext mcx = (XContext) cx;

		if (mcx.getMonitor() != null && mcx.getMonitor().isCanceled()) {
			throw new CancelException();
		}

		return super.doTopCall(callable, cx, scope, thisObj, args);
	}

	@Override
	protected Context makeContext() {
		XContext cx = new XContext(this);

		// A threshold of 1 asks Rhino to call observeInstructionCount as often as it can, so a
		// cancel is noticed quickly.
		cx.setInstructionObserverThreshold(1);

		return cx;
	}

	@Override
	protected void observeInstructionCount(Context cx, int instructionCount) {
		XContext mcx = (XContext) cx;

		if (mcx.getMonitor() != null && mcx.getMonitor().isCanceled()) {
			throw new CancelException();
		}
	}
}
