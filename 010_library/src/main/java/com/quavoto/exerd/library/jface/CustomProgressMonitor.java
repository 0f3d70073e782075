/*
 * Reports progress on a CProgressBar and a label, with an optional cancel button. The bar's
 * animation starts in beginTask and ends in done. Each progress call stores its value in fields
 * and schedules one shared UI job ten milliseconds ahead. That job composes the label text, sets
 * the bar's range and position, and mirrors the cancel state onto the button. Both widgets are
 * required: the job neither runs nor draws once either is null or disposed.
 */
package com.quavoto.exerd.library.jface;

import com.quavoto.exerd.library.swt.CProgressBar;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.progress.UIJob;

public class CustomProgressMonitor implements IProgressMonitor {

	private Button cancelButton;
	private CLabel label;
	private CProgressBar progressBar;
	private String taskName;
	private String subTaskName;
	private volatile boolean isCanceld;
	/**
	 * Volatile so values written by the working thread are seen when the UI job reads them.
	 */
	private volatile int totalWork;
	private volatile double accumulatedWork;

	public CustomProgressMonitor(CProgressBar progressBar, CLabel label) {
		this.progressBar = progressBar;
		this.label = label;
	}

	public void beginTask(String name, int totalWork) {
		// The animation is started directly, not through the UI job, so it runs on the thread
		// calling beginTask; done ends it the same way.
		progressBar.startAnimation();
		this.taskName = name;
		this.totalWork = totalWork;
		this.accumulatedWork = 0;
		update.schedule(10);
	}

	public void done() {
		progressBar.endAnimation();
		accumulatedWork = totalWork;
		update.schedule(10);
	}

	public Button getCancelButton() {
		return cancelButton;
	}

	public void internalWorked(double work) {
		accumulatedWork += work;
		update.schedule(10);
	}

	public boolean isCanceled() {
		return isCanceld;
	}

	public void setCancelButton(Button cancelButton) {
		if (this.cancelButton == cancelButton) {
			return;
		}

		if (this.cancelButton != null && !this.cancelButton.isDisposed()) {
			this.cancelButton.removeListener(SWT.Selection, cancelButtonListener);
		}
		this.cancelButton = cancelButton;
		cancelButton.addListener(SWT.Selection, cancelButtonListener);
	}

	private Listener cancelButtonListener = new Listener() {

		@Override
		public void handleEvent(Event event) {
			Button b = (Button) event.widget;
			// Disabling the button at once stops repeated clicks; the flag then keeps it disabled
			// on each update.
			b.setEnabled(false);
			setCanceled(true);
		}
	};

	public void setCanceled(boolean value) {
		isCanceld = value;
	}

	public void setTaskName(String name) {
		this.taskName = name;
		update.schedule(10);
	}

	public void subTask(String name) {
		this.subTaskName = name;
		update.schedule(10);
	}

	public void worked(int work) {
		this.accumulatedWork += work;
		update.schedule(10);
	}

	private class Update extends UIJob {

		public Update() {
			super(""); //$NON-NLS-1$
			setSystem(true);
		}

		public IStatus runInUIThread(IProgressMonitor monitor) {
			if (label == null || progressBar == null || label.isDisposed() || progressBar.isDisposed()) {
				return Status.OK_STATUS;
			}

			// Works on a local copy so appending the sub-task and cancel suffix never alters the
			// stored name.
			String taskName = CustomProgressMonitor.this.taskName;
			if (subTaskName != null) {
				taskName += ": " + subTaskName; //$NON-NLS-1$
			}

			if (isCanceld) {
				taskName += Messages.CustomProgressMonitor__취소됨_;
			}

			label.setText(taskName);

			progressBar.setMaximum(totalWork);
			progressBar.setMinimum(0);
			progressBar.setSelection((int) accumulatedWork);

			if (cancelButton != null) {
				cancelButton.setEnabled(!isCanceld);
			}

			return Status.OK_STATUS;
		}

		@Override
		public boolean shouldRun() {
			// Returning false here skips a scheduled run before runInUIThread, once either widget
			// is gone.
			if (label == null || progressBar == null || label.isDisposed() || progressBar.isDisposed()) {
				return false;
			}

			return super.shouldRun();
		}
	}

	/**
	 * Instance initializers run before the constructor body, so the first progress call can
	 * already schedule this job.
	 */
	private Update update = new Update();
}
