/*
 * Builds worker threads from progress runnables, starts them together and blocks the caller,
 * polling every 100 ms, until all have terminated or the shared monitor is canceled. Each thread
 * gets a context on first request. An Exception escaping a runnable goes to the optional handler,
 * or its stack trace is printed if none is set.
 */
package com.quavoto.exerd.library.eclipse.parallel.internal;

import com.quavoto.exerd.library.eclipse.parallel.IThreadContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.xtext.xbase.lib.Procedures;

public class ThreadGroup {
	private ArrayList<Thread> threads = new ArrayList<Thread>();
	private IProgressMonitor monitor;
	private Procedures.Procedure1<Exception> exceptionHandler;
	private Map<Thread, IThreadContext> contexts;

	public ThreadGroup(IProgressMonitor progressMonitor) {
		this.monitor = progressMonitor;
		this.contexts = new HashMap<Thread, IThreadContext>();
	}

	/**
	 * The thread is only created here; run starts it, so every runnable must be added before run.
	 */
	public Thread add(final IRunnableWithProgress run) {
		Thread thread = new Thread() {
			public void run() {
				try {
					run.run(monitor);
				} catch (Exception e) {
					handleException(e);
				}
			}
		};
		this.threads.add(thread);
		return thread;
	}

	/**
	 * The map has no lock; ParallelJob creates every context before run, so worker lookups only
	 * read it.
	 */
	public IThreadContext getContext(Thread thread) {
		IThreadContext result = this.contexts.get(thread);
		if (result == null) {
			result = new ThreadContext(thread);
			this.contexts.put(thread, result);
		}
		return result;
	}

	public Procedures.Procedure1<Exception> getExceptionHandler() {
		return exceptionHandler;
	}

	private void handleException(Exception e) {
		if (this.exceptionHandler != null) {
			this.exceptionHandler.apply(e);
		} else {
			e.printStackTrace();
		}
	}

	public boolean isCanceled() {
		return monitor.isCanceled();
	}

	private boolean isFinished() {
		// Cancellation counts as finished, so run returns without waiting for threads still
		// running.
		if (isCanceled()) {
			return true;
		}
		for (Thread each : this.threads) {
			if (each.getState() == Thread.State.TERMINATED) {
				continue;
			} else {
				return false;
			}
		}
		return true;
	}

	public void run() {
		System.out.println("스레드 그룹 시작");
		for (Thread each : threads) {
			each.start();
		}
		while (!isFinished()) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	public void setExceptionHandler(Procedures.Procedure1<Exception> exceptionHandler) {
		this.exceptionHandler = exceptionHandler;
	}
}
