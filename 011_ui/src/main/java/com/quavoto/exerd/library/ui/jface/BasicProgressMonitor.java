/*
 * Implements IProgressMonitor by storing the reported state in fields and scheduling one reusable
 * UI job 10 ms later to copy that state into the widgets. Work callers on any thread only change
 * fields; all widget access happens in Update on the UI thread. A listener on the optional cancel
 * button disables the button and raises the cancel flag, which the worker reads through
 * isCanceled. done() sets the work to the total, so the bar ends full.
 */
package com.quavoto.exerd.library.ui.jface;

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

/**
 * 프로그래스 바와 레이블을 관리하고 IProgressMonitor 정보를 표시한다
 * 
 */
public class BasicProgressMonitor implements IProgressMonitor {

	/**
	 * Copies the monitor state into the label, the bar and the cancel button on the UI thread. It
	 * does nothing if the bar is missing or disposed; the label is optional, and the one-argument
	 * constructor leaves it null.
	 */
	private class Update extends UIJob {

		public Update() {
			super(Messages.BasicProgressMonitor_프로그래스_갱신);
			setSystem(true);
		}

		public IStatus runInUIThread(IProgressMonitor monitor) {
			if (progressBar == null || progressBar.isDisposed())
				return Status.OK_STATUS;

			// The local copy shadows the field, so adding the sub task and the cancel suffix
			// leaves the stored task name unchanged.
			String taskName = BasicProgressMonitor.this.taskName;
			if (subTaskName != null) {
				taskName += ": " + subTaskName; //$NON-NLS-1$
			}
			if (isCanceld) {
				taskName += Messages.BasicProgressMonitor___취소됨_;
			}

			if (label != null && !label.isDisposed())
				label.setText(taskName);
			progressBar.setMaximum(totalWork);
			progressBar.setMinimum(0);
			// Fractional work is truncated when shown: three internalWorked(0.4) calls add up to
			// 1.2 and put the bar at 1.
			progressBar.setSelection((int) accumulatedWork);

			if (cancelButton != null)
				cancelButton.setEnabled(!isCanceld);

			return Status.OK_STATUS;
		}
	}

	private double accumulatedWork;
	private Button cancelButton;
	/**
	 * Volatile because the UI thread sets it from the button listener while the worker thread
	 * polls it through isCanceled.
	 */
	private volatile boolean isCanceld;
	private CLabel label;
	private ProgressBar progressBar;
	private String subTaskName;

	private String taskName;
	private int totalWork;

	private Update update = new Update();

	private Listener cancelButtonListener = new Listener() {
		@Override
		public void handleEvent(Event event) {
			Button b = (Button) event.widget;
			// The button is disabled at once; Update keeps it disabled while the flag stays set.
			b.setEnabled(false);
			setCanceled(true);
		}
	};

	public BasicProgressMonitor(ProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	public BasicProgressMonitor(ProgressBar progressBar, CLabel infoLabel) {
		this.progressBar = progressBar;
		label = infoLabel;
	}

	public void beginTask(String name, int totalWork) {
		taskName = name;
		this.totalWork = totalWork;
		accumulatedWork = 0;

		scheduleUpdate();
	}

	private void scheduleUpdate() {
		update.schedule(10);
	}

	public void done() {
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
		// The listener is removed from the old button only if that button still exists; the new
		// button must not be null, since the listener is added to it without a check.
		if (this.cancelButton != null && !this.cancelButton.isDisposed()) {
			this.cancelButton.removeListener(SWT.Selection, cancelButtonListener);
		}
		this.cancelButton = cancelButton;
		cancelButton.addListener(SWT.Selection, cancelButtonListener);
	}

	public void setCanceled(boolean value) {
		// No update is scheduled here, so the cancel suffix and button state appear only at the
		// next scheduled refresh.
		isCanceld = value;
	}

	public void setTaskName(String name) {
		taskName = name;
		scheduleUpdate();
	}

	public void subTask(String name) {
		subTaskName = name;
		scheduleUpdate();
	}

	public void worked(int work) {
		accumulatedWork += work;
		scheduleUpdate();
	}

}
