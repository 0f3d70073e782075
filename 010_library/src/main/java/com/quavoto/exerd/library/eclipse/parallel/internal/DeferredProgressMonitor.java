/*
 * Wraps a progress monitor so that worked ticks and sub-task names from many threads are batched
 * and sent on from one background thread about every 50 ms. The other calls pass straight through.
 * The background thread starts in the constructor and loops until dispose is called.
 */
package com.quavoto.exerd.library.eclipse.parallel.internal;

import org.eclipse.core.runtime.IProgressMonitor;

public class DeferredProgressMonitor implements IProgressMonitor, Runnable {
	private IProgressMonitor actualMonitor; 
	/**
	 * Volatile so the polling thread sees dispose from another thread.
	 */
	private volatile boolean isDisposed = false;
	private int worked = 0;
	private String subTask;

	public DeferredProgressMonitor(IProgressMonitor actualMonitor) {
		this.actualMonitor = actualMonitor;
		new Thread(this).start();
	}

	@Override
	public void beginTask(String name, int totalWork) {
		actualMonitor.beginTask(name, totalWork);
	}

	@Override
	public void done() {
		actualMonitor.done();
	}

	@Override
	public void internalWorked(double work) {
		actualMonitor.internalWorked(work);
	}

	@Override
	public boolean isCanceled() {
		return actualMonitor.isCanceled();
	}

	@Override
	public void setCanceled(boolean value) {
		actualMonitor.setCanceled(value);
	}

	@Override
	public void setTaskName(String name) {
		actualMonitor.setTaskName(name);
	}

	@Override
	public void subTask(String name) {
		subTask = name;
	}

	@Override
	public synchronized void worked(int work) {
		worked += work;
	}

	@Override
	public void run() {
		while (!isDisposed) {
			try {
				Thread.sleep(50);
				update();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	private void update() {
		int pending;
		synchronized (this) {
			// The count is read and reset under the same lock as worked, so ticks added during
			// forwarding go into the next batch.
			pending = worked;
			worked = 0;
		}
		if(pending > 0) {
			actualMonitor.worked(pending);
		}
		// Only the latest name set in each interval is shown; earlier ones are overwritten.
		if(subTask != null) {
			actualMonitor.subTask(subTask);
			subTask = null;
		}
	}

	public void dispose() {
		this.isDisposed = true;
	}
}
