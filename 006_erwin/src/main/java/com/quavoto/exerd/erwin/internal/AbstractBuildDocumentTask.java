/*
 * Base for import tasks that run under a progress monitor and build a Document from a file; the
 * provider sets the file and request before handing the task out, and callers read getResult
 * afterwards.
 */
package com.quavoto.exerd.erwin.internal;

import com.quavoto.exerd.erwin.ImportRequest;
import com.quavoto.exerd.model.exerd.Document;

import java.io.File;

import org.eclipse.jface.operation.IRunnableWithProgress;

public abstract class AbstractBuildDocumentTask implements IRunnableWithProgress {

	private File file;
	private ImportRequest request;
	
	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public void setRequest(ImportRequest request) {
		this.request = request;
	}
	
	public ImportRequest getRequest(){
		return this.request;
	}
	
	public abstract Document getResult();
}
