/*
 * Runs a set of IRunnableWithProgress tasks, each on its own thread, sharing one progress monitor.
 * add only creates a thread; run starts every added thread and polls every 100 ms until each has
 * terminated or the monitor is canceled. Exceptions a task throws go to the handler set with
 * setExceptionHandler, or are printed when none is set. getContext attaches one ThreadContext to
 * each Thread on first request.
 */
package com.quavoto.exerd.library.ui.eclipse.parallel.internal;

import com.quavoto.exerd.library.ui.eclipse.parallel.IThreadContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.xtext.xbase.lib.Procedures;

public class ThreadGroup {

	private ArrayList<Thread> threads;
	private IProgressMonitor monitor;
	private Procedures.Procedure1<Exception> exceptionHandler;
	private Map<Thread, IThreadContext> contexts;

	public ThreadGroup(final IProgressMonitor monitor) {
		threads = new ArrayList<Thread>();
		contexts = new HashMap<Thread, IThreadContext>();
		this.monitor = monitor;
	}

	public Thread add(final IRunnableWithProgress run) {

		// The handler field is read only when a task fails, so setting it after add, as
		// ParallelJob does, still takes effect.
		final Thread thread = new Thread() {
			@Override
			public void run() {
				try {
					run.run(monitor);
				} catch (final Exception e) {
					handleException(e);
				}
			}
		};
		threads.add(thread);
		return thread;
	}

	public IThreadContext getContext(final Thread thread) {
		IThreadContext result = contexts.get(thread);
		if (result == null) {
			result = new ThreadContext(thread);
			contexts.put(thread, result);
		}
		return result;
	}

	public Procedures.Procedure1<Exception> getExceptionHandler() {
		return exceptionHandler;
	}

	private void handleException(final Exception e) {
		if (exceptionHandler != null) {
			exceptionHandler.apply(e);
		} else {
			e.printStackTrace();
		}
	}

	public boolean isCanceled() {
		return monitor.isCanceled();
	}

	private boolean isFinished() {
		// Cancellation counts as finished, so run returns once the monitor is canceled, without
		// waiting for the threads to end.
		if (isCanceled()) {
			return true;
		}

		for (final Thread each : threads) {
			if (each.getState() != Thread.State.TERMINATED) {
				return false;
			}
		}

		return true;
	}

	public void run() {
		System.out.println("스레드 그룹 시작");
		for (final Thread each : threads) {
			each.start();
		}

		while (!isFinished()) {
			try {
				Thread.sleep(100);
			} catch (final InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	public void setExceptionHandler(final Procedures.Procedure1<Exception> exceptionHandler) {
		this.exceptionHandler = exceptionHandler;
	}

}
