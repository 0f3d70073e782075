/*
 * Implements IProgressMonitor for a CProgressBar plus a required label. Progress calls store state
 * in fields and schedule one reusable UI job 10 ms later, which writes the task text, the range
 * and the position into the widgets. beginTask and done also start and stop the bar's animation. A
 * click on the optional cancel button disables it and raises the cancel flag, which the worker
 * reads through isCanceled.
 */
package com.quavoto.exerd.library.ui.jface;

import com.quavoto.exerd.library.ui.swt.CProgressBar;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.progress.UIJob;

/**
 * CProgressBar와 레이블로 IProgressMonitor 정보를 표시한다
 * 
 */
public class CustomProgressMonitor implements IProgressMonitor {

	private class Update extends UIJob {
		public Update() {
			super(""); //$NON-NLS-1$
			setSystem(true);
		}

		public IStatus runInUIThread(IProgressMonitor monitor) {
			// Both widgets are required here; a null or disposed label stops all updates, not just
			// the text.
			if (label == null || progressBar == null || label.isDisposed() || progressBar.isDisposed())
				return Status.OK_STATUS;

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
			// Fractional work is truncated, so a total of 2.9 shows as 2.
			progressBar.setSelection((int) accumulatedWork);

			if (cancelButton != null)
				cancelButton.setEnabled(!isCanceld);

			return Status.OK_STATUS;
		}

		@Override
		public boolean shouldRun() {
			// The same check prevents the job from running once either widget is gone.
			if (label == null || progressBar == null || label.isDisposed() || progressBar.isDisposed())
				return false;

			return super.shouldRun();
		}
	}

	private double accumulatedWork;
	private Button cancelButton;
	/**
	 * Volatile because the UI thread sets it from the button listener while the worker thread
	 * polls it.
	 */
	private volatile boolean isCanceld;
	private CLabel label;

	private CProgressBar progressBar;

	private String subTaskName;

	private String taskName;
	private int totalWork;

	private Update update = new Update();

	public CustomProgressMonitor(CProgressBar progressBar, CLabel infoLabel) {
		this.progressBar = progressBar;
		label = infoLabel;
	}

	public void beginTask(String name, int totalWork) {
		// The animation is started directly on the calling thread, not through the UI job.
		progressBar.startAnimation();

		taskName = name;
		this.totalWork = totalWork;
		accumulatedWork = 0;
		update.schedule(10);
	}

	public void done() {
		progressBar.endAnimation();

		// Setting the work to the total fills the bar even if fewer units were reported.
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
		// The listener is moved from the old button to the new one, which must not be null.
		if (this.cancelButton != null && !this.cancelButton.isDisposed()) {
			this.cancelButton.removeListener(SWT.Selection, cancelButtonListener);
		}
		this.cancelButton = cancelButton;
		cancelButton.addListener(SWT.Selection, cancelButtonListener);
	}

	/**
	 * Field initializers run before the constructor body, so this listener exists before
	 * setCancelButton can be called, although it is declared below it.
	 */
	private Listener cancelButtonListener = new Listener() {
		public void handleEvent(Event event) {
			Button b = (Button) event.widget;
			b.setEnabled(false);
			setCanceled(true);
		}
	};

	public void setCanceled(boolean value) {
		// No update is scheduled, so the cancel text and button state wait for the next progress
		// call.
		isCanceld = value;
	}

	public void setTaskName(String name) {
		taskName = name;
		update.schedule(10);
	}

	public void subTask(String name) {
		subTaskName = name;
		update.schedule(10);
	}

	public void worked(int work) {
		accumulatedWork += work;
		update.schedule(10);
	}

}
