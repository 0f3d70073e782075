/*
 * Serializes progress calls from many worker threads onto one monitor and shows an estimated time
 * left as the subtask. Every call is synchronized and forwarded to a DeferredProgressMonitor that
 * wraps the given monitor, while worked counts are also summed locally. beginTask records the
 * total and the start time and starts the estimate thread. done stops the deferred flush thread
 * and ends the estimate loop.
 */
package com.quavoto.exerd.library.ui.eclipse.parallel.internal;

import org.eclipse.core.runtime.IProgressMonitor;

public class ThreadSafeProgressMonitor implements IProgressMonitor {

	private IProgressMonitor original;
	private double total;
	private double worked;
	private long startTime;
	private boolean done;
	private Thread estimateThread;

	public ThreadSafeProgressMonitor(final IProgressMonitor original) {
		this.original = new DeferredProgressMonitor(original);

		// Shows the calculating message and waits 5 s, then re-estimates every 2 s until done is
		// set, all work is reported or the monitor is canceled. An interrupt during a 2 s pause
		// ends the loop.
		estimateThread = new Thread() {
			@Override
			public void run() {
				subTask(Messages.ThreadSafeProgressMonitor_남은_시간_계산중);
				try {
					sleep(5000);
				} catch (final InterruptedException e) {
					e.printStackTrace();
				}
				while (!done && worked < total && !isCanceled()) {
					try {
						estimateLeftTime();
						sleep(2000);
						continue;
					} catch (final InterruptedException e) {
						e.printStackTrace();
					}
					break;
				}
				System.out.println("남은 시간 측정 스레드 종료");
			}
		};
	}

	@Override
	public synchronized void beginTask(final String name, final int totalWork) {
		total = totalWork;
		original.beginTask(name, totalWork);
		startTime = System.currentTimeMillis();

		// A Thread can be started only once, so beginTask may be called only once per instance.
		estimateThread.start();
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
		final long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed == 0 || worked <= 0) {
			return;
		}

		// speed is in units per ms and left is in ms. Example: 20 of 100 done after 10000 ms gives
		// 0.002/ms and 80/0.002 = 40000 ms, which shows the under-one-minute message. With worked
		// at 0, no estimate is shown and the previous subtask stays.
		final double speed = worked / elapsed;
		final double left = (total - worked) / speed;
		// Thresholds are in ms. For example, 10 of 100 done after 20000 ms gives a speed of 0.0005
		// and left of 180000, so the minutes message is formatted with 3.0.
		if (left >= 1 * 60 * 1000) {
			original.subTask(String.format(Messages.ThreadSafeProgressMonitor_남은_시간___약_분, left / (60 * 1000)));
		} else if (left >= 30 * 1000) {
			original.subTask(Messages.ThreadSafeProgressMonitor_남은_시간__1분_미만);
		} else if (left >= 10 * 1000) {
			original.subTask(String.format(Messages.ThreadSafeProgressMonitor_남은_시간____초, left / 1000));
		} else {
			original.subTask(Messages.ThreadSafeProgressMonitor_곧_완료_됩니다);
		}
	}

}
