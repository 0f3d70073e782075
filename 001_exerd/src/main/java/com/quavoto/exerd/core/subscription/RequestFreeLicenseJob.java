/*
 * Runs as an Eclipse Job that sends the user's name, email, phone and locale as query parameters
 * of one GET request and keeps the trimmed response body as resultMessage. Callers set the three
 * fields, and optionally a result handler, before scheduling. Any failure, including a null field,
 * replaces the response with the RequestFreeLicenseJob_12 message. If a handler is set, it
 * receives the message on the UI thread.
 */
package com.quavoto.exerd.core.subscription;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

public class RequestFreeLicenseJob extends Job {

	private String userName;
	private String email;
	private String cellPhone;
	/**
	 * Written on the job's thread and read either in the UI runnable or through the getter.
	 */
	private String resultMessage;
	/**
	 * Optional; when it is null the result is available only through getResultMessage.
	 */
	private Procedure1<String> resultHandler;

	public String getResultMessage() {
		return resultMessage;
	}

	public RequestFreeLicenseJob() {
		super(Messages.RequestFreeLicenseJob_0);
	}

	public String getCellPhone() {
		return cellPhone;
	}

	public String getEmail() {
		return email;
	}

	public String getUserName() {
		return userName;
	}

	public Procedure1<String> getResultHandler() {
		return resultHandler;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.jobs.Job#run(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		try {
			String baseURL = "https://vendor.example"; //$NON-NLS-1$
			// Each value is URL-encoded as UTF-8; for example, a space becomes + and each
			// non-ASCII letter becomes its %XX byte sequence.
			URL url = new URL(baseURL + "/register/?name=" + URLEncoder.encode(userName, "UTF-8") + "&email="  //$NON-NLS-1$ //$NON-NLS-2$
					+ URLEncoder.encode(email, "UTF-8") + "&cell-phone=" + URLEncoder.encode(cellPhone, "UTF-8") //$NON-NLS-1$ //$NON-NLS-2$
					+ "&locale=" + URLEncoder.encode(Messages.LOCALE, "UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
			System.out.println(url);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Reads 512-byte chunks until read returns -1 and decodes only once the whole body has
			// been collected, so a multi-byte UTF-8 character split across chunks still decodes
			// correctly.
			byte[] buf = new byte[512];
			int len = -1;
			InputStream is = url.openStream();
			while((len = is.read(buf)) != -1) {
				baos.write(buf, 0, len);
			}
			is.close();
			baos.close();
			// trim drops surrounding whitespace such as a trailing newline.
			resultMessage = new String(baos.toByteArray(), "UTF-8").trim(); //$NON-NLS-1$
		} catch (Exception e) {
			resultMessage = Messages.RequestFreeLicenseJob_12;
			e.printStackTrace();
		}

		if(resultHandler != null) {
			// asyncExec on the default Display moves the callback onto the UI thread, and run
			// returns without waiting for it.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					resultHandler.apply(resultMessage);
				}
			});
		}
		// OK is returned even after a failure, so the outcome is carried only by resultMessage.
		return Status.OK_STATUS;
	}

	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setUserName(String name) {
		this.userName = name;
	}

	public void setResultHandler(Procedure1<String> resultHandler) {
		this.resultHandler = resultHandler;
	}



}
