package com.quavoto.exerd.gefviewers.shared;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;

/**
 * A job that plays an animation of {@link #setLength(int) length} milliseconds. onStart, every
 * doAnimate step and onEnd run on the UI thread of the display the job was created on; the
 * progress handed to doAnimate runs from 0 to 1 (last step exactly 1), shaped by the
 * ProgressModifier when one is set.
 */
public abstract class AnimateJob extends Job {
	private static final long FRAME_DELAY = 15;

	private final Display display;
	private int length = 300;
	private ProgressModifier progressModifier;

	public AnimateJob() {
		super("Animation"); //$NON-NLS-1$
		setSystem(true);
		Display current = Display.getCurrent();
		display = current != null ? current : Display.getDefault();
	}

	protected abstract void doAnimate(double progress);

	public int getLength() {
		return length;
	}

	public ProgressModifier getProgressModifier() {
		return progressModifier;
	}

	protected void onEnd() {
	}

	protected void onStart() {
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		if (!runOnDisplay(new Runnable() {
			@Override
			public void run() {
				onStart();
			}
		}))
			return Status.CANCEL_STATUS;
		long start = System.currentTimeMillis();
		double progress = 0;
		while (progress < 1 && !monitor.isCanceled()) {
			long elapsed = System.currentTimeMillis() - start;
			progress = length <= 0 ? 1 : Math.min(1d, (double) elapsed / length);
			final double modified = progressModifier == null ? progress : progressModifier.modify(progress);
			if (!runOnDisplay(new Runnable() {
				@Override
				public void run() {
					doAnimate(modified);
				}
			}))
				return Status.CANCEL_STATUS;
			if (progress < 1) {
				try {
					Thread.sleep(FRAME_DELAY);
				} catch (InterruptedException e) {
					break;
				}
			}
		}
		runOnDisplay(new Runnable() {
			@Override
			public void run() {
				onEnd();
			}
		});
		return Status.OK_STATUS;
	}

	/**
	 * Runs the step on the UI thread; false once the display is gone.
	 */
	private boolean runOnDisplay(Runnable step) {
		if (display.isDisposed())
			return false;
		if (display.getThread() == Thread.currentThread())
			step.run();
		else
			display.syncExec(step);
		return true;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public void setProgressModifier(ProgressModifier progressModifier) {
		this.progressModifier = progressModifier;
	}
}
