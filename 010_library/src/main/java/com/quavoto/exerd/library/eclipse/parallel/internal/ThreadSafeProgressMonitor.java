/*
 * Serializes progress calls from the workers onto a DeferredProgressMonitor and keeps its own
 * worked and total counts. beginTask records the start time and starts a helper thread. After 5 s,
 * that thread rewrites the sub-task text every 2 s with a remaining-time estimate, and it stops on
 * done, completion or cancel. done also disposes the deferred monitor so its forwarding thread
 * ends.
 */
package com.quavoto.exerd.library.eclipse.parallel.internal;

import org.eclipse.core.runtime.IProgressMonitor;

public class ThreadSafeProgressMonitor implements IProgressMonitor {
	private IProgressMonitor original;
	private double total;
	private double worked;
	private long startTime;
	private boolean done;
	private Thread estimateThread = new Thread() {
		public void run() {
			subTask(Messages.ThreadSafeProgressMonitor_남은_시간_계산중);
			try {
				sleep(5000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			while (!done && worked < total && !isCanceled()) {
				try {
					estimateLeftTime();
					sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
					break;
				}
			}
			System.out.println("남은 시간 측정 스레드 종료");
		}
	};

	public ThreadSafeProgressMonitor(IProgressMonitor original) {
		this.original = new DeferredProgressMonitor(original);
	}

	@Override
	public synchronized void beginTask(final String name, final int totalWork) {
		this.total = totalWork;
		original.beginTask(name, totalWork);
		startTime = System.currentTimeMillis();
		// A Thread can start only once, so a second beginTask throws IllegalThreadStateException.
		this.estimateThread.start();
	}

	@Override
	public synchronized void done() {
		original.done();
		((DeferredProgressMonitor) original).dispose();
		done = true;
	}

	@Override
	public synchronized void internalWorked(final double work) {
		original.internalWorked(work);
		worked += work;
	}

	@Override
	public synchronized boolean isCanceled() {
		return original.isCanceled();
	}

	@Override
	public synchronized void setCanceled(final boolean value) {
		original.setCanceled(value);
	}

	@Override
	public synchronized void setTaskName(final String name) {
		original.setTaskName(name);
	}

	@Override
	public synchronized void subTask(final String name) {
		original.subTask(name);
	}

	@Override
	public synchronized void worked(final int work) {
		original.worked(work);
		worked += work;
	}

	private void estimateLeftTime() {
		long elapsed = System.currentTimeMillis() - this.startTime;
		// Skips the estimate before any work is done, avoiding division by zero.
		if (elapsed == 0 || worked == 0) {
			return;
		}
		// The rate is units per millisecond, so leftTick is in ms. For example, 200 of 1000 units
		// done in 40 000 ms gives 0.005 per ms and 160 000 ms left.
		double workPerTick = worked / (double) elapsed;
		double leftTick = (total - worked) / workPerTick;
		// Text bands: at least 60 s shows minutes (2.67 in the example), 30 to 60 s one fixed
		// text, 10 to 30 s seconds, and below that another fixed text.
		if (leftTick >= 60 * 1000) {
			this.original.subTask(String.format(Messages.ThreadSafeProgressMonitor_남은_시간___약_분, leftTick / 60000.0));
		} else if (leftTick >= 30 * 1000) {
			this.original.subTask(Messages.ThreadSafeProgressMonitor_남은_시간__1분_미만);
		} else if (leftTick >= 10 * 1000) {
			this.original.subTask(String.format(Messages.ThreadSafeProgressMonitor_남은_시간____초, leftTick / 1000));
		} else {
			this.original.subTask(Messages.ThreadSafeProgressMonitor_곧_완료_됩니다);
		}
	}
}
