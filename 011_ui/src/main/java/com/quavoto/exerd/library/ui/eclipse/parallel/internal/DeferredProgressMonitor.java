/*
 * Buffers worked() units and the latest subTask name, and forwards them to the wrapped monitor
 * from its own thread every 50 ms; all other calls pass straight through. The constructor starts
 * that thread, which loops until dispose is called.
 */
package com.quavoto.exerd.library.ui.eclipse.parallel.internal;

import org.eclipse.core.runtime.IProgressMonitor;

// 버퍼링 타입
public class DeferredProgressMonitor implements IProgressMonitor, Runnable {

	private IProgressMonitor actualMonitor;
	private volatile boolean isDisposed = false;
	private int worked = 0;
	private String subTask;

	public DeferredProgressMonitor(final IProgressMonitor actualMonitor) {
		this.actualMonitor = actualMonitor;
		new Thread(this).start();
	}

	@Override
	public void beginTask(final String name, final int totalWork) {
		actualMonitor.beginTask(name, totalWork);
	}

	@Override
	public void done() {
		actualMonitor.done();
	}

	@Override
	public void internalWorked(final double work) {
		actualMonitor.internalWorked(work);
	}

	@Override
	public boolean isCanceled() {
		return actualMonitor.isCanceled();
	}

	@Override
	public void setCanceled(final boolean value) {
		actualMonitor.setCanceled(value);
	}

	@Override
	public void setTaskName(final String name) {
		actualMonitor.setTaskName(name);
	}

	@Override
	public void subTask(final String name) {
		this.subTask = name;
	}

	@Override
	public synchronized void worked(final int work) {
		worked += work;
	}

	@Override
	public void run() {
		while (!isDisposed) {
			try {
				Thread.sleep(50);
				update();
			} catch (final InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Three worked(1) calls inside one 50 ms tick reach the wrapped monitor as a single worked(3).
	 * Only the last subTask name set during that tick is shown.
	 */
	private void update() {
		final int amount;
		synchronized (this) {
			amount = worked;
			worked = 0;
		}
		if (amount > 0) {
			actualMonitor.worked(amount);
		}

		if (subTask != null) {
			actualMonitor.subTask(subTask);
			subTask = null;
		}
	}

	public void dispose() {
		isDisposed = true;
	}

}
