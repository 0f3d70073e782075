/*
 * Compiles a template against a document in a background job and writes the output, or the stack
 * trace of a failure, into a text widget on the UI thread. Each new instance records its hash code
 * in a shared static field, and shouldRun lets only the most recently constructed job proceed, so
 * older queued previews are skipped. After running, the job drops its references to the document,
 * template source and widget.
 */
package com.quavoto.exerd.export;

import com.quavoto.exerd.model.exerd.Document;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;

public class UpdatePreviewJob extends Job {

	//enables only last job
	public static int LAST_JOB_HASH;
	
	private Document doc;
	private String templateSource;
	private Text resultReceiver;
	
	public UpdatePreviewJob(Document doc, String templateSource,
			Text resultReceiver) {
		super(Messages.UpdatePreviewJob_0);
		this.doc = doc;
		this.templateSource = templateSource;
		this.resultReceiver = resultReceiver;
		LAST_JOB_HASH = hashCode();
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// Any compile exception becomes the preview text itself: the stack trace is printed into a
		// UTF-8 buffer and decoded with the same charset. If that also fails, the result stays
		// empty.
		Template t = new Template(templateSource);
		String result = "";
		try {
			result = t.compile(doc, monitor);
		} catch (Exception e) {
			//in case we have an error, get stack trace.
			try {
			    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			    PrintStream ps = new PrintStream(buffer, true, "utf-8");
			    e.printStackTrace(ps);
			    ps.close();
			    buffer.close();
			    result = new String(buffer.toByteArray(), "utf-8");
			} catch(Exception xx) {
				xx.printStackTrace();
			}
		}
		sendToReceiver(result);
		// syncExec has already finished the UI update by now, so clearing the fields cannot null
		// the widget in the middle of it.
		doc = null;
		templateSource = null;
		resultReceiver = null;
		return Status.OK_STATUS;
	}

	private void sendToReceiver(final String text) {
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				// The widget may have been disposed while the template was compiling.
				if (resultReceiver != null && !resultReceiver.isDisposed()) {
					resultReceiver.setText(text);
				}
			}
		});
	}
	
	/**
	 * Job asks this before running; a job constructed later has overwritten LAST_JOB_HASH, so this
	 * one returns false and is skipped.
	 */
	public boolean shouldRun() {
		if(hashCode() == LAST_JOB_HASH) {
			return true;
		} else {
			return false;
		}
	}
}
