/*
 * Rhino context that carries a progress monitor, which the context factory checks so it can stop a
 * running script once that monitor is canceled.
 */
package com.quavoto.exerd.xscript.engine;

import org.eclipse.core.runtime.IProgressMonitor;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;

/**
 * xscript context
 * 
 */
public class XContext extends Context {
	private IProgressMonitor monitor;

	protected XContext(ContextFactory factory) {
		super(factory);
	}

	public IProgressMonitor getMonitor() {
		return monitor;
	}

	public void setMonitor(IProgressMonitor monitor) {
		this.monitor = monitor;
	}
}
