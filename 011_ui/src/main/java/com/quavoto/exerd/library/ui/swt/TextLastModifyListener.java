/*
 * Debounces text edits. Each modify event or generic event cancels the pending Job and schedules a
 * new one delay milliseconds later. When a job's callback finds it is still the latest,
 * modifyLastText runs on the UI thread via asyncExec. Both handler methods behave the same, so the
 * listener can be registered as either kind.
 */
package com.quavoto.exerd.library.ui.swt;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public abstract class TextLastModifyListener implements Listener, ModifyListener {
	private int delay;
	/**
	 * Latest scheduled job, set back to null once its callback has run.
	 */
	private Job job;
	
	public TextLastModifyListener() {this(1000);}
	public TextLastModifyListener(int delay) {
		this.delay = delay;
	}
	
	public int getDelay() {return delay;}
	/**
	 * キーをたたき終わったあとで呼ばれる.<br>
	 * デフォルトのdelayは1秒<br>
	 */
	abstract void modifyLastText();

	/* (非 Javadoc)
	 * @see org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse.swt.events.ModifyEvent)
	 */
	public void modifyText(ModifyEvent e) {
		Job job = new Job("modifyEvent") {
			protected IStatus run(IProgressMonitor monitor) {
				// 最後に送る
				final Job self = this;
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						// Cancelling cannot recall a job that has already queued its callback, so
						// this identity check drops all but the newest.
						if (TextLastModifyListener.this.job != self)
							return;
						// getTextはここに書く
						modifyLastText();
						TextLastModifyListener.this.job = null;
					}
				});
				return Status.OK_STATUS;
			}
		};
		// A burst of events therefore fires once, delay after the last event.
		if (this.job != null)
			this.job.cancel();
		this.job = job;
		this.job.schedule(delay);
	}

	/* (非 Javadoc)
	 * @see org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt.widgets.Event)
	 */
	public void handleEvent(Event event) {
		Job job = new Job("modifyEvent") {
			protected IStatus run(IProgressMonitor monitor) {
				// 最後に送る
				final Job self = this;
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						if (TextLastModifyListener.this.job != self)
							return;
						// getTextはここに書く
						modifyLastText();
						TextLastModifyListener.this.job = null;
					}
				});
				return Status.OK_STATUS;
			}
		};
		
		if (this.job != null)
			this.job.cancel();
		this.job = job;
		this.job.schedule(delay);
	}
	public void setDelay(int delay) {this.delay = delay;}
}
