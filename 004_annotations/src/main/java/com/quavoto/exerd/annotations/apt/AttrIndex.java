/*
 * Key-value properties mirrored into an Eclipse workspace file: the constructor loads the file
 * when it exists, and every put stores the full set back and schedules a help-index build job.
 * getBuildIndexHelpJob reuses a BuildAttrIndexHelpJob that the job manager lists under the file as
 * family, creating a new one only when none is found.
 */
package com.quavoto.exerd.annotations.apt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;

public class AttrIndex extends Properties {
	
	private static final long serialVersionUID = -8053768448531708362L;
	
	private IFile file;
	
	public AttrIndex(IFile file) throws IOException, CoreException {
		super();
		this.file = file;
		if(file.exists()) {
			try (InputStream in = file.getContents()) {
				load(in);
			}
		}
	}
	
	public BuildAttrIndexHelpJob getBuildIndexHelpJob() {
		// Job manager lookup returns only jobs that report the file as their family, so other jobs
		// are never reused here.
		Job [] nominatee = Job.getJobManager().find(file);
		BuildAttrIndexHelpJob result = null;
		for(Job each : nominatee) {
			if(each instanceof BuildAttrIndexHelpJob) {
				result = (BuildAttrIndexHelpJob) each;
				break;
			}
		}
		if(result == null) {
			result = new BuildAttrIndexHelpJob(file);
		}
		return result;
	}
	
	@Override
	public synchronized Object put(Object key, Object value) {
		Object result = super.put(key, value);
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			store(baos, "");
			
			ByteArrayInputStream is = new ByteArrayInputStream(baos.toByteArray());
			if(file.exists()) {
				try {
					file.setContents(is, true, true, new NullProgressMonitor());
				} catch (CoreException e) {
					e.printStackTrace();
				}
			} else {
				try {
					file.create(is, true, new NullProgressMonitor());
				} catch (CoreException e) {
					e.printStackTrace();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		getBuildIndexHelpJob().schedule(500);
		return result;
	}
}
