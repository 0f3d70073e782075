/*
 * Writes an EMF resource to a java.io.File as a workspace job, collapsing bursts of save requests
 * for the same file to the newest one. Each job stamps its creation time, belongs to the job
 * family of its File, and holds a FileScheduleRule that conflicts with any other such rule for an
 * equal File, so saves to one path run one at a time. When a job is about to run, shouldRun()
 * finds its family and lets only the job with the latest stamp proceed; older ones are skipped.
 */
package com.quavoto.exerd.editor;

import com.quavoto.exerd.core.ExerdCore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.resource.Resource;

public class SaveAsExternalFileJob extends WorkspaceJob {

	//------------------------------------------------------------------------------
	// Inner Classes
	//------------------------------------------------------------------------------

	private class FileScheduleRule implements ISchedulingRule {
		private File file;
		public FileScheduleRule( File file )
		{
			super();
			this.file = file;
		}

		/**
		 * Contains only itself, so no other rule can be nested inside it.
		 */
		public boolean contains(ISchedulingRule rule) {
			if( this == rule ) return true;
			return false;
		}

		public File getFile() {
			return file;
		}

		/**
		 * File.equals compares path names, so two File objects with the same path conflict, while
		 * different spellings of one path do not.
		 */
		public boolean isConflicting(ISchedulingRule rule) {
			if( rule instanceof FileScheduleRule )
			{
				return file.equals( ((FileScheduleRule)rule).getFile() );
			}
			return false;
		}
	}

	//------------------------------------------------------------------------------
	// Fields
	//------------------------------------------------------------------------------

	private Resource resource;
	private File file;
	private long requestTime;
	
	
	//------------------------------------------------------------------------------
	// Constructors
	//------------------------------------------------------------------------------
	
	public SaveAsExternalFileJob(File file, Resource resource) {
		super(MessageFormat.format(Messages.SaveAsExternalFileJob_0,file.getName() ));
		this.file = file;
		this.resource = resource;
		requestTime = System.currentTimeMillis();
		setRule( new FileScheduleRule( file ) );
	}

	//------------------------------------------------------------------------------
	// Instance Methods
	//------------------------------------------------------------------------------

	public boolean belongsTo(Object family) {
		// Makes Job.getJobManager().find(file) in shouldRun() return the jobs for any File equal
		// to this one.
		return file.equals( family );
	}

	public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
		try
		{
			// Serializing to memory first means the target file is opened only after save()
			// succeeds, so a failed serialization leaves the existing file untouched.
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			Map<Object,Object> options = new HashMap<Object,Object>();
			options.put("PROGRESS_MONITOR", monitor ); //$NON-NLS-1$
			resource.save( os, options );
			
			FileOutputStream fos = new FileOutputStream( file );
			try
			{
				fos.write( os.toByteArray() );
			}
			finally
			{
				fos.close();
			}
		}
		catch( Exception e )
		{
			// Any failure is logged and reported as an ERROR status instead of being thrown.
			ExerdCore.logError( Messages.SaveAsExternalFileJob_1, e );
			return new Status( Status.ERROR, "com.quavoto.exerd.core", e.getMessage(), e ); //$NON-NLS-1$
		}
		return Status.OK_STATUS;
	}

	public boolean shouldRun()
	{
		Job[] jobs = Job.getJobManager().find( file );
		SaveAsExternalFileJob lastJob = null;
		long lastTime = 0;
		for (Job eachJob : jobs) {
			if( eachJob instanceof SaveAsExternalFileJob )
			{
				SaveAsExternalFileJob eachSaveJob = (SaveAsExternalFileJob)eachJob;
				// Only a strictly later stamp replaces the pick, so among equal stamps the job
				// found first wins. Example: with jobs stamped 1000 and 1500 for the same file,
				// only the 1500 job returns true and the 1000 job is skipped.
				if( eachSaveJob.requestTime > lastTime )
				{
					lastTime = eachSaveJob.requestTime;
					lastJob =  eachSaveJob;
				}
			}
		}
		if( lastJob == this ) return true;
		return false;
	}
}
