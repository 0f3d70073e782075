/*
 * Edits an EMF object's attribute in a plain SWT Text and applies typing after a pause. Each
 * Modify event, while modify-watching is on, schedules a one-second Job that cancels the previous
 * one. The Job hands the event back to handleEvent on the UI thread, so only the last edit in a
 * burst is applied. Null values appear as nullText, and a TextEcoreEditingSupport that turns empty
 * text into null is installed.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * EObject의 Attribute값을 나타내는 Text를 구성하는 클래스
 * 
 */
public class EcoreTextFieldEditor extends AbstractEcoreFieldEditor {
	private Text text;
	private String nullText = ""; //$NON-NLS-1$
	/**
	 * The pending delayed job, or null when none is waiting.
	 */
	private Job job;
	
	public EcoreTextFieldEditor(Composite parent, int style, CommandStack commandStack) {
		super(parent, style, commandStack);
		setEditingSupport(new TextEcoreEditingSupport(true));
	}

	@Override
	protected Control create(Composite parent, int style) {
		text = new Text(parent, style);
		return text;
	}
	
	@Override
	protected void hookControl() {
		text.addListener(SWT.Modify, new Listener() {
			private int delay = 1000;
			@Override
			public void handleEvent(Event event) {
				// If watching is off, this one Modify is skipped. Watching is then turned back on,
				// so only one change is ignored at a time.
				if(isWatchModify()) {
					Job newJob = requestHandleEventJob(event);
					
					if(job != null) {
						// Cancelling the earlier job means typing "a", "b", "c" within a second
						// applies just the last event, one second after it.
						job.cancel();
					}
					job = newJob;
					job.schedule(delay);
				}
				setWatchModify(true);
			}
		});
		// Registered before the superclass listeners.
		super.hookControl();
	}

	/**
	 * null값을 나타내는 문자열을 반환한다.<br>
	 * 기본값은 빈문자열이다.
	 */
	public String getNullText() {
		return nullText;
	}
	
	/**
	 * null값을 나타내는 문자열을 설정한다.<br>
	 * 기본값은 빈문자열이다.
	 * 
	 * @param value 값
	 */
	public void setNullText(String value) {
		nullText = value;
	}

	/**
	 * 컨트롤의 문자열을 반환한다.
	 */
	public String getText() {
		return text.getText();
	}
	
	/**
	 * 컨트롤의 문자열을 변경한다.
	 */
	public void setText(String string) {
		text.setText(string);
	}

	@Override
	public Text getControl() {
		return text;
	}

	@Override
	public void handleEvent(Event event) {
		if(text.isDisposed() && !isDisposed()) {
			dispose();
		}
		if(isDisposed()) return;
		if (event.type == SWT.FocusIn && (text.getStyle() & SWT.READ_ONLY) == 0) {
			if(getEditingSupport().getValue(getOwner(), getFeature()) == null) {
				clearControl();
				return;
			}
		}
		super.handleEvent(event);
	}

	@Override
	protected Object getControlValue() {
		if(text.isDisposed()) return null;
		if(text.getText().equals(nullText)) return null;
		return text.getText();
	}

	@Override
	protected void setControlValue(Object value) {
		if (value == null) {
			value = nullText;
		}
		if(text != null && !text.isDisposed()) {
			int caretPosition = text.getCaretPosition();
			text.setText(value.toString());
			
			//Caret 위치가 문자열 길이를 넘지 않도록 보정
			if(caretPosition > text.getText().length()) {
				caretPosition = text.getText().length();
			}
			text.setSelection(caretPosition);
		}
	}

	/**
	 * Cancels any pending job so it cannot call handleEvent after disposal.
	 */
	public void dispose() {
		if(job != null) {
			job.cancel();
			job = null;
		}
		super.dispose();
	};

	private Job requestHandleEventJob(Event event) {
		Job newJob = new Job("Set Text") { //$NON-NLS-1$
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// The job runs off the UI thread, so the widget work is posted to the display
				// thread.
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						handleEvent(event);			
						// Clears the field even if a newer job has been assigned by the time this
						// runs.
						EcoreTextFieldEditor.this.job = null;
					}
				});
				return Status.OK_STATUS;
			}
		};
		return newJob;
	}
}
