package com.quavoto.exerd.library;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;

/**
 * A job that plays an animation of a given length: onStart, then doAnimate with the progress from
 * 0 to 1 (reshaped by the progress modifier) about every frame, then onEnd, each on the UI thread.
 * stop() ends the animation at its current frame.
 */
public abstract class AnimateJob extends Job {

	/**
	 * Time between two frames, in milliseconds.
	 */
	private static final long FRAME = 16;

	private long length = 300;
	private ProgressModifier progressModifier;
	private volatile boolean stopped;

	public AnimateJob() {
		super("Animation"); //$NON-NLS-1$
		setSystem(true);
	}

	/**
	 * Length of the animation in milliseconds.
	 */
	public void setLength(long length) {
		this.length = length;
	}

	public void setProgressModifier(ProgressModifier progressModifier) {
		this.progressModifier = progressModifier;
	}

	/**
	 * Ends the running animation (onEnd still runs) and waits for it.
	 */
	public void stop() {
		stopped = true;
		cancel();
		try {
			if (Display.getCurrent() == null) {
				join();
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		stopped = false;
		Display display = Display.getDefault();
		if (!uiExec(display, new Runnable() {
			public void run() {
				onStart();
			}
		})) {
			return Status.CANCEL_STATUS;
		}
		long start = System.currentTimeMillis();
		double linear = 0;
		while (linear < 1d && !stopped && !monitor.isCanceled()) {
			linear = Math.min(1d, (System.currentTimeMillis() - start) / (double) Math.max(1, length));
			final double progress = progressModifier == null ? linear : progressModifier.modify(linear);
			if (!uiExec(display, new Runnable() {
				public void run() {
					doAnimate(progress);
				}
			})) {
				return Status.CANCEL_STATUS;
			}
			if (linear < 1d) {
				try {
					Thread.sleep(FRAME);
				} catch (InterruptedException e) {
					break;
				}
			}
		}
		uiExec(display, new Runnable() {
			public void run() {
				onEnd();
			}
		});
		return Status.OK_STATUS;
	}

	/**
	 * Runs the step on the UI thread; false when the display is gone.
	 */
	private boolean uiExec(Display display, Runnable step) {
		if (display.isDisposed()) {
			return false;
		}
		display.syncExec(step);
		return true;
	}

	protected void onStart() {
	}

	protected abstract void doAnimate(double progress);

	protected void onEnd() {
	}
}
