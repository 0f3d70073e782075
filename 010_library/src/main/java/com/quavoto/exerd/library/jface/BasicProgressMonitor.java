/*
 * Reports an Eclipse progress monitor's state on an SWT progress bar, with an optional label and
 * cancel button. Each progress call only stores the task name, sub-task, cancel flag or work count
 * in fields, then schedules one shared UI job ten milliseconds ahead. That job reads the fields on
 * the UI thread and redraws the widgets. Cancellation is set either by setCanceled or by the
 * cancel button's listener, and callers learn of it only by polling isCanceled.
 */
package com.quavoto.exerd.library.jface;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.ui.progress.UIJob;

public class BasicProgressMonitor implements IProgressMonitor {

	private Button cancelButton;
	private CLabel label;
	private ProgressBar progressBar;

	private String taskName;
	private String subTaskName;
	/**
	 * Volatile, so a value written on the UI thread by the cancel listener is seen by the thread
	 * that polls isCanceled.
	 */
	private volatile boolean isCanceld;
	private int totalWork;
	/**
	 * A double lets fractional internalWorked amounts add up; the update truncates it, so three
	 * calls of 0.4 give 1.2, drawn as 1.
	 */
	private double accumulatedWork;

	// ---------------------------------------------------------------------------------------
	//
	// Constructors
	//
	// ---------------------------------------------------------------------------------------

	public BasicProgressMonitor(ProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	public BasicProgressMonitor(ProgressBar progressBar, CLabel label) {
		this.progressBar = progressBar;
		this.label = label;
	}

	// IProgressMonitor Implementation
	// ---------------------------------------------------------------------------------------

	public void beginTask(String name, int totalWork) {
		this.taskName = name;
		this.totalWork = totalWork;
		this.accumulatedWork = 0;
		scheduleUpdate();
	}

	private void scheduleUpdate() {
		// A job that is already pending is not queued a second time, so several calls within the
		// delay lead to one redraw.
		update.schedule(10);
	}

	public void done() {
		// Fills the bar by setting the work done to the total, whatever the worked calls summed
		// to.
		accumulatedWork = totalWork;
		scheduleUpdate();
	}

	public Button getCancelButton() {
		return cancelButton;
	}

	public void internalWorked(double work) {
		accumulatedWork += work;
		scheduleUpdate();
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

	public void setCanceled(boolean value) {
		isCanceld = value;
	}

	public void setTaskName(String name) {
		this.taskName = name;
		scheduleUpdate();
	}

	public void subTask(String name) {
		this.subTaskName = name;
		scheduleUpdate();
	}

	public void worked(int work) {
		this.accumulatedWork += work;
		scheduleUpdate();
	}

	// ---------------------------------------------------------------------------------------
	//
	// Handlers
	//
	// ---------------------------------------------------------------------------------------

	private Listener cancelButtonListener = new Listener() {

		@Override
		public void handleEvent(Event event) {
			Button b = (Button) event.widget;
			// Disabling at once stops repeated clicks; later updates keep it disabled while the
			// flag stays set.
			b.setEnabled(false);
			setCanceled(true);
		}
	};

	// ---------------------------------------------------------------------------------------
	//
	// Internal Classes
	//
	// ---------------------------------------------------------------------------------------

	private class Update extends UIJob {

		public Update() {
			super(Messages.BasicProgressMonitor_프로그래스_갱신);
			setSystem(true);
		}

		public IStatus runInUIThread(IProgressMonitor monitor) {
			// Nothing is drawn unless the bar exists and is undisposed; the label is optional and
			// the one-argument constructor leaves it null.
			if (progressBar == null || progressBar.isDisposed()) {
				return Status.OK_STATUS;
			}

			// Works on a local copy so the suffixes never alter the stored name; task "Export"
			// with sub-task "Tables" shows "Export: Tables".
			String taskName = BasicProgressMonitor.this.taskName;
			if (subTaskName != null) {
				taskName += ": " + subTaskName; //$NON-NLS-1$
			}

			if (isCanceld) {
				taskName += Messages.BasicProgressMonitor___취소됨_;
			}

			if (label != null && !label.isDisposed()) {
				label.setText(taskName);
			}

			progressBar.setMaximum(totalWork);
			progressBar.setMinimum(0);
			progressBar.setSelection((int) accumulatedWork);

			if (cancelButton != null) {
				cancelButton.setEnabled(!isCanceld);
			}

			return Status.OK_STATUS;
		}
	}

	/**
	 * Instance initializers run before any constructor body, so scheduleUpdate can use this job
	 * from the first call.
	 */
	private Update update = new Update();
}
